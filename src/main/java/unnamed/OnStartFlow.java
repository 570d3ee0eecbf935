package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** kotlinx.coroutines' Flow.onStart(action) under the name the decompiled callers build: action runs before upstream is collected. */
public final class OnStartFlow implements Flow<Object> {
    public final Flow<Object> delegate;

    public OnStartFlow(Function2<? super FlowCollector<? super Object>, ? super Continuation<? super Unit>, ?> action, Flow<?> upstream) {
        this.delegate = FlowKt.onStart((Flow<Object>) upstream, action);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        return delegate.collect(collector, continuation);
    }
}
