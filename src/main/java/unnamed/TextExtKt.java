package unnamed;

/** Kotlin's text helpers (kotlin.text.StringsKt) under the name LoginActivity uses. */
public final class TextExtKt {
    private TextExtKt() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
