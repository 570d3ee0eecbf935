/*
 * Named constants TINK, CRUNCHY and NO_PREFIX, created once in the static initializer. Each
 * instance carries only its name, which toString returns.
 */
package unnamed;

public final class OutputPrefixType2 {
    public static final OutputPrefixType2 TINK;
    public static final OutputPrefixType2 CRUNCHY;
    public static final OutputPrefixType2 NO_PREFIX;
    public final String name;

    static {
        OutputPrefixType2 outputPrefixType2 = new OutputPrefixType2("TINK");
        TINK = outputPrefixType2;
        OutputPrefixType2 outputPrefixType22 = new OutputPrefixType2("CRUNCHY");
        CRUNCHY = outputPrefixType22;
        OutputPrefixType2 outputPrefixType23 = new OutputPrefixType2("NO_PREFIX");
        NO_PREFIX = outputPrefixType23;
    }

    /**
     * The constructor is public, so instances beyond the three constants can be created.
     */
    public OutputPrefixType2(String str) {
        this.name = str;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
