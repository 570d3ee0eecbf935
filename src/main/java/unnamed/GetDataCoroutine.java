/*
 * Coroutine body launched by SmallMovieListFragment.getData that prepares the fragment's paging
 * state and then calls SmallMovieListFragment.fetchPage. On refresh it returns to page 1, clears
 * the position and item caches, zeroes the loaded count, empties the adapter, shows the loading
 * layout and the swipe spinner and clears the loading flag; otherwise it only advances the page.
 * Both paths zero the scroll offsets before fetching. create copies the refresh flag and fragment
 * into a fresh instance, and invoke runs that new instance's body.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.studio.framework.databinding.FragmentYouguoVideoBinding;

import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.studio.framework.fragment.smallvideo.SmallMovieListFragment$getData$1", f = "SmallMovieListFragment.kt", l = {}, m = "invokeSuspend")
public final class GetDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean refresh;
    public final SmallMovieListFragment fragment;

    public GetDataCoroutine(boolean refresh, SmallMovieListFragment smallMovieListFragment, Continuation<? super GetDataCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.refresh = refresh;
        this.fragment = smallMovieListFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetDataCoroutine(refresh, this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((GetDataCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure; the body itself has no suspension
        // points.
        ResultKt.throwOnFailure(result);
        if (refresh) {
            fragment.page = 1;
            fragment.positionCache.clear();
            fragment.loadedCount = 0;
            fragment.itemCache.clear();
            BaseListAdapter baseListAdapterD = fragment.adapter;
            if (baseListAdapterD != null) {
                baseListAdapterD.setData(new ArrayList());
                StatusLayoutManager statusLayoutManager = fragment.statusLayoutManager;
                if (statusLayoutManager != null) {
                    statusLayoutManager.showLoading();
                    fragment.getBinding().refreshLayout.setRefreshing(true);
                    // Clearing the flag here lets fetchPage start the page-1 request even if an
                    // earlier load had left loading set to true.
                    fragment.loading = false;
                } else {
                    // Reaching either throw means onViewCreated has not yet assigned the adapter
                    // or status manager.
                    Intrinsics.throwUninitializedPropertyAccessException("statusLayoutManager");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
        } else {
            // Load-more path, e.g. page 3 becomes 4 before fetchPage passes it to fetchVideos.
            fragment.page++;
        }
        fragment.offsetY = 0;
        fragment.offsetX = 0;
        SmallMovieListFragment.fetchPage(fragment);
        return Unit.INSTANCE;
    }
}
