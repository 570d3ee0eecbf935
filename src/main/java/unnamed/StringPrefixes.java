package unnamed;

/** Kotlin's String.startsWith(prefix, ignoreCase) (kotlin.text StringsKt) under another name. */
public final class StringPrefixes {
    private StringPrefixes() {}

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
