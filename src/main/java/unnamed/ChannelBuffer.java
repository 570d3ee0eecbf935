/*
 * Ties a coroutine scope, a consumer function and a message channel together with an atomic
 * integer state that starts at 0. When the scope's context holds a Job, that Job's completion runs
 * a ChannelCompletionHandler. The handler is given the close handler, this buffer and the
 * undelivered-element handler. Without a Job, no completion hook is registered.
 */
package unnamed;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelBuffer<T> {
    public final CoroutineScope scope;

    public final Function2<T, Continuation<? super Unit>, Object> consumer;

    public final MessageChannel channel;

    public final AtomicIntHolder queueState;

    public ChannelBuffer(CoroutineScope scope, ChannelCloseHandler onClose, UndeliveredElementHandler onUndeliveredElement, ElementConsumer elementConsumer) {
        Intrinsics.checkNotNullParameter(onUndeliveredElement, "onUndeliveredElement");
        this.scope = scope;
        this.consumer = (Function2<T, Continuation<? super Unit>, Object>) elementConsumer;
        this.channel = ChannelFactory.create(Integer.MAX_VALUE, null, 6);

        this.queueState = new AtomicIntHolder(0);
        Job job = scope.getCoroutineContext().get(Job.Key.INSTANCE);
        if (job != null) {
            job.invokeOnCompletion(new ChannelCompletionHandler(onClose, this, onUndeliveredElement));
        }
    }
}
