package unnamed;

import com.studio.framework.widget.ChangeNickNamePop;

/**
 * Shows the nickname popup for the given ProfileFragment, using that fragment's context and
 * lifecycle.
 */
@qn0(c = "com.studio.framework.fragment.ProfileFragment$addChangeNickName$1$1", f = "ProfileFragment.kt", l = {}, m = "invokeSuspend")
public final class ChangeNickNameCoroutine extends ti5 implements ip1 {
    public final ProfileFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChangeNickNameCoroutine) (Object) create((ig0) obj, (cf0) obj2)).invokeSuspend(cy5.a);
    }

    public ChangeNickNameCoroutine(ProfileFragment fragment, cf0<? super ChangeNickNameCoroutine> continuation) {
        super(2, (cf0) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kg0 coroutineSingletons = kg0.COROUTINE_SUSPENDED;
        sp4.b(obj);
        ChangeNickNamePop changeNickNamePop = new ChangeNickNamePop(this.fragment.requireContext());
        ry3 popupOptions = new ry3();
        popupOptions.r = false;
        popupOptions.s = true;
        // Ties the popup to the fragment's lifecycle.
        popupOptions.u = this.fragment.getLifecycle();
        // When the popup closes, the profile views are refreshed through
        // ChangeNickNameDismissListener.
        popupOptions.j = new ChangeNickNameDismissListener(this.fragment);
        changeNickNamePop.a = popupOptions;
        changeNickNamePop.H();
        return cy5.a;
    }

    @Override
    public final cf0<cy5> create(Object obj, cf0<?> continuation) {
        // Each new instance keeps the same fragment reference, so every run targets the same
        // screen.
        return (cf0<cy5>) (cf0) new ChangeNickNameCoroutine(this.fragment, (cf0) continuation);
    }
}
