package unnamed;

/** The outlined tail of a Kotlin data-class toString: appends the last int and the closing char. */
public final class IntTailFormatter {
    private IntTailFormatter() {}

    public static String finish(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
