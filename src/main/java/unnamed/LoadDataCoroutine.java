/*
 * Coroutine body behind ShortVideoFavoritesFragment.getData. When refresh is set, it empties
 * positionById and videos, gives the adapter a new empty list, shows the content layout and turns
 * the spinner on. In both cases it then reads every favourite short video from LocalDataRepository
 * and launches InsertVideosCoroutine to show them. The repository read runs inside this body, on
 * the dispatcher of the scope that launched it.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.studio.framework.databinding.FragmentDuanjuFavListBinding;

import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

@DebugMetadata(c = "com.studio.framework.fragment.smallvideo.DuanjuFavGirdFragment$getData$1", f = "DuanjuFavGirdFragment.kt", l = {}, m = "invokeSuspend")
public final class LoadDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ShortVideoFavoritesFragment fragment;
    // getData always passes true, so the clearing branch is the one that runs.
    public final boolean refresh;

    public LoadDataCoroutine(boolean z, ShortVideoFavoritesFragment shortVideoFavoritesFragment, Continuation<? super LoadDataCoroutine> continuation2) {
        super(2, (Continuation) continuation2);
        this.refresh = z;
        this.fragment = shortVideoFavoritesFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadDataCoroutine(this.refresh, this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadDataCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (this.refresh) {
            ShortVideoFavoritesFragment shortVideoFavoritesFragment = this.fragment;
            shortVideoFavoritesFragment.getClass();
            // The id map and the video list are cleared together so that neither keeps entries
            // from the earlier load.
            shortVideoFavoritesFragment.positionById.clear();
            shortVideoFavoritesFragment.videos.clear();
            MediaAdapter transportEntryAdapter = shortVideoFavoritesFragment.adapter;
            if (transportEntryAdapter != null) {
                // The adapter gets a new empty list, so earlier rows are gone before
                // InsertVideosCoroutine appends the new ones.
                transportEntryAdapter.setList(new ArrayList());
                StatusLayoutManager statusLayoutManager = shortVideoFavoritesFragment.statusLayout;
                if (statusLayoutManager != null) {
                    statusLayoutManager.showSuccessLayout();
                    // The spinner stays on until InsertVideosCoroutine turns it off.
                    shortVideoFavoritesFragment.getBinding().refreshLayout.setRefreshing(true);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("statusLayoutManager");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
        } else {
            this.fragment.getClass();
        }
        // Reads the whole list in one call with no paging, which matches the load-more switches
        // the fragment turns off.
        List<SmallVideoFavDb> smallVideoList = LocalDataRepository.INSTANCE.getSmallVideoList();
        ShortVideoFavoritesFragment shortVideoFavoritesFragment2 = this.fragment;
        // Launched in the fragment's own lifecycle scope rather than the view lifecycle scope that
        // getData used, so the insert step is tied to the fragment and not to its view.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(shortVideoFavoritesFragment2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InsertVideosCoroutine(shortVideoFavoritesFragment2, smallVideoList, null));
        return Unit.INSTANCE;
    }
}
