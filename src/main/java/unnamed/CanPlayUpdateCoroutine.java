/*
 * Coroutine body that appends one playable Video to the fragment's list adapter and counts it in
 * the fragment's mCurrentIndex. On the counted video that moves the counter to 1, with autoPlay
 * set, it starts playback. create copies the video, fragment and flag into a fresh instance, and
 * invoke runs that instance's invokeSuspend at once with Unit, so each run works on its own copy.
 * The body never suspends and does all its work in one pass.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import timber.log.Timber;

@DebugMetadata(c = "com.studio.framework.fragment.smallvideo.DuanjuListFragment$updateCanPlayVideoData$1", f = "DuanjuListFragment.kt", l = {}, m = "invokeSuspend")
public final class CanPlayUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Video $video;
    public final SmallVideoFragment this$0;
    public final boolean autoPlay;

    public CanPlayUpdateCoroutine(Video video, SmallVideoFragment smallVideoFragment, Continuation continuation, boolean autoPlay) {
        super(2, continuation);
        this.this$0 = smallVideoFragment;
        this.$video = video;
        this.autoPlay = autoPlay;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CanPlayUpdateCoroutine(this.$video, this.this$0, continuation, this.autoPlay);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((CanPlayUpdateCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        BaseListAdapter baseListAdapter = this.this$0.mAdapter;
        // If the adapter was never set, this throws UninitializedPropertyAccessException before
        // any item is added or counted.
        if (baseListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            baseListAdapter = null;
        }
        baseListAdapter.addItem(this.$video);
        Timber.Forest forest = Timber.Forest;
        VideoLogFormatter.describe(this.$video);
        forest.getClass();
        // The counter is raised before the check, so only the call that moves it to exactly 1 can
        // trigger playback. Starting from 0, the first video makes it 1 and starts play; the
        // second makes it 2 and does not.
        this.this$0.mCurrentIndex++;
        if (this.this$0.mCurrentIndex == 1 && this.autoPlay) {
            this.this$0.onFirstPlayableVideo();
            // Playback runs as a separate coroutine in the fragment's lifecycle scope, started
            // only after onFirstPlayableVideo has returned.
            BuildersKt.launch(
                    LifecycleOwnerKt.getLifecycleScope(this.this$0),
                    EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    new StartVideoPlayCoroutine(this.this$0, 0, null));
        }
        return Unit.INSTANCE;
    }
}
