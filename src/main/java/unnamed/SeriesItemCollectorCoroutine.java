/*
 * Passes on the values PlaySourceCoroutine needs: the fragment, the item playing before the
 * switch, the adapter index, the requested item and the autoplay flag. create stores the emitted
 * item in L$0, and invokeSuspend reads it back. Every emission therefore runs in its own instance
 * and launches its own PlaySourceCoroutine. The body returns right after launching, so the flow
 * moves on without waiting for that coroutine.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * onEach action for the request flow. Every emitted item is passed to PlaySourceCoroutine,
 * launched in the fragment's lifecycle scope, away from the flow's Dispatchers.getIO() context.
 */
@DebugMetadata(c = "com.studio.framework.fragment.MovieDetailFragment$playMediaUrlByPosition$1$2", f = "MovieDetailFragment.kt", l = {}, m = "invokeSuspend")
public final class SeriesItemCollectorCoroutine extends SuspendLambda implements Function2<MediaItem, Continuation<? super Unit>, Object> {
    public final boolean $autoPlay;
    public final MediaItem $currentMedia;
    public final int $index;
    public final MediaItem $media;
    // The emitted MediaItem, stored by create and read once by invokeSuspend.
    public Object L$0;
    public final MovieDetailFragment this$0;

    public SeriesItemCollectorCoroutine(MovieDetailFragment fragment, MediaItem currentMedia, int index, MediaItem media, boolean autoPlay, Continuation<? super SeriesItemCollectorCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = fragment;
        this.$currentMedia = currentMedia;
        this.$index = index;
        this.$media = media;
        this.$autoPlay = autoPlay;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(MediaItem mediaItem, Continuation<? super Unit> continuation) {
        // invoke goes through create so the emitted item lands in L$0 before the body runs.
        return ((SeriesItemCollectorCoroutine) (Object) create(mediaItem, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The item just emitted, which becomes PlaySourceCoroutine's resolved item.
        MediaItem mediaItem = (MediaItem) L$0;
        MovieDetailFragment movieDetailFragment = this.this$0;
        // With an empty context, the launch uses the lifecycle scope's own dispatcher. A fragment
        // destroyed first cancels the launch together with its scope.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(movieDetailFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlaySourceCoroutine(movieDetailFragment, this.$currentMedia, mediaItem, this.$index, this.$media, this.$autoPlay, null));
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        MovieDetailFragment movieDetailFragment = this.this$0;
        MediaItem mediaItem = this.$currentMedia;
        int i = this.$index;
        MediaItem mediaItem2 = this.$media;
        boolean z = this.$autoPlay;
        SeriesItemCollectorCoroutine collector = new SeriesItemCollectorCoroutine(movieDetailFragment, mediaItem, i, mediaItem2, z, (Continuation) continuation);
        // Stores the emission on the new instance, never on this one.
        collector.L$0 = obj;
        return (Continuation<Unit>) (Continuation) collector;
    }
}
