package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import com.studio.framework.databinding.FragmentYouguoVideoBinding;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * A page request of SmallMovieListFragment ended (onCompletion of fetchPage), with or without
 * failure: the next page may load, the refresh spinner and load-more footer stop, and an empty
 * grid shows the empty state.
 */
public final class PageCompletionHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final SmallMovieListFragment fragment;

    public PageCompletionHandler(SmallMovieListFragment fragment, Continuation<? super PageCompletionHandler> continuation) {
        super(3, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object collector, Object cause, Object continuation) {
        return new PageCompletionHandler(fragment, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        fragment.loading = false;
        // fetchPage runs it before flowOn(IO), on an IO thread: the views are touched on the main thread.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            fragment.getBinding().refreshLayout.setRefreshing(false);
            fragment.adapter.getLoadMoreHelper().loadMoreComplete();
            if (fragment.adapter.items.isEmpty()) {
                fragment.statusLayoutManager.showEmpty();
            } else {
                fragment.statusLayoutManager.showSuccessLayout();
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
