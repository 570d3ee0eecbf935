/*
 * Coroutine body that reloads a MoviePlayFragment's series list. It releases the player, fills the
 * series adapter with AppConfig's web media list, selects and refreshes index 0, and plays episode
 * 0 if the list is non-empty. It has no suspension point, so a single invokeSuspend call runs it
 * to the end.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Collection;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(
        c = "com.studio.framework.fragment.MoviePlayFragment$getVideoData$1",
        f = "MoviePlayFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class VideoDataSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean autoPlay;
    public final MoviePlayFragment fragment;

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((VideoDataSuspendLambda) (Object) this.create((CoroutineScope) scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        int defaultFlag = MoviePlayFragment.DEFAULT_FLAG;
        // releasePlayer runs before the adapter is checked, so it still happens when the method
        // later throws for a missing adapter.
        fragment.releasePlayer();
        BaseListAdapter adapter = fragment.seriesAdapter;
        if (adapter != null) {
            adapter.setItems((Collection) AppConfig.INSTANCE.getMWebMedias());
            adapter = fragment.seriesAdapter;
            if (adapter != null) {
                adapter.setSelectedIndex(0);
                fragment.refreshSeries();
                // playIndex is reset to 0 to match the selected row before playEpisode reads it.
                fragment.playIndex = 0;
                adapter = fragment.seriesAdapter;
                if (adapter != null) {
                    // An empty list skips playback but still returns normally. Otherwise
                    // playEpisode gets the fragment's autoSwitch and this lambda's autoPlay.
                    if (!((Collection) adapter.items).isEmpty()) {
                        fragment.playEpisode(fragment.playIndex, fragment.autoSwitch, autoPlay);
                    }

                    return Unit.INSTANCE;
                }
            }
        }

        Intrinsics.throwUninitializedPropertyAccessException("mSeriesAdapter");
        throw null;
    }

    public VideoDataSuspendLambda(MoviePlayFragment fragment, boolean autoPlay, Continuation<? super VideoDataSuspendLambda> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
        this.autoPlay = autoPlay;
    }

    // Copies fragment and autoPlay into a new instance tied to completion; value is not read.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) (new VideoDataSuspendLambda(fragment, autoPlay, (Continuation) completion));
    }
}
