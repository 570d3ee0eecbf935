package unnamed;

/** The outlined helpers of Kotlin data-class hashCode/toString code under the names the code calls. */
public final class HashUtils {
    private HashUtils() {}

    /** (acc + value.hashCode()) * factor, a step of a data-class hashCode. */
    public static int mix(Object value, int acc, int factor) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    /** builder + value + tail, as text. */
    public static String concat(StringBuilder builder, int value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }
}
