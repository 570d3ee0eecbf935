package unnamed;

/** Kotlin's String.isBlank (kotlin.text.StringsKt) under another name. */
public final class StringHelpers {
    private StringHelpers() {}

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
