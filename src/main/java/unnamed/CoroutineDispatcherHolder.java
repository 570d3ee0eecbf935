/*
 * Constructors pick the superclass argument: q67.D() by default; with an int, vsa.D() for 2, else
 * rqa.D().
 */
package unnamed;

public final class CoroutineDispatcherHolder extends wma implements koa {
    public CoroutineDispatcherHolder() {
        super(q67.D());
    }

    public CoroutineDispatcherHolder(int i) {
        super(i != 2 ? rqa.D() : vsa.D());
    }
}
