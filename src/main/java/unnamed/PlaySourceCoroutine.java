/*
 * Finishes a source switch for one item resolved by the request flow. SeriesItemCollectorCoroutine
 * launches it in the fragment's lifecycle scope. It clears the switching flag and saves the item
 * that was playing before the switch as the current episode. It then writes the resolved item
 * ($it) into the adapter row at $index, so the list shows the resolved data. A non-blank resolved
 * URL leads to loading the video detail and saving a media record; a blank one refreshes the
 * player URLs. $media is the row's item as it was before resolution.
 */
package unnamed;

import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import timber.log.Timber;

@DebugMetadata(c = "com.studio.framework.fragment.MovieDetailFragment$playMediaUrlByPosition$1$2$1", f = "MovieDetailFragment.kt", l = {}, m = "invokeSuspend")
public final class PlaySourceCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final boolean $autoPlay;
    // The item playing when the switch began, or null if nothing was playing.
    public final MediaItem $currentMedia;
    public final int $index;
    // The item emitted by the request flow.
    public final MediaItem $it;
    // The row's original item; this one, not $it, goes into the media record.
    public final MediaItem $media;
    public final MovieDetailFragment this$0;

    public PlaySourceCoroutine(MovieDetailFragment fragment, MediaItem currentMedia, MediaItem it, int index, MediaItem media, boolean autoPlay, Continuation<? super PlaySourceCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = fragment;
        this.$currentMedia = currentMedia;
        this.$it = it;
        this.$index = index;
        this.$media = media;
        this.$autoPlay = autoPlay;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((PlaySourceCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MovieDetailFragment movieDetailFragment = this.this$0;
        movieDetailFragment.setSwitchingSource(false);
        // Runs before the row is overwritten. A null $currentMedia, from a player that was not
        // playing, is passed through as is.
        movieDetailFragment.saveCurrentEpisode(this.$currentMedia);
        Timber.Forest forest = Timber.Forest;
        MediaItem mediaItem = this.$it;
        Objects.toString(mediaItem);
        forest.getClass();
        MediaAdapter mediaAdapter = this.this$0.playerSourceAdapter;
        if (mediaAdapter != null) {
            // Replaces the adapter row in place, at the same index that was selected before the
            // request.
            mediaAdapter.setItem(this.$index, mediaItem);
            MediaItem mediaItem2 = this.$media;
            MediaItem mediaItem3 = this.$it;
            // The choice rests on the resolved URL. An empty or whitespace-only URL, such as "  ",
            // refreshes the URL list instead of playing.
            if (!StringsKt.isBlank(mediaItem3.getUrl())) {
                MovieDetailFragment.loadVideoDetail(this.this$0);
                // The record pairs $media with the fragment's current playPosition and the
                // original autoplay flag.
                MovieDetailFragment.saveMediaRecord(this.this$0, mediaItem2, this.this$0.playPosition, this.$autoPlay);
            } else {
                MovieDetailFragment.refreshPlayerUrls(this.this$0);
            }
            return Unit.INSTANCE;
        }
        // Reached only when the adapter was never assigned, so the lateinit check throws.
        Intrinsics.throwUninitializedPropertyAccessException("mPlayerSourceAdapter");
        throw null;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        MovieDetailFragment movieDetailFragment = this.this$0;
        MediaItem mediaItem = this.$currentMedia;
        MediaItem mediaItem2 = this.$it;
        int i = this.$index;
        MediaItem mediaItem3 = this.$media;
        boolean z = this.$autoPlay;
        PlaySourceCoroutine playSource = new PlaySourceCoroutine(movieDetailFragment, mediaItem, mediaItem2, i, mediaItem3, z, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) playSource;
    }
}
