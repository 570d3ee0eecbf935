/*
 * equals and hashCode both throw NullPointerException, so instances cannot be compared or used as
 * hash keys.
 */
package unnamed;

public final class UnsupportedKey {
    static {
        Integer.toString(0, Character.MAX_RADIX);
        Integer.toString(1, Character.MAX_RADIX);
    }

    @Override
    public boolean equals(Object obj) {
        throw new NullPointerException();
    }

    @Override
    public int hashCode() {
        throw new NullPointerException();
    }
}
