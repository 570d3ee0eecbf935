package unnamed;

/**
 * The decode step of the app's hidden strings, and the request handler of the holder
 * (AppContextHolder.sIRequestHandler). Per the hidden-strings rule the decode step yields no text
 * from a hidden value; where a JSON text is read (unwrap) it yields an empty object, so the
 * config class's own defaults hold.
 */
public class Deferreds extends AppContextHolder {
    protected Deferreds() {}

    /** JSON text of an encoded config: an empty object. */
    public static String unwrap(String encoded) {
        return "{}";
    }

    /** Text of an encoded value: none. */
    public static String toText(String encoded) {
        return "";
    }

    /** MIME type of an encoded value: none. */
    public static String getMimeType(String encoded) {
        return "";
    }
}
