/*
 * A Kotlin suspend lambda with no suspension points that shows a loading state on a movie detail
 * fragment. Each invocation creates a fresh instance through create and runs invokeSuspend at
 * once. That call sets the playTips text to the video-loading string and calls f() on veilLayout.
 * It always completes with Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.studio.framework.databinding.FragmentImdbMovieDetailBinding;

@DebugMetadata(c = "com.studio.framework.tmdb.ui.ImdbDetailFragment$showSkeletonLoading$1", f = "ImdbDetailFragment.kt", l = {}, m = "invokeSuspend")
public final class SkeletonLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MovieDetailFragment this$0;

    public SkeletonLoadingCoroutine(MovieDetailFragment imdbDetailFragment, Continuation<? super SkeletonLoadingCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = imdbDetailFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SkeletonLoadingCoroutine(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SkeletonLoadingCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any view is touched.
        ResultKt.throwOnFailure(obj);
        ((FragmentImdbMovieDetailBinding) ((BaseBindingFragment) this.this$0).getBinding()).playTips.setText(AppContextHolder.context.getString(com.metasteam.cn.R.string.video_loading));
        ((FragmentImdbMovieDetailBinding) ((BaseBindingFragment) this.this$0).getBinding()).veilLayout.f();
        return Unit.INSTANCE;
    }
}
