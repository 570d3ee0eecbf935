/*
 * Switches playback to the player source at $index in the fragment's source adapter. An index at
 * or past the end only refreshes the player URLs. Otherwise it sets the switching flag, remembers
 * the item now playing, stops playback, selects the row and rebuilds the player factory. It then
 * branches on the row's id. An id of "-1" requests a raw media flow for the selected series item.
 * Any other id resolves the row's own item through requestMedia, with the catch, collector and
 * completion coroutines in this document. Either flow runs on Dispatchers.getIO() within the
 * fragment's lifecycle scope, and its job is kept in speedJob.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import com.studio.framework.databinding.FragmentMovieDetailBinding;

import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import timber.log.Timber;

@DebugMetadata(c = "com.studio.framework.fragment.MovieDetailFragment$playMediaUrlByPosition$1", f = "MovieDetailFragment.kt", l = {}, m = "invokeSuspend")
public final class PlayMediaUrlByPositionCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Passed unchanged to the handlers that finally call saveMediaRecord.
    public final boolean $autoPlay;
    // Position in playerSourceAdapter.items; only its upper bound is checked.
    public final int $index;
    public final MovieDetailFragment this$0;

    public PlayMediaUrlByPositionCoroutine(int index, MovieDetailFragment fragment, boolean autoPlay, Continuation<? super PlayMediaUrlByPositionCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$index = index;
        this.this$0 = fragment;
        this.$autoPlay = autoPlay;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Builds a fresh copy through create and runs it; the scope argument is not used.
        return ((PlayMediaUrlByPositionCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Flow flowOn;
        boolean z;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Timber.Forest forest = Timber.Forest;
        MovieDetailFragment movieDetailFragment = this.this$0;
        MediaAdapter mediaAdapter = movieDetailFragment.playerSourceAdapter;
        // Kotlin lateinit check: an adapter that was never assigned throws
        // UninitializedPropertyAccessException naming mPlayerSourceAdapter.
        if (mediaAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPlayerSourceAdapter");
            throw null;
        }
        int size = mediaAdapter.items.size();
        forest.getClass();
        MediaAdapter mediaAdapter2 = this.this$0.playerSourceAdapter;
        if (mediaAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPlayerSourceAdapter");
            throw null;
        }
        int i = this.$index;
        // With three items, index 2 goes ahead and index 3 falls through to refreshPlayerUrls.
        if (i < mediaAdapter2.items.size()) {
            // Cleared later by PlaySourceCoroutine, by PlayErrorHandlerCoroutine, or at the start
            // of the raw branch below.
            this.this$0.setSwitchingSource(true);
            MovieDetailFragment movieDetailFragment2 = this.this$0;
            // Only an item that is actually playing is remembered; otherwise null is what later
            // reaches saveCurrentEpisode.
            MediaItem currentMedia = (((FragmentMovieDetailBinding) movieDetailFragment2.getBinding()).detailPlayer.isPlaying() ? movieDetailFragment2.getCurrentMedia() : null);
            // Playback stops before the selection changes and the factory is rebuilt, so the old
            // stream is not left running under the new selection.
            this.this$0.stopPlayback();
            PlayerSourceAdapter playerSourceAdapter = this.this$0.playerSourceAdapter;
            if (playerSourceAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPlayerSourceAdapter");
                throw null;
            }
            playerSourceAdapter.setSelectedPosition(i);
            this.this$0.initPlayerFactory();
            MediaAdapter mediaAdapter3 = this.this$0.playerSourceAdapter;
            if (mediaAdapter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPlayerSourceAdapter");
                throw null;
            }
            MediaItem mediaItem = (MediaItem) mediaAdapter3.items.get(this.$index);
            Objects.toString(mediaItem);
            MediaAdapter mediaAdapter4 = this.this$0.playerSourceAdapter;
            if (mediaAdapter4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPlayerSourceAdapter");
                throw null;
            }
            // Intrinsics.areEqual is null-safe, so a null id counts as not raw. Any exception
            // reading the id also picks the ordinary branch.
            try {
                z = Intrinsics.areEqual(((MediaItem) mediaAdapter4.items.get(this.$index)).getId(), "-1");
            } catch (Exception e) {
                Timber.Forest.getClass();
                z = false;
            }
            // Raw path: the current episode is saved and the switching flag cleared straight away,
            // before any media arrives.
            if (z) {
                Timber.Forest forest3 = Timber.Forest;
                Objects.toString(mediaItem);
                forest3.getClass();
                this.this$0.saveCurrentEpisode(currentMedia);
                try {
                    this.this$0.setSwitchingSource(false);
                    this.this$0.showMediaSourceLoading();
                    VideoSource videoSource = this.this$0.source;
                    if (videoSource == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("source");
                        throw null;
                    }
                    SeriesAdapter seriesAdapter = this.this$0.mSeriesAdapter;
                    if (seriesAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSeriesAdapter");
                        throw null;
                    }
                    // Requests the item at the series adapter's selected position, not the source
                    // row at $index, with ProviderOptions.Factory.ofRaw().
                    Flow<MediaItem> mediaFlow = videoSource.getMediaFlow((MediaItem) seriesAdapter.getItem(seriesAdapter.selectedPosition), ProviderOptions.Factory.ofRaw());
                    MovieDetailFragment movieDetailFragment3 = this.this$0;
                    // Operator order: errors from the source are caught first, then each item is
                    // collected, then completion runs. All of it runs on Dispatchers.getIO(), inside the
                    // fragment's lifecycle scope.
                    Flow catchFlow = new CatchFlow(mediaFlow, new RawMediaErrorCoroutine(movieDetailFragment3, null));
                    Flow onEachFlow = new OnEachFlow(new RawMediaCollectorCoroutine(movieDetailFragment3, null), catchFlow);
                    flowOn = FlowKt.flowOn(new OnCompletionFlow(onEachFlow, new RawMediaCompletionCoroutine(movieDetailFragment3, null)), Dispatchers.getIO());
                    // Any earlier request job is cancelled before the new one is stored in
                    // speedJob.
                    movieDetailFragment3.cancelSpeedJob();
                    movieDetailFragment3.speedJob = FlowKt.launchIn(flowOn, LifecycleOwnerKt.getLifecycleScope(movieDetailFragment3));
                } catch (Exception e2) {
                    Timber.Forest.getClass();
                    MovieDetailFragment.refreshPlayerUrls(this.this$0);
                }
            } else {
                // Ordinary path: the loading indicator is shown here and dismissed by
                // PlayFailureCoroutine when the flow ends.
                this.this$0.showMediaSourceLoading();
                MovieDetailFragment.loadVideoDetail(this.this$0);
                Timber.Forest.getClass();
                this.this$0.cancelSpeedJob();
                VideoSource videoSource2 = this.this$0.source;
                if (videoSource2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("source");
                    throw null;
                }
                // Resolves the row's own item; the null third argument is passed through as is.
                Flow<MediaItem> requestMedia = this.this$0.requestMedia(videoSource2, mediaItem, null);
                MovieDetailFragment movieDetailFragment4 = this.this$0;
                // A failure reaches PlayErrorHandlerCoroutine, which falls back to the unresolved
                // item. Each resolved item goes to SeriesItemCollectorCoroutine.
                Flow catchFlow = new CatchFlow(requestMedia, new PlayErrorHandlerCoroutine(movieDetailFragment4, mediaItem, this.$autoPlay, null));
                Flow onEachFlow = new OnEachFlow(new SeriesItemCollectorCoroutine(this.this$0, currentMedia, this.$index, mediaItem, this.$autoPlay, null), catchFlow);
                this.this$0.speedJob = FlowKt.launchIn(FlowKt.flowOn(new OnCompletionFlow(onEachFlow, new PlayFailureCoroutine(movieDetailFragment4, null)), Dispatchers.getIO()), LifecycleOwnerKt.getLifecycleScope(movieDetailFragment4));
            }
        } else {
            // Out-of-range index: nothing is stopped or selected, and the URL list is reloaded.
            MovieDetailFragment.refreshPlayerUrls(this.this$0);
        }
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        MovieDetailFragment movieDetailFragment = this.this$0;
        boolean z = this.$autoPlay;
        return (Continuation<Unit>) (Continuation) new PlayMediaUrlByPositionCoroutine(this.$index, movieDetailFragment, z, (Continuation) continuation);
    }
}
