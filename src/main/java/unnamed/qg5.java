package unnamed;

import java.util.List;

/**
 * Kotlin's string functions (kotlin.text.StringsKt) under their short name: k0 contains, q0 indexOf,
 * s0 isBlank, D0 split; the trailing int of q0 is the decompiled call's default-argument mask.
 */
public final class qg5 {
    private qg5() {}

    public static boolean k0(CharSequence text, CharSequence other) {
        return kotlin.text.StringsKt.contains(text, other, false);
    }

    public static int q0(CharSequence text, String other, int startIndex, boolean ignoreCase, int defaultsMask) {
        return kotlin.text.StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    public static boolean s0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static List<String> D0(CharSequence text, String[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }
}
