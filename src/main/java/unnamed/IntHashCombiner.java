package unnamed;

/** The outlined int step of a Kotlin data-class hashCode: (acc + Integer.hashCode(value)) * factor. */
public final class IntHashCombiner {
    private IntHashCombiner() {}

    public static int mix(int value, int acc, int factor) {
        return (acc + Integer.hashCode(value)) * factor;
    }
}
