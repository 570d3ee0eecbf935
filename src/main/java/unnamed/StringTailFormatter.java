package unnamed;

/** The outlined tail of a Kotlin data-class toString: appends the last value and the closing char. */
public final class StringTailFormatter {
    private StringTailFormatter() {}

    public static String finish(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
