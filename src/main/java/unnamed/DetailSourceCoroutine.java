package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The per-source step of the Douban detail page's search (MovieDetailFragment2.loadDetail): the
 * first result page of the query on that source (a source id), without null entries.
 */
public final class DetailSourceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String query;
    public Object source;

    public DetailSourceCoroutine(String query, Continuation continuation) {
        super(2, continuation);
        this.query = query;
    }

    @Override
    public final Object invoke(Object source, Object continuation) {
        return ((DetailSourceCoroutine) this.create(source, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        DetailSourceCoroutine step = new DetailSourceCoroutine(this.query, continuation);
        step.source = value;
        return (Continuation) step;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        long id = ((Number) this.source).longValue();
        return FlowKt.filterNotNull(AppConfig.INSTANCE.getSource(id).search(1, this.query, null));
    }
}
