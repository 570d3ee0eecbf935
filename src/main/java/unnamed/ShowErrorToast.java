/*
 * Error-path UI step launched by SearchErrorHandler: it hides the loading indicator and shows the
 * net_error string as a styled toast.
 */
package unnamed;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.metasteam.cn.R;
import kotlin.ResultKt;

@DebugMetadata(c = "com.studio.framework.tmdb.ui.ImdbSearchFragment$searchData$1$1$2$1", f = "ImdbSearchFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowErrorToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchFragment fragment;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create builds a copy holding only the fragment, and invokeSuspend runs that copy.
        return ((ShowErrorToast)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return (Continuation)(new ShowErrorToast(this.fragment, continuation));
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows a failed resume result before any UI is touched.
        ResultKt.throwOnFailure($result);
        SearchFragment fragment = this.fragment;
        // The indicator is hidden first, so the toast does not appear while loading is still
        // shown.
        fragment.hideLoading();
        AppUtils.showStyledToast(fragment.getString(R.string.net_error));
        return Unit.INSTANCE;
    }

    public ShowErrorToast(SearchFragment move, Continuation continuation) {
        super(2, continuation);
        this.fragment = move;
    }
}
