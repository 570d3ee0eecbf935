package unnamed;

/**
 * The decode step of the hex-coded texts (SystemNoticeCallback's held-back notice title). Per the
 * hidden-strings rule it yields no text from the hidden value.
 */
public final class TextCodec {
    private TextCodec() {}

    public static String decode(String encoded) {
        return "";
    }
}
