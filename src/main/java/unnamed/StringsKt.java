package unnamed;

/**
 * Kotlin's string functions (kotlin.text.StringsKt) under the same simple name in this package; the
 * short members are its contains (k0), isBlank (s0) and lastIndexOf (t0, u0) with default arguments.
 */
public final class StringsKt {
    private StringsKt() {}

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return kotlin.text.StringsKt.contains(text, other, false);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static String substringBefore(String text, char delimiter) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, text);
    }

    public static String substringAfterLast(char delimiter, String text, String missing) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static boolean k0(CharSequence text, CharSequence other) {
        return contains(text, other);
    }

    public static boolean s0(CharSequence text) {
        return isBlank(text);
    }

    public static int t0(CharSequence text, char c, int startIndex, int defaultsMask) {
        return kotlin.text.StringsKt.lastIndexOf(text, c, kotlin.text.StringsKt.getLastIndex(text), false);
    }

    public static int u0(CharSequence text, String other, int defaultsMask) {
        return kotlin.text.StringsKt.lastIndexOf(text, other, kotlin.text.StringsKt.getLastIndex(text), false);
    }
}
