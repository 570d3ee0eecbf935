/*
 * Coroutine body that moves playback to another source after the current one fails. It saves the
 * play position if the player is running, marks the current source as failed, and selects the
 * source at $index. It then shows a toast with the switching text plus that source's label, and
 * loads the episode at $index. It finishes without suspending and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import com.studio.framework.databinding.FragmentMoviePlayBinding;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

@DebugMetadata(c = "com.studio.framework.fragment.MoviePlayFragment$playNextSourceAdapterUrl$1", f = "MoviePlayFragment.kt", l = {}, m = "invokeSuspend")
public final class PlayNextSourceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MoviePlayFragment this$0;
    public final int $index;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh copy through create and runs it with Unit, so no state
        // carries over between runs.
        return ((PlayNextSourceCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        MoviePlayFragment moviePlayFragment = this.this$0;
        // The position is saved only while playing, so a paused player keeps whatever position was
        // stored earlier.
        if (moviePlayFragment.getBinding().detailPlayer.isPlaying()) {
            moviePlayFragment.setPlayPosition(moviePlayFragment.getBinding().detailPlayer.getCurrentPosition());
        }
        PlayerSourceAdapter playerSourceAdapter = moviePlayFragment.mPlayerSourceAdapter;
        if (playerSourceAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPlayerSourceAdapter");
            throw null;
        }
        if (playerSourceAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPlayerSourceAdapter");
            throw null;
        }
        // Must run before setSelectedPosition, because it reads selectedPosition, which the next
        // call overwrites with $index.
        playerSourceAdapter.markErrorPosition(playerSourceAdapter.selectedPosition);
        PlayerSourceAdapter playerSourceAdapter2 = moviePlayFragment.mPlayerSourceAdapter;
        if (playerSourceAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPlayerSourceAdapter");
            throw null;
        }
        playerSourceAdapter2.setSelectedPosition(this.$index);
        Timber.Forest.getClass();
        StringBuilder builder = new StringBuilder();
        // The application context holder must be filled in before this coroutine runs, or an
        // uninitialized-property exception is thrown.
        Context context = AppContextHolder.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        StringBuilder append = builder.append(context.getString(com.metasteam.cn.R.string.switching_source));
        PlayerSourceAdapter playerSourceAdapter3 = moviePlayFragment.mPlayerSourceAdapter;
        if (playerSourceAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPlayerSourceAdapter");
            throw null;
        }
        AppUtils.showToastShort(append.append(playerSourceAdapter3.getItemText(this.$index)).toString());
        moviePlayFragment.loadEpisodeAt(this.$index, true);
        return Unit.INSTANCE;
    }

    public PlayNextSourceCoroutine(MoviePlayFragment moviePlayFragment, int i, Continuation<? super PlayNextSourceCoroutine> continuation) {
        // Arity 2 matches the two-argument invoke.
        super(2, (Continuation) continuation);
        this.this$0 = moviePlayFragment;
        this.$index = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PlayNextSourceCoroutine(this.this$0, this.$index, (Continuation) continuation);
    }
}
