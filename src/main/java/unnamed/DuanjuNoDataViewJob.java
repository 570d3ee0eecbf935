/*
 * A coroutine body that hides a list fragment's loading state and, when the flag is set, shows the
 * empty status view if the adapter holds no items. invoke builds a fresh copy through create, with
 * the same fragment and flag, and runs invokeSuspend on it once. The body never suspends, so it
 * returns Unit directly.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.studio.framework.fragment.smallvideo.DuanjuListFragment$showNoDateView$1", f = "DuanjuListFragment.kt", l = {}, m = "invokeSuspend")
public final class DuanjuNoDataViewJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DuanjuListFragment fragment;
    public final boolean showEmptyView;

    // The arity of 2 passed to the superclass matches the two arguments of Function2.
    public DuanjuNoDataViewJob(DuanjuListFragment fragment, boolean showEmptyView, Continuation<? super DuanjuNoDataViewJob> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.showEmptyView = showEmptyView;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DuanjuNoDataViewJob) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DuanjuNoDataViewJob(this.fragment, this.showEmptyView, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if the coroutine was resumed with a failure, before any view is
        // touched.
        ResultKt.throwOnFailure(obj);
        this.fragment.hideLoading();
        // With the flag false, only loading is hidden. With it true, the empty view appears only
        // for an empty item list; a non-empty list leaves the content showing.
        if (this.showEmptyView) {
            BaseListAdapter baseListAdapter = this.fragment.mAdapter;
            if (baseListAdapter == null) {
                // An adapter or status manager that was never set throws Kotlin's
                // uninitialized-property exception naming the field; the following throw null is
                // never reached.
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            } else if (baseListAdapter.items.isEmpty()) {
                StatusLayoutManager statusLayoutManager = this.fragment.statusLayoutManager;
                if (statusLayoutManager != null) {
                    statusLayoutManager.showEmpty();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("statusLayoutManager");
                    throw null;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
