package unnamed;

/**
 * Shared helpers of the update download. m: checks that a size is positive.
 */
public final class CoroutineScopes {
    private CoroutineScopes() {
    }

    public static int m(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }
}
