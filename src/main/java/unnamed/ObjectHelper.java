package unnamed;

/**
 * verifyPositive: checks a size argument of a stream step is above zero and hands it back.
 */
public final class ObjectHelper {
    private ObjectHelper() {
    }

    public static int verifyPositive(int value, String paramName) {
        if (value <= 0) {
            throw new IllegalArgumentException(paramName + " > 0 required but it was " + value);
        }
        return value;
    }
}
