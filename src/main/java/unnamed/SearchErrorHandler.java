/*
 * Catch step of the search flow, installed through the CatchFlow in SearchFragment.searchData. It
 * ignores the error it receives and launches ShowErrorToast in the fragment's lifecycle scope,
 * which hides the loading indicator and shows a network-error toast.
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

import timber.log.Timber;

@DebugMetadata(c = "com.studio.framework.tmdb.ui.ImdbSearchFragment$searchData$1$1$2", f = "ImdbSearchFragment.kt", l = {}, m = "invokeSuspend")
public final class SearchErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final SearchFragment fragment;

    @Override
    public final Object invoke(Object collector, Object error, Object continuation) {
        // Each call runs a new instance holding only the fragment, so repeated errors never share
        // any state.
        return new SearchErrorHandler(this.fragment, (Continuation)continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows a failed resume result before the toast is scheduled.
        ResultKt.throwOnFailure($result);
        Timber.Forest.getClass();
        SearchFragment fragment = this.fragment;
        // The launch returns immediately, so this step does not wait for the toast to show.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowErrorToast(fragment, null));
        return Unit.INSTANCE;
    }

    public SearchErrorHandler(SearchFragment move, Continuation continuation) {
        super(3, continuation);
        this.fragment = move;
    }
}
