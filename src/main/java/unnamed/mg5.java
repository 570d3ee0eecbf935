package unnamed;

/** Kotlin's string functions (kotlin.text.StringsKt) under their short name: b0 endsWith, e0 replace, h0 startsWith. */
public final class mg5 {
    private mg5() {}

    public static boolean b0(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static String e0(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean h0(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
