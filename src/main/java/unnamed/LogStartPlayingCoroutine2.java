/*
 * Coroutine body that runs once playback of a URL begins on a MoviePlayFragment. It records the
 * URL as the playing one and as a success, and it resets the per-URL position map so that it holds
 * only this URL with the current time. If the player is still on this URL, it also records stats
 * for the selected source. create builds a fresh copy bound to a new continuation, and invoke runs
 * that copy at once, in the usual suspend-lambda pattern.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.studio.framework.databinding.FragmentMoviePlayBinding;

import java.util.HashMap;
import java.util.Objects;
import kotlin.ResultKt;

@DebugMetadata(
        c = "com.studio.framework.fragment.MoviePlayFragment$logStartPlaying$1",
        f = "MoviePlayFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class LogStartPlayingCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MoviePlayFragment fragment;
    public final String url;

    public LogStartPlayingCoroutine2(MoviePlayFragment fragment, String url, Continuation<? super LogStartPlayingCoroutine2> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new LogStartPlayingCoroutine2(this.fragment, this.url, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LogStartPlayingCoroutine2) (Object) this.create((TaskScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any fragment state is
        // touched.
        ResultKt.throwOnFailure(result);
        MoviePlayFragment fragment = this.fragment;
        ((FragmentMoviePlayBinding) fragment.getBinding()).detailPlayer.getCurrentPlayerFactory().getClass();
        ((FragmentMoviePlayBinding) fragment.getBinding()).detailPlayer.getSpeed();
        String url = this.url;
        fragment.playingUrl = url;
        fragment.successUrls.add(url);
        HashMap<String, Long> lastPositions = fragment.lastPositions;
        // Clearing the map first means it only ever holds the entry for the URL that just started.
        lastPositions.clear();
        ThreadLocal threadLocal = ThreadLocalHolder.local;
        long currentTimeMillis = System.currentTimeMillis();
        lastPositions.put(url, currentTimeMillis);
        // Stats are recorded only while the player's current URL still equals this one. Any
        // exception from the lookup or the record, such as one from an out-of-range selected
        // position, is swallowed, so this step cannot fail the coroutine.
        if (Objects.equals(((FragmentMoviePlayBinding) fragment.getBinding()).detailPlayer.getCurrentUrl(), url)) {
            PlayerSourceAdapter sourceAdapter = fragment.mPlayerSourceAdapter;
            try {
                PlaybackStats.record(sourceAdapter.items.get(sourceAdapter.selectedPosition));
            } catch (Exception e) {
                // ignored
            }
        }
        return Unit.INSTANCE;
    }
}
