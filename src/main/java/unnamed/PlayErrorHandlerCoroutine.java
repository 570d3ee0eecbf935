/*
 * Acts as the catch handler on the media request flow that PlayMediaUrlByPositionCoroutine builds
 * for ordinary items. When that flow fails, it clears the fragment's switching-source flag. It
 * then launches PlayUrlIfAvailableCoroutine in the fragment's lifecycle scope, using the item that
 * was originally requested and the same autoplay flag. invoke builds a fresh instance for each
 * error and runs its body at once; nothing in the body suspends.
 */
package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;

import timber.log.Timber;

@DebugMetadata(c = "com.studio.framework.fragment.MovieDetailFragment$playMediaUrlByPosition$1$1", f = "MovieDetailFragment.kt", l = {}, m = "invokeSuspend")
public final class PlayErrorHandlerCoroutine extends SuspendLambda implements Function3<FlowCollector<? super MediaItem>, Throwable, Continuation<? super Unit>, Object> {
    public final boolean $autoPlay;
    public final MediaItem $it;
    // Set by invoke on the fresh instance just before invokeSuspend runs.
    public Throwable error;
    public final MovieDetailFragment this$0;

    public PlayErrorHandlerCoroutine(MovieDetailFragment fragment, MediaItem mediaItem, boolean autoPlay, Continuation<? super PlayErrorHandlerCoroutine> continuation) {
        super(3, (Continuation) continuation);
        this.this$0 = fragment;
        this.$it = mediaItem;
        this.$autoPlay = autoPlay;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(FlowCollector<? super MediaItem> flowCollector, Throwable th, Continuation<? super Unit> continuation) {
        // Each call copies the captured fragment, item and flag into a new instance, so this
        // instance's error field is never written.
        PlayErrorHandlerCoroutine errorHandler = new PlayErrorHandlerCoroutine(this.this$0, this.$it, this.$autoPlay, (Continuation) continuation);
        errorHandler.error = th;
        return errorHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        Throwable th = (Throwable) error;
        Timber.Forest forest = Timber.Forest;
        Objects.toString(th);
        forest.getClass();
        MovieDetailFragment movieDetailFragment = this.this$0;
        // Undoes the flag that PlayMediaUrlByPositionCoroutine set before stopping playback.
        movieDetailFragment.setSwitchingSource(false);
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(movieDetailFragment);
        boolean z = this.$autoPlay;
        MediaItem mediaItem = this.$it;
        // Launched in the lifecycle scope with an empty context, so the follow-up runs on that
        // scope's dispatcher rather than on Dispatchers.getIO() where the catch runs.
        BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayUrlIfAvailableCoroutine(movieDetailFragment, mediaItem, z, null));
        // The handler neither emits nor rethrows, so the flow ends normally after the error, and
        // its onCompletion step, PlayFailureCoroutine, still runs.
        return Unit.INSTANCE;
    }
}
