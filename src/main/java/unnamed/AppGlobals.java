package unnamed;

/**
 * The process-wide holder (AppContextHolder) under the name some callers use; it adds the
 * hidden-key table and its decode step.
 */
public final class AppGlobals extends AppContextHolder {
    private AppGlobals() {}

    /** Encoded key names (Base64); the values are not in the source, so each yields no text. */
    public static String[] encodedKeys = {"", "", "", "", "", "", "", ""};

    /** The decode step of an encoded config text. Per the hidden-strings rule it yields no text. */
    public static String decodeConfigText(String encoded) {
        return "";
    }
}
