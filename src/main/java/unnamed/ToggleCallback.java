/*
 * Holds an int and a boolean. On invoke it casts its argument to qx3.b and passes both values to
 * that object's R method.
 */
package unnamed;

public final class ToggleCallback implements lm2.a_2 {
    public final int intValue;
    public final boolean enabled;

    @Override
    public final void invoke(Object o) {
        ((qx3.b) o).R(intValue, enabled);
    }

    public ToggleCallback(int intValue, boolean enabled) {
        this.intValue = intValue;
        this.enabled = enabled;
    }
}
