/*
 * Coroutine body that opens a ChangeNickNamePop for a ProfileFragment when run. invoke builds a
 * fresh instance through create and runs its invokeSuspend with Unit. invokeSuspend never
 * suspends: it configures the popup options, installs a ChangeNickNameDismissListener that
 * refreshes the fragment's profile views on dismissal, shows the popup and returns Unit.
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

import com.studio.framework.widget.ChangeNickNamePop;

@DebugMetadata(c = "com.studio.framework.fragment.ProfileFragment$addChangeNickName$1$1", f = "ProfileFragment.kt", l = {}, m = "invokeSuspend")
public final class ChangeNickNameCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChangeNickNameCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public ChangeNickNameCoroutine(ProfileFragment fragment, Continuation<? super ChangeNickNameCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resumed result before any UI work is done.
        ResultKt.throwOnFailure(obj);
        ChangeNickNamePop changeNickNamePop = new ChangeNickNamePop(this.fragment.requireContext());
        ry3 popupOptions = new ry3();
        popupOptions.r = false;
        popupOptions.s = true;
        popupOptions.u = this.fragment.getLifecycle();
        // On dismissal the listener calls updateProfileViews on the same fragment.
        popupOptions.j = new ChangeNickNameDismissListener(this.fragment);
        // The options object is assigned before H() is called, so it is already in place when that
        // call runs.
        changeNickNamePop.a = popupOptions;
        changeNickNamePop.H();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies only the fragment reference, so every invocation gets a new instance bound to the
        // same fragment.
        return (Continuation<Unit>) (Continuation) new ChangeNickNameCoroutine(this.fragment, (Continuation) continuation);
    }
}
