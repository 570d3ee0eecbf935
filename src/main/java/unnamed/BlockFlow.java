/*
 * Adapts a suspending block into a channel-backed flow: the block is stored once and runs against
 * the producer scope each time the flow is collected. Changing context, capacity or overflow
 * policy builds a new instance that shares the same block, so every re-buffered copy runs
 * identical producer code.
 */
package unnamed;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.internal.ChannelFlow;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public class BlockFlow<T> extends ChannelFlow<T> {
    public final Function2<ProducerScope<? super T>, Continuation<? super Unit>, Object> block;

    public BlockFlow(Function2<? super ProducerScope<? super T>, ? super Continuation<? super Unit>, ? extends Object> function2, CoroutineContext context, int capacity, BufferOverflow overflow) {
        super(context, capacity, overflow);
        // The double cast strips the wildcard bounds so the field can be invoked directly; it is
        // unchecked.
        this.block = (Function2<ProducerScope<? super T>, Continuation<? super Unit>, Object>) (Function2) function2;
    }

    @Override
    public Object collectTo(ProducerScope<? super T> collector, Continuation<? super Unit> continuation) {
        Object invoke = this.block.invoke(collector, continuation);
        // The suspension marker is passed through so the caller suspends; any other return means
        // the block finished, and it is reported as Unit whatever the block returned.
        return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : Unit.INSTANCE;
    }

    @Override
    public ChannelFlow<T> create(CoroutineContext context, int capacity, BufferOverflow overflow) {
        return new BlockFlow<>(this.block, context, capacity, overflow);
    }

    @Override
    public final String toString() {
        return "block[" + this.block + "] -> " + super.toString();
    }
}
