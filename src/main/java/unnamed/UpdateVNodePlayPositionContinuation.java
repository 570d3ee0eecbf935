/*
 * Coroutine body that moves the fragment's selected node to position. If position equals the
 * adapter's current selection it does nothing. Otherwise it stops playback, clears the player
 * sources, gives the series adapter an empty list, updates selectedPosition and refreshes the old
 * and new rows, then starts SaveVNodeContinuation to store the choice. Nothing here suspends.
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

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

@DebugMetadata(c = "com.studio.framework.fragment.MovieDetailFragment$updateVNodePlayPosition$1", f = "MovieDetailFragment.kt", l = {}, m = "invokeSuspend")
public final class UpdateVNodePlayPositionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Target index in the node adapter; also handed to SaveVNodeContinuation.
    public final int $position;
    public final MovieDetailFragment3 this$0;

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((UpdateVNodePlayPositionContinuation) (Object) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    public UpdateVNodePlayPositionContinuation(int i, MovieDetailFragment3 movieDetailFragment, Continuation<? super UpdateVNodePlayPositionContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.$position = i;
        this.this$0 = movieDetailFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Keeps the constructor's (position, fragment) order.
        return (Continuation<Unit>) (Continuation) new UpdateVNodePlayPositionContinuation(this.$position, this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        VNodeAdapter vNodeAdapter = this.this$0.vNodeAdapter;
        // vNodeAdapter is lateinit and throws if read before the fragment sets it; seriesAdapter
        // is checked the same way.
        if (vNodeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mVNodeAdapter");
            throw null;
        }
        if (this.$position != vNodeAdapter.selectedPosition) {
            this.this$0.stopPlayback();
            this.this$0.clearPlayerSources();
            er seriesAdapter = this.this$0.seriesAdapter;
            if (seriesAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSeriesAdapter");
                throw null;
            }
            seriesAdapter.D(new ArrayList());
            VNodeAdapter vNodeAdapter2 = this.this$0.vNodeAdapter;
            if (vNodeAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mVNodeAdapter");
                throw null;
            }
            // The old index is saved before it is overwritten so both rows can be redrawn; e.g.
            // moving from 1 to 3 refreshes rows 1 and 3.
            int i = vNodeAdapter2.selectedPosition;
            vNodeAdapter2.selectedPosition = this.$position;
            // Only the new position is checked against b_3.size(); when it is out of range,
            // selectedPosition still changes but no row is refreshed.
            if (this.$position < vNodeAdapter2.b_3.size()) {
                vNodeAdapter2.notifyItemChanged(i);
                vNodeAdapter2.notifyItemChanged(vNodeAdapter2.selectedPosition);
            }
            // Saving runs as a separate coroutine on Dispatchers.getIO(), after the adapter state has changed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.this$0), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveVNodeContinuation(this.$position, this.this$0, null));
        }
        return Unit.INSTANCE;
    }
}
