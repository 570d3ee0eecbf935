/*
 * Fallback run after the ordinary media request flow has failed. PlayErrorHandlerCoroutine
 * launches it in the fragment's lifecycle scope with the item that could not be resolved. It
 * dismisses the loading indicator, then plays that item if it already carries a URL, or otherwise
 * refreshes the player URLs. So a failed resolution still plays when the unresolved item had a
 * usable URL.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.studio.framework.fragment.MovieDetailFragment$playMediaUrlByPosition$1$1$1", f = "MovieDetailFragment.kt", l = {}, m = "invokeSuspend")
public final class PlayUrlIfAvailableCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MovieDetailFragment $this_run;
    // The item as it was before the failed request, not a resolved copy.
    public final MediaItem $mediaItem;
    public final boolean $autoPlay;

    public PlayUrlIfAvailableCoroutine(MovieDetailFragment fragment, MediaItem mediaItem, boolean autoPlay, Continuation<? super PlayUrlIfAvailableCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$this_run = fragment;
        this.$mediaItem = mediaItem;
        this.$autoPlay = autoPlay;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((PlayUrlIfAvailableCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MovieDetailFragment movieDetailFragment = this.$this_run;
        // Dismissed here as well as in PlayFailureCoroutine, so the indicator is gone whichever of
        // the two runs first.
        movieDetailFragment.dismissMediaSourceLoading();
        MediaItem mediaItem = this.$mediaItem;
        // A URL of "" or only spaces counts as blank and leads to refreshPlayerUrls. Any other
        // value loads the detail and records the item at playPosition.
        if (!StringsKt.isBlank(mediaItem.getUrl())) {
            MovieDetailFragment.loadVideoDetail(movieDetailFragment);
            MovieDetailFragment.saveMediaRecord(movieDetailFragment, mediaItem, movieDetailFragment.playPosition, this.$autoPlay);
        } else {
            MovieDetailFragment.refreshPlayerUrls(movieDetailFragment);
        }
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        MediaItem mediaItem = this.$mediaItem;
        boolean z = this.$autoPlay;
        return (Continuation<Unit>) (Continuation) new PlayUrlIfAvailableCoroutine(this.$this_run, mediaItem, z, (Continuation) continuation);
    }
}
