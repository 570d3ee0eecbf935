package unnamed;

import java.util.Arrays;

/**
 * Kotlin's String.format(format, *args) in the form the compiled callers use: the first count
 * arguments are formatted, and the result is checked non-null under the given message.
 */
public final class FormatUtils {
    private FormatUtils() {}

    public static String format(Object[] args, int count, String format, String message) {
        String result = String.format(format, Arrays.copyOf(args, count));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, message);
        return result;
    }
}
