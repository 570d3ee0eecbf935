/*
 * A single Runnable that performs one of several jobs chosen by kind, reading payload and argument
 * as the types that job needs. Kinds 0 to 9 come from the general or the provider constructor. The
 * queue constructor sets kind 10, which falls to the default branch, as does any kind outside 0 to
 * 9. A kind paired with the wrong objects fails with ClassCastException.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunnable2 implements Runnable {
    public final Object payload;
    public final Object argument;
    public final int kind;

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                ContextTask task = (ContextTask) payload;
                Executor executor = (ScopeRegistry) argument;
                // Calling getClass fails fast with NullPointerException when the payload is null.
                task.getClass();
                AppServices services = AppServices.instance;
                // If the initializer is not ready for this context and these ids, it is
                // initialized and the task is not run in this pass. Otherwise the task runs on the
                // executor.
                if (!services.initializer.isReady(task.context, task.primaryId, task.secondaryId)) {
                    services.initializer.initialize(task.context, task.primaryId, task.secondaryId);
                } else {
                    executor.execute(new ContextTaskRunnable(task, 0));
                }
                return;
            }
            case 1:
                // Copies cancellation of the payload future to the argument future, interrupting
                // that future if it is running.
                if (((CancellableFuture) payload).isCancelled()) {
                    ((Future) argument).cancel(true);
                }
                return;
            case 2:
                ((MessageTarget) payload).deliver((String) argument);
                return;
            case 3:
                AppExecutors.background.execute(new ForwardingRunnable((RunnableScheduler) payload, (Runnable) argument, 0));
                return;
            case 4:
                ((ServiceHost) payload).session.state.update((StateUpdate) argument);
                return;
            case 5:
                ((EventSource) payload).owner.handler.onEvent((EventData) argument);
                return;
            case 6: {
                ServiceBinder binder = (ServiceBinder) payload;
                Runnable task = (Runnable) argument;
                // There are three cases. With no service and no bind in flight, a bind is started.
                // While a bind is in flight, the task is queued. When the service is bound, the
                // task runs on this thread.
                if (binder.service == null && !binder.isBinding) {
                    binder.logger.log("Initiate binding to the service.");
                    synchronized (binder.pendingTasks) {
                        binder.pendingTasks.add(task);
                    }

                    BinderConnection connection = binder.connection = new BinderConnection(binder);
                    binder.isBinding = true;
                    // If bindService refuses, the binding flag is reset and every queued task is
                    // dropped without running.
                    if (!binder.context.bindService(binder.intent, connection, 1)) {
                        binder.logger.log("Failed to bind to the service.");
                        binder.isBinding = false;
                        synchronized (binder.pendingTasks) {
                            binder.pendingTasks.clear();
                        }
                    }
                } else if (binder.isBinding) {
                    binder.logger.log("Waiting to bind to the service.");
                    synchronized (binder.pendingTasks) {
                        binder.pendingTasks.add(task);
                    }
                } else {
                    task.run();
                }
                return;
            }
            case 7:
                HandlerBinding binding = (HandlerBinding) payload;
                Exception exc = (Exception) argument;
                binding.getClass();
                int level = InitMarker.value;
                ((ErrorDispatcher) binding.dispatcher).host.errorHandler.onError(exc);
                return;
            case 8:
                ((Refreshable) argument).refresh();
                return;
            case 9:
                ValueProvider provider = (ValueProvider) argument;
                AtomicReference atomicReference = (AtomicReference) payload;
                // Setting and notifying inside the monitor lets a thread waiting on this same
                // reference wake up with the value. The finally block notifies even when the
                // lookup throws.
                synchronized (atomicReference) {
                    try {
                        atomicReference.set(provider.storage().lookup(provider.settings().currentKey(), LookupDefaults.FALLBACK));
                    } finally {
                        ((AtomicReference) payload).notify();
                    }
                }
                return;
            default:
                QueuedPost post = ((PostQueue) payload).poll();
                // The queue must hold a post; running with an empty queue throws.
                if (post == null) {
                    throw new IllegalStateException("No pending post available");
                }
                ((PostDispatcher) argument).deliver(post);
        }
    }

    public TaskRunnable2(PostDispatcher dispatcher) {
        // Builds kind 10 over a new, empty PostQueue, so a post has to be queued before run is
        // called.
        this.kind = 10;
        this.payload = new PostQueue(8);
        this.argument = dispatcher;
    }


    public TaskRunnable2(Object payload, Object arg,int kind) {
        this.kind = kind;
        this.payload = payload;
        this.argument = arg;
    }

    public TaskRunnable2(ValueProvider provider,AtomicReference atomicReference) {
        this.kind = 9;
        this.payload = atomicReference;
        this.argument = provider;
    }
}
