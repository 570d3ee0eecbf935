package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * Completion of the Douban detail page's search (MovieDetailFragment2.loadDetail): on the main
 * thread loading ends, and an empty list shows the empty state.
 */
public final class DetailCollectCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final MovieDetailFragment2 fragment;
    public final String query;

    public DetailCollectCoroutine(MovieDetailFragment2 fragment, String query, Continuation continuation) {
        super(3, continuation);
        this.fragment = fragment;
        this.query = query;
    }

    @Override
    public final Object invoke(Object collector, Object error, Object continuation) {
        return new DetailCollectCoroutine(this.fragment, this.query, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        MovieDetailFragment2 fragment = this.fragment;
        if (fragment.getView() == null) {
            return Unit.INSTANCE;
        }
        fragment.getView().post(() -> {
            if (fragment.getView() == null) {
                return;
            }
            fragment.hideLoading();
            if (fragment.adapter != null && fragment.adapter.getData().isEmpty() && fragment.mRefreshHelper != null) {
                fragment.mRefreshHelper.showEmptyLayout();
            }
        });
        return Unit.INSTANCE;
    }
}
