/*
 * Resets the search screen once the result flow has finished. It hides the loading indicator,
 * stops the pull-to-refresh spinner, marks the current load-more round complete and then disables
 * load-more. RefreshErrorHandler launches it in the fragment's lifecycle scope.
 */
package unnamed;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.studio.framework.databinding.ActivitySearchBinding;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.studio.framework.tmdb.ui.ImdbSearchFragment$searchData$1$1$3$1", f = "ImdbSearchFragment.kt", l = {}, m = "invokeSuspend")
public final class RefreshFinishedAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchFragment fragment;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create copies the fragment into a new instance tied to the given continuation, and
        // invokeSuspend then runs that copy.
        return ((RefreshFinishedAction)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return (Continuation)(new RefreshFinishedAction(this.fragment, continuation));
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure($result);
        SearchFragment fragment = this.fragment;
        fragment.hideLoading();
        fragment.getBinding().refreshLayout.setRefreshing(false);
        BaseListAdapter currentAdapter = fragment.adapter;
        // A null adapter means onViewCreated has not run. Kotlin's helper throws
        // UninitializedPropertyAccessException naming mAdapter, so the throw null after it is
        // never reached.
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        } else {
            currentAdapter.getLoadMoreModule().loadMoreComplete();
            // The field is read again rather than reusing the earlier value, and the same null
            // check repeats.
            currentAdapter = fragment.adapter;
            if (currentAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            } else {
                // Load-more is switched off after the round is closed, so the footer does not
                // offer another page for this query.
                currentAdapter.getLoadMoreModule().setEnableLoadMore(false);
                return Unit.INSTANCE;
            }
        }
    }

    public RefreshFinishedAction(SearchFragment move, Continuation continuation) {
        super(2, continuation);
        this.fragment = move;
    }
}
