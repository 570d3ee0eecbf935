/*
 * Runnable that performs one of several deferred actions chosen by kind, casting its target and
 * argument to the types that action needs. The actions include adding a view to a container,
 * setting a window background and finishing a sign-in by handing an account accessor and scopes to
 * a callback. Others relay a video size event to player listeners, report an error through a
 * flag-selected reporter, or hand work to an executor or a worker host. The rest run a
 * continuation and chain its result task, or resume a coroutine without a fresh dispatch. The two
 * constructors differ only in argument order.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;
import android.view.View;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class TaskDispatchRunnable implements Runnable
{
    public final Object target;
    public final Object argument;

    /**
     * Fixed at construction; run casts target and argument for this kind, so objects of the wrong
     * types throw ClassCastException.
     */
    public final int kind;

    public TaskDispatchRunnable( final Object target, final Object argument, int kind)
    {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    // Takes the two objects in the reverse order of the three-argument constructor.
    public TaskDispatchRunnable( final Object argument, final Object target, int kind, int unused)
    {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }

    @Override
    public final void run()
    {
        switch ( kind )
        {
        case 0:
            ViewContainerHost host = (ViewContainerHost) target;
            // The argument is unwrapped before it is added as a child of the host's container.
            View view = (View) ObjectUnwrapper.unwrap( (WrappedObject) argument );
            host.container.addView( view );
            return;
        case 1:
            ( (WindowHost) target ).owner.activity.getWindow().setBackgroundDrawable( (Drawable) argument );
            return;
        case 2:
            SignInHelper coordinator = (SignInHelper)target;
            SignInResult response = (SignInResult)argument;
            final ConnectionStatus connectionResult = response.connectionResult;
            // Error code 0 counts as success, both for the sign-in here and for account resolution
            // below.
            boolean signInSucceeded = connectionResult.errorCode == 0;
            if ( signInSucceeded )
            {
                ResolveAccountResult resolveResponse = response.resolveResponse;
                // Resolution data is required once sign-in has succeeded.
                Checks.checkNotNull(resolveResponse);
                ConnectionStatus resolveStatus = resolveResponse.connectionResult;
                boolean resolveSucceeded = resolveStatus.errorCode == 0;
                if ( !resolveSucceeded )
                {
                    Exception error = new Exception();
                    Log.wtf( "SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat( String.valueOf( resolveStatus ) ), error );
                    ( (SignInCallbackImpl) coordinator.callback ).onSignInFailed( resolveStatus );
                    // Disconnects here because this early return skips the shared disconnect at
                    // the end.
                    coordinator.signInClient.disconnect();

                    return;
                }
                else
                {
                    IBinder accessorBinder = resolveResponse.accessorBinder;
                    AccountAccessor accessor;
                    if ( accessorBinder == null )
                    {
                        accessor = null;
                    }
                    else
                    {
                        // A binder in the same process gives its local interface object directly;
                        // otherwise calls go through a proxy over the binder.
                        IInterface local = accessorBinder.queryLocalInterface( "com.google.android.gms.common.internal.IAccountAccessor" );
                        accessor = local instanceof AccountAccessor ? (AccountAccessor) local : new AccountAccessorProxy( accessorBinder );
                    }

                    SignInCallbackImpl callback = (SignInCallbackImpl) coordinator.callback;
                    Set<Scope> scopes;
                    // Both an accessor and the coordinator's scopes must be present; if either is
                    // missing, the callback is told the sign-in failed.
                    if( accessor != null && ( scopes = coordinator.scopes ) != null ) {
                        callback.accountAccessor = accessor;
                        callback.scopes = scopes;
                        // If the callback is not ready, the accessor and scopes are only stored on
                        // it and no remote service is requested yet.
                        if ( callback.ready )
                        {
                            callback.client.getRemoteService( accessor, scopes );
                        }
                    } else {
                        Exception error = new Exception();
                        Log.wtf( "GoogleApiManager", "Received null response from onSignInSuccess", error );
                        callback.onSignInFailed( new ConnectionStatus( 4 ) );
                    }
                }
            }
            else {
                ( (SignInCallbackImpl) coordinator.callback ).onSignInFailed( connectionResult );
            }
            // Reached on every path except resolve failure, which disconnects itself, so each run
            // disconnects exactly once.
            coordinator.signInClient.disconnect();
            return;
        case 3:
            VideoSizeInfo event = (VideoSizeInfo) argument;
            PlayerEventRelay relay = (PlayerEventRelay) target;
            // Queues the event under id 25 and flushes at once instead of leaving it for a later
            // flush.
            ListenerQueue listeners = ((PlayerHandle) relay.player).core.listeners;
            listeners.queueEvent( 25, new ListenerEvent( event, 14 ) );
            listeners.flushEvents();
            return;
        case 4:
            final AttributionReporter reporter = (AttributionReporter) target;
            final Throwable last = (Throwable) argument;
            // The flag picks the full or the sampled reporter; the chosen one is built from the
            // context, stored on the reporter and then used with its matching label.
            boolean fullReporting = (Boolean) FlagProvider.instance.store.get( FeatureFlags2.fullAttributionReporting );
            Context context = reporter.context;
            if ( fullReporting )
            {
                ( reporter.fullReporter = ErrorReporters.full( context ) ).report( "AttributionReporting.getUpdatedUrlAndRegisterSource", last );
            }
            else
            {
                ( reporter.sampledReporter = ErrorReporters.sampled( context ) ).report( "AttributionReportingSampled.getUpdatedUrlAndRegisterSource", last );
            }
            return;
        case 5:
            ((EventProcessor) target).process((EventPayload) argument);
            return;
        case 6:
            TaskScheduler scheduler = (TaskScheduler) target;
            PendingTask task = (PendingTask) argument;
            // Wraps the task in a runner and hands it to the scheduler's executor instead of
            // running it on this thread.
            scheduler.executor.execute(new PendingTaskRunner(task));
            return;
        case 7:
            WorkerTask worker = (WorkerTask) argument;
            // Checks for the worker thread before handing the app info to the host.
            worker.host.checkOnWorkerThread();
            worker.host.handle((AppInfo) target);
            return;

        case 8:
            ReviewTask nextTask;
            try {
                ContinuationListener listener = (ContinuationListener) argument;
                // Applies the continuation to the finished task; the task it returns becomes the
                // next link in the chain.
                nextTask = (ReviewTask) listener.continuation.then((ReviewTask) target);
            } catch (TaskExecutionException e) {
                // A wrapped Exception is unwrapped so the result task fails with the original
                // cause; any other cause fails it with the wrapper itself.
                if (e.getCause() instanceof Exception) {
                    ((ContinuationListener) argument).resultTask.setException((Exception) e.getCause());
                } else {
                    ((ContinuationListener) argument).resultTask.setException(e);
                }
                return;
            } catch (Exception e2) {
                ((ContinuationListener) argument).resultTask.setException(e2);
                return;
            }

            // A continuation that returns null fails the chain with a NullPointerException instead
            // of attaching listeners.
            if (nextTask == null) {
                ((ContinuationListener) argument).onFailure(new NullPointerException("Continuation returned null"));
            } else {
                ContinuationListener listener = (ContinuationListener) argument;
                // Registers the same listener for success, failure and cancellation on the direct
                // executor, so it runs on whichever thread completes nextTask.
                nextTask.addOnSuccessListener(TaskExecutors.direct, listener);
                nextTask.addOnFailureListener(TaskExecutors.direct, listener);
                nextTask.addOnCanceledListener(TaskExecutors.direct, listener);
            }
            return;

        // Every other kind resumes the argument continuation with Unit on the target dispatcher
        // without dispatching again.
        default:
            ( (ResumableContinuation) argument ).resumeUndispatched( (Dispatcher) target, Unit.INSTANCE );
            return;
        }
    }
}
