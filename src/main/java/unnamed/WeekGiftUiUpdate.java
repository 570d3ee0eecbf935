/*
 * Coroutine body that shows a list of weekly gifts in a fragment. It hands the list to the
 * fragment's adapter and then refreshes the fragment's UI, without suspending.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.studio.framework.fragment.gift.WeekGiftFragment$updateWeekGiftUI$1", f = "WeekGiftFragment.kt", l = {}, m = "invokeSuspend")
public final class WeekGiftUiUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WeekGiftFragment viewModel;
    public final List<WeekGiftWithNextTime> gifts;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance for the given continuation and runs it to completion at once,
        // since invokeSuspend has no suspension point.
        return ((WeekGiftUiUpdate) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended =
                CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resumption result before the adapter is touched.
        ResultKt.throwOnFailure(result);
        WeekGiftFragment viewModel = this.viewModel;
        WeekGiftAdapter adapter = viewModel.adapter;
        // If the late-initialized adapter is not yet set, this throws
        // UninitializedPropertyAccessException naming the property mAdapter.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        // The raw Collection cast only changes the static type; the same list object is passed.
        adapter.submitList((Collection) gifts);
        viewModel.refreshUi();
        return Unit.INSTANCE;
    }

    public WeekGiftUiUpdate(WeekGiftFragment fragment, List<WeekGiftWithNextTime> gifts, Continuation<? super WeekGiftUiUpdate> continuation) {
        // Arity 2 covers the scope and continuation parameters.
        super(2, (Continuation) continuation);
        this.viewModel = fragment;
        this.gifts = gifts;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new WeekGiftUiUpdate(viewModel, gifts, (Continuation) continuation);
    }
}
