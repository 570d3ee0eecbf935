/*
 * Completion step of the search flow, installed through the OnCompletionFlow in
 * SearchFragment.searchData. It ignores the collector and the cause it receives and launches
 * RefreshFinishedAction in the fragment's lifecycle scope, which resets the loading and refresh
 * UI.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

@DebugMetadata(c = "com.studio.framework.tmdb.ui.ImdbSearchFragment$searchData$1$1$3", f = "ImdbSearchFragment.kt", l = {}, m = "invokeSuspend")
public final class RefreshErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final SearchFragment fragment;

    @Override
    public final Object invoke(Object collector, Object error, Object continuation) {
        // Each call builds a fresh instance holding only the fragment and runs it at once, passing
        // Unit as the starting result.
        return new RefreshErrorHandler(this.fragment, (Continuation)continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows if the result handed to this resumption is a failure; otherwise execution
        // continues.
        ResultKt.throwOnFailure($result);
        SearchFragment fragment = this.fragment;
        // The launch returns immediately, so this step does not wait for the UI reset to finish.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshFinishedAction(fragment, null));
        return Unit.INSTANCE;
    }

    public RefreshErrorHandler(SearchFragment move, Continuation continuation) {
        super(3, continuation);
        this.fragment = move;
    }
}
