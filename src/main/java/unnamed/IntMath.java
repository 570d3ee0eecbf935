/*
 * Integer addition that throws instead of wrapping on overflow.
 */
package unnamed;

public final class IntMath {
    public static int checkedAdd2(int i1, int i2) {
        long res = (long)i1 + (long)i2;
        int rv = (int)res;
        // Example: MAX_VALUE + 1 gives 2147483648 as a long, which narrows to a different int, so
        // it throws.
        if (rv != (long)res) {
            throw new ArithmeticException(StringHelper.concat("overflow: checkedAdd(", i1, ", ", i2, ")"));
        } else {
            return rv;
        }
    }
}
