package unnamed;

/** Message text helper: the prefix followed by the value. */
public final class Messages {
    private Messages() {
    }

    public static String format(String prefix, Object value) {
        return prefix + value;
    }
}
