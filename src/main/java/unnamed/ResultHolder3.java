/*
 * Holds an assignable delegate value; the int constructor ignores its argument.
 */
package unnamed;

public final class ResultHolder3 implements ValueHolder {
    public HeldValue delegate;

    // Always throws.
    public ResultHolder3() {
        throw null;
    }

    public ResultHolder3(int i) {
    }
}
