package androidx.fragment.app;

/**
 * The fragment library's back-stack record under the short name the program's activities use
 * ({@code new a_2(fragmentManager)}). Each member hands the call to the FragmentTransaction that
 * the manager begins: c = add with an op code, d = replace, k = show, f = commit,
 * g = commit (allowing state loss when true).
 */
public final class a_2 {
    private final FragmentTransaction transaction;

    public a_2(FragmentManager fragmentManager) {
        this.transaction = fragmentManager.beginTransaction();
    }

    public void c(int containerViewId, Fragment fragment, String tag, int opcmd) {
        transaction.doAddOp(containerViewId, fragment, tag, opcmd);
    }

    public void d(Fragment fragment, int containerViewId) {
        transaction.replace(containerViewId, fragment);
    }

    public void k(Fragment fragment) {
        transaction.show(fragment);
    }

    public int f() {
        return transaction.commit();
    }

    public int g(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
