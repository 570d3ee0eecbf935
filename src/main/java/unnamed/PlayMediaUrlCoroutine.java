/*
 * Switches the fragment's playback to the source entry at $index. When the index is below the
 * source adapter's list size, it releases the current player, marks that entry selected and either
 * auto-advances on a blank URL or launches PlayLoadingCoroutine in the fragment's lifecycle scope
 * and loads the entry's URL with its title, header and $startPlay. Otherwise it only shows the
 * network error toast. The body has no suspension point, so all of it runs in one invokeSuspend
 * call.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.metasteam.cn.R;

import java.util.Objects;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import timber.log.Timber;

@DebugMetadata(c = "com.studio.framework.fragment.MoviePlayFragment$playMediaUrlByPosition$1", f = "MoviePlayFragment.kt", l = {}, m = "invokeSuspend")
public final class PlayMediaUrlCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Position in the player source adapter's list to play; captured at construction and copied by
    // create.
    public final int $index;
    public final boolean $startPlay;
    public final MoviePlayFragment this$0;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance through create and runs its body with Unit as the resumed value.
        return ((PlayMediaUrlCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any work is done.
        ResultKt.throwOnFailure(obj);
        Timber.Forest forest = Timber.Forest;
        MoviePlayFragment moviePlayFragment = this.this$0;
        er sourceAdapter = moviePlayFragment.playerSourceAdapter;
        if (sourceAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPlayerSourceAdapter");
            throw null;
        }
        sourceAdapter.b_3.size();
        forest.getClass();
        er sourceAdapter2 = moviePlayFragment.playerSourceAdapter;
        if (sourceAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPlayerSourceAdapter");
            throw null;
        }
        if (this.$index < sourceAdapter2.b_3.size()) {
            // The current player is released before the new selection and load, so a blank-URL
            // skip also starts from a released player.
            moviePlayFragment.releasePlayer();
            PlayerSourceAdapter playerSourceAdapter = moviePlayFragment.playerSourceAdapter;
            if (playerSourceAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPlayerSourceAdapter");
                throw null;
            }
            playerSourceAdapter.setSelectedPosition(this.$index);
            er sourceAdapter3 = moviePlayFragment.playerSourceAdapter;
            if (sourceAdapter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPlayerSourceAdapter");
                throw null;
            }
            Media media = (Media) sourceAdapter3.b_3.get(this.$index);
            Objects.toString(media);
            // When StringsKt.isBlank holds for the URL, this entry is skipped and autoPlayNext runs instead.
            if (StringsKt.isBlank(media.getUrl())) {
                MoviePlayFragment.autoPlayNext(moviePlayFragment);
            } else {
                // launch only schedules the loading coroutine; loadPlayUrl below runs right away
                // without waiting for it.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(moviePlayFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayLoadingCoroutine(moviePlayFragment, null));
                moviePlayFragment.getClass();
                moviePlayFragment.loadPlayUrl(media.getTitle(), media.getUrl(), media.getHeader(), this.$startPlay);
            }
        } else {
            AppUtils.showStyledToastResource(R.string.net_error);
        }
        return Unit.INSTANCE;
    }

    // Arity 2 matches the scope and continuation arguments taken by invoke.
    public PlayMediaUrlCoroutine(int i, MoviePlayFragment moviePlayFragment, boolean z, Continuation<? super PlayMediaUrlCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$index = i;
        this.this$0 = moviePlayFragment;
        this.$startPlay = z;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call gets a new instance carrying the same index, fragment and flag.
        return (Continuation<Unit>) (Continuation) new PlayMediaUrlCoroutine(this.$index, this.this$0, this.$startPlay, (Continuation) continuation);
    }
}
