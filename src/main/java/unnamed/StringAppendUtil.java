/*
 * String helpers that append values to a caller's builder and return its full content. It also has
 * an empty touch method.
 */
package unnamed;

public final class StringAppendUtil {
    /**
     * Appends the int in decimal, then the character.
     */
    public static String appendIntChar(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    public static String appendStrings(StringBuilder builder, String arg2, String arg3, String arg4) {
        builder.append(arg2);
        builder.append(arg3);
        builder.append(arg4);
        return builder.toString();
    }

    public static void touch() {
    }
}
