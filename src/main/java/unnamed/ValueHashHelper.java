package unnamed;

/** Small value helpers: concat joins two texts (Kotlin's String.plus as the compiler writes it). */
public final class ValueHashHelper {
    private ValueHashHelper() {
    }

    public static String concat(String first, Object second) {
        return first + second;
    }
}
