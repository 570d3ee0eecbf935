package unnamed;

import android.util.SparseBooleanArray;

/**
 * A helper class for building {@link SparseFlagSet} instances.
 */
public final class SparseBoolBuilder {

    public final SparseBooleanArray bits;
    public boolean built;

    /**
     * Creates an empty builder.
     */
    public SparseBoolBuilder() {
        bits = new SparseBooleanArray();
    }

    /**
     * Marks a flag.
     *
     * @param flag The flag to include in the flag set.
     */
    public void add(int flag) {
        StateAssert.check(!built);
        // append is fastest when flags arrive in ascending order.
        bits.append(flag, true);
    }

    public SparseFlagSet build() {
        // Both add and build refuse once build has run, so each builder yields one set.
        StateAssert.check(!built);
        built = true;
        return new SparseFlagSet(bits);
    }
}
