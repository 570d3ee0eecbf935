package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Kotlin's Charsets under its short name: b is UTF-8. */
public final class y20 {
    private y20() {}

    public static final Charset b = StandardCharsets.UTF_8;
}
