/*
 * Acts as the onCompletion action on the ordinary media request flow. However the flow ends, it
 * dismisses the fragment's media-source loading indicator. That covers normal completion, ending
 * after the catch handler, and cancellation. invoke ignores both the collector and the cause, so
 * the same thing happens in every case.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

import timber.log.Timber;

@DebugMetadata(c = "com.studio.framework.fragment.MovieDetailFragment$playMediaUrlByPosition$1$3", f = "MovieDetailFragment.kt", l = {}, m = "invokeSuspend")
public final class PlayFailureCoroutine extends SuspendLambda implements Function3<FlowCollector<? super Media>, Throwable, Continuation<? super Unit>, Object> {
    public final MovieDetailFragment3 this$0;

    public PlayFailureCoroutine(MovieDetailFragment3 fragment, Continuation<? super PlayFailureCoroutine> continuation) {
        super(3, (Continuation) continuation);
        this.this$0 = fragment;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(FlowCollector<? super Media> flowCollector, Throwable th, Continuation<? super Unit> continuation) {
        // A new instance per completion; the throwable, which is null after normal completion, is
        // dropped.
        return new PlayFailureCoroutine(this.this$0, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Timber.Forest.getClass();
        // Pairs with showMediaSourceLoading, which PlayMediaUrlByPositionCoroutine calls before
        // starting the request.
        this.this$0.dismissMediaSourceLoading();
        return Unit.INSTANCE;
    }
}
