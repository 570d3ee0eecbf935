package unnamed;

/**
 * validate: a subscription handle may be set once. A second one is disposed and refused.
 */
public final class nx0 {
    private nx0() {
    }

    public static boolean validate(gx0 current, gx0 next) {
        if (next == null) {
            vs4.a(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.dispose();
            vs4.a(new IllegalStateException("Disposable already set!"));
            return false;
        }
        return true;
    }
}
