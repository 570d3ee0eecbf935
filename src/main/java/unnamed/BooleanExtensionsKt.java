package unnamed;

import kotlin.text.StringsKt;

/** A check the web spider makes on the urls it collects. */
public final class BooleanExtensionsKt {
    private BooleanExtensionsKt() {}

    /**
     * True when another http address stands inside url after its start, as a player page carries
     * the stream address in a parameter ("...?url=http%3A%2F%2F..."), with at least the 10
     * characters of "http%3A%2F" from there on.
     */
    public static boolean hasEmbeddedUrl(String url) {
        if (url == null) return false;
        int at = StringsKt.lastIndexOf(url, "http", StringsKt.getLastIndex(url), false);
        return at > 0 && url.length() - at >= 10;
    }
}
