/*
 * Coroutine body that puts favourite short videos on screen in ShortVideoFavoritesFragment;
 * LoadDataCoroutine launches it with the rows read from LocalDataRepository. It shows the content
 * layout, stops the pull-to-refresh spinner and ends the adapter's load-more state, then parses
 * each row's JSON into a Video and appends it to the adapter. The body has no suspension point, so
 * it runs to the end in a single call to invokeSuspend.
 */
package unnamed;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.studio.framework.databinding.FragmentDuanjuFavListBinding;

import com.google.gson.Gson;

import java.util.List;
import java.util.Objects;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

@DebugMetadata(c = "com.studio.framework.fragment.smallvideo.DuanjuFavGirdFragment$getData$1$1$1", f = "DuanjuFavGirdFragment.kt", l = {}, m = "invokeSuspend")
public final class InsertVideosCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShortVideoFavoritesFragment fragment;
    public final List<SmallVideoFavDb> smallVideoList;

    public InsertVideosCoroutine(ShortVideoFavoritesFragment shortVideoFavoritesFragment, List<SmallVideoFavDb> list, Continuation<? super InsertVideosCoroutine> continuation2) {
        super(2, (Continuation) continuation2);
        this.fragment = shortVideoFavoritesFragment;
        this.smallVideoList = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the fragment and rows into a new instance bound to the given continuation,
        // because each launch needs its own coroutine state.
        return (Continuation<Unit>) (Continuation) new InsertVideosCoroutine(this.fragment, this.smallVideoList, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InsertVideosCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure; a normal start passes Unit and
        // continues.
        ResultKt.throwOnFailure(obj);
        ShortVideoFavoritesFragment shortVideoFavoritesFragment = this.fragment;
        StatusLayoutManager statusLayoutManager = shortVideoFavoritesFragment.statusLayout;
        // statusLayout and adapter are set in onViewCreated; if either is still null, this throws
        // before any row is added.
        if (statusLayoutManager != null) {
            statusLayoutManager.showSuccessLayout();
            // Turns off the spinner that startRefresh and LoadDataCoroutine turned on.
            shortVideoFavoritesFragment.getBinding().refreshLayout.setRefreshing(false);
            MediaAdapter transportEntryAdapter = shortVideoFavoritesFragment.adapter;
            if (transportEntryAdapter != null) {
                transportEntryAdapter.getLoadMoreModule().loadMoreComplete();
                // Rows are appended one at a time in repository order; an empty list leaves the
                // grid as empty as LoadDataCoroutine left it.
                for (SmallVideoFavDb smallVideoFavDb : this.smallVideoList) {
                    Timber.Forest forest = Timber.Forest;
                    Objects.toString(smallVideoFavDb);
                    forest.getClass();
                    try {
                        Object jsonValue = new Gson().fromJson(smallVideoFavDb.getJsonString(), new EventTypeToken().getType());
                        // Gson returns null for empty JSON, and this check then throws, so the
                        // catch below skips such a row as well.
                        Intrinsics.checkNotNullExpressionValue(jsonValue, "fromJson(...)");
                        Video video = (Video) jsonValue;
                        MediaAdapter specialsAdapter = shortVideoFavoritesFragment.adapter;
                        if (specialsAdapter != null) {
                            specialsAdapter.addData(video);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                            throw null;
                        }
                    } catch (Exception e) {
                        Timber.Forest forest2 = Timber.Forest;
                        forest2.getClass();
                    }
                }
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("statusLayoutManager");
        throw null;
    }
}
