package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * kotlinx.coroutines' Flow.catch(action) under the name the decompiled callers build: a failure of
 * upstream goes to action (collector, cause) instead of the collector. The library operator is
 * named catch, which Java source cannot call by name, so it is looked up once by that name.
 */
public final class CatchFlow implements Flow<Object> {
    public final Flow<Object> delegate;

    public CatchFlow(Flow<?> upstream, Function3<? super FlowCollector<? super Object>, ? super Throwable, ? super Continuation<? super Unit>, ?> action) {
        try {
            this.delegate = (Flow<Object>) FlowKt.class.getMethod("catch", Flow.class, Function3.class).invoke(null, upstream, action);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        return delegate.collect(collector, continuation);
    }
}
