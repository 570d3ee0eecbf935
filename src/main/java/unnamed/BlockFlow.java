package unnamed;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Collecting runs the stored block against the collector. Context, capacity and overflow are
 * handled by the base class.
 */
public class BlockFlow<T> extends BaseChannelFlow<T> {
    public final Function2<ChannelSource<? super T>, Continuation<? super Unit>, Object> block;

    public BlockFlow(Function2<? super ChannelSource<? super T>, ? super Continuation<? super Unit>, ? extends Object> function2, FlowContext context, int capacity, OverflowStrategy overflow) {
        super(context, capacity, overflow);
        this.block = (Function2<ChannelSource<? super T>, Continuation<? super Unit>, Object>) (Function2) function2;
    }

    @Override
    public Object collect(ChannelSource<? super T> collector, Continuation<? super Unit> continuation) {
        Object invoke = this.block.invoke(collector, continuation);
        // The suspension marker is passed through so the caller suspends; any other result means
        // the block finished and is reported as Unit.
        return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : Unit.INSTANCE;
    }

    @Override
    public BaseChannelFlow<T> create(FlowContext context, int capacity, OverflowStrategy overflow) {
        // Copies keep the same block and take the new context, capacity and overflow.
        return new BlockFlow<>(this.block, context, capacity, overflow);
    }

    @Override
    public final String toString() {
        return "block[" + this.block + "] -> " + super.toString();
    }
}
