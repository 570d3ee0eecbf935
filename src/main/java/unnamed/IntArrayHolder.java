package unnamed;

/**
 * Shared zero-length int array, so callers can return an empty array without allocating.
 */
public final class IntArrayHolder {
    public static final int[] EMPTY_ARRAY = new int[0];
}
