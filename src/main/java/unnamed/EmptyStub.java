/*
 * Subclass whose int constructor ignores its argument and passes t77.x0() to the superclass.
 */
package unnamed;

public final class EmptyStub extends wma implements koa {

    public EmptyStub() {
        super(null);
        // This constructor always fails.
        throw null;
    }

    public EmptyStub(int param) {
        super(t77.x0());
    }
}
