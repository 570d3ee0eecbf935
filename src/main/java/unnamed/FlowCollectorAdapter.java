/*
 * Wraps a Collector so it can serve as a FlowCollector, forwarding each emitted value to collect.
 */
package unnamed;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Adapts [Collector] to [FlowCollector]
 */
public final class FlowCollectorAdapter<T> implements FlowCollector<T> {

    public final Collector<T> collector;

    public FlowCollectorAdapter(Collector<? super T> collector) {
        // Unchecked cast; the wrapper only ever passes T values in.
        this.collector = (Collector<T>) collector;
    }

    @Override
    public final Object emit(T value, Continuation<? super Unit> completion) {
        Object result = this.collector.collect(value, completion);

        // The suspension marker passes through so the caller suspends; any other result is
        // replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
