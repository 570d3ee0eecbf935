/*
 * Holds a fixed array of integer type ids, in the order listed.
 */
package unnamed;

public final class FieldTypes extends fx5 {
    public static final int[] validTypeIds = {0, 11, 13, 14, 19, 25, 28, 21, 22, 26};
}
