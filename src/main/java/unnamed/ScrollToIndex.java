package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.studio.framework.databinding.ActivitySearchBinding;
import kotlin.ResultKt;

/**
 * Brings the result at a show index (1-based count of results) into view: the grid is scrolled on
 * the main thread, as the task itself runs on the IO dispatcher.
 */
public final class ScrollToIndex extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int index;
    public final SearchFragment fragment;

    public ScrollToIndex(int index, SearchFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScrollToIndex) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return (Continuation) new ScrollToIndex(this.index, this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        SearchFragment fragment = this.fragment;
        int position = this.index - 1;
        if (fragment.getView() != null && fragment.layoutManager != null) {
            fragment.getBinding().recyclerView.post(() -> fragment.layoutManager.scrollToPosition(position));
        }
        return Unit.INSTANCE;
    }
}
