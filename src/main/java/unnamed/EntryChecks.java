/*
 * Static precondition checks: checkEntry throws NullPointerException for a null key or value,
 * naming the other half, and checkNonNegative throws IllegalArgumentException carrying the given
 * name and value.
 */
package unnamed;

public final class EntryChecks {
    public static void checkEntry(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=".concat(String.valueOf(value)));
        }
        if (value == null) {
            throw new NullPointerException(TextConcat.join3("null value in entry: ", key.toString(), "=null"));
        }
    }

    public static void checkNonNegative(int value, String name) {
        if (value >= 0) {
            return;
        }
        throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
    }
}
