package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.studio.framework.activity.CommonFragmentActivity;

import timber.log.Timber;

@qn0(c = "", f = "LazyLoadFragment.kt", l = {}, m = "invokeSuspend")
public final class LazyLoadCoroutine extends ti5 implements ip1 {

    public final LazyBindingFragment<z46> fragment;

    @Override
    public final Object invoke(Object o,  Object o0) {
        return ((LazyLoadCoroutine) (Object) this.create((ig0) o, (cf0) o0)).invokeSuspend(cy5.a);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        kg0 suspended = kg0.COROUTINE_SUSPENDED;
        sp4.b(o);
        try {
            int type = CommonFragmentActivity.DEFAULT_TYPE;
            FragmentActivity activity = this.fragment.requireActivity();
            ia2.e(activity, "requireActivity(...)");
            CommonFragmentActivity.IntentLauncher.startSignIn(activity, false);
        }
        catch(Exception e) {
            Timber.Forest.getClass();
        }
        return cy5.a;
    }

    public LazyLoadCoroutine(LazyBindingFragment<z46> lazyBindingFragment, cf0<? super LazyLoadCoroutine> continuation) {
        super(2, ((cf0) continuation));
        this.fragment = lazyBindingFragment;
    }

    @Override
    public final cf0<cy5> create(Object object,  cf0<?> continuation) {
        return (cf0<cy5>) (cf0) new LazyLoadCoroutine(this.fragment, ((cf0) continuation));
    }
}
