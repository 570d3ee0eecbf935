package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Kotlin's Charsets (kotlin.text.Charsets) under the name the code uses. */
public final class Charsets {
    private Charsets() {}

    public static final Charset UTF_8 = StandardCharsets.UTF_8;
}
