/*
 * Provides JSON string escaping and rules for deciding whether a name or value must be wrapped in
 * quotes. The two Escaper classes append a string to a StringBuilder with backslash escapes and
 * differ only in whether '/' is escaped. The three StringChecker classes answer needsQuoting with
 * rules of decreasing strictness. ALWAYS_QUOTE quotes everything. QUOTE_REQUIRED quotes any
 * whitespace, delimiter, control-like character, leading digit or minus, or literal.
 * UNQUOTED_LITERAL quotes text only when it would otherwise read back as a delimiter, a literal or
 * a number. The static helpers classify literals, delimiters and unsafe characters for both
 * checkers.
 */
package unnamed;

import java.io.IOException;

public final class JsonStringUtils {

    /**
     * Writes a string to the output with JSON escaping applied.
     */
    public interface Escaper {
        /**
         * Both implementations here append the escaped content after whatever output already holds
         * and add no surrounding quotes.
         */
        void escape(StringBuilder output, String content);
    }

    /**
     * Interface used to determine whether Strings used as names
     * (aka field names) need to be quoted or not.
     *
     */
    public interface StringChecker {
        /**
         * The two content-sensitive implementations return false for null and true for an empty
         * string.
         */
        boolean needsQuoting(String str);
    }

    /**
     * Each constant holds one instance of a checker class with no fields, so one instance serves
     * every caller.
     */
    public final static StringChecker QUOTE_REQUIRED = new QuoteRequiredChecker();

    public final static StringChecker ALWAYS_QUOTE = new AlwaysQuoteChecker();

    public final static StringChecker UNQUOTED_LITERAL = new UnquotedLiteralChecker();


    /**
     * ESCAPER leaves '/' as it is; ESCAPER_WITH_SLASH writes it as \/.
     */
    public final static Escaper ESCAPER = new JsonEscaper();

    public final static Escaper ESCAPER_WITH_SLASH = new JsonEscaperWithSlash();


    /**
     * Matches exactly null, true, false and NaN, case-sensitively. The length test rejects
     * anything under three characters before charAt(0) runs, so an empty string returns false
     * instead of throwing. A null argument throws on length(), so callers check for null first.
     */
    public static boolean isJsonLiteral(String maybeNull) {
        int length = maybeNull.length();
        if (length < 3) {
            return false;
        }
        switch (maybeNull.charAt(0)) {
            case 'n': {
                return maybeNull.equals("null");
            }
            case 't': {
                return maybeNull.equals("true");
            }
            case 'f': {
                return maybeNull.equals("false");
            }
            case 'N': {
                return maybeNull.equals("NaN");
            }
            default:
                return false;
        }
    }

    /**
     * Covers both bracket pairs, comma, colon and both quote characters.
     */
    public static boolean isJsonDelimiter(char ch) {
        return (ch == '{') || (ch == '[') || (ch == ',') ||
                (ch == '}') || (ch == ']') ||
                (ch == ':') ||
                (ch == '\'') || (ch == '"');
    }

    /**
     * Three ranges: 0x00–0x1F control characters, 0x7F–0x9F (DEL and the C1 controls), and
     * 0x2000–0x20FF, which includes the Unicode spacing, zero-width and line/paragraph separator
     * characters.
     */
    public static boolean isUnsafeChar(char ch) {
        return ((ch >= 0) && (ch <= 0x1F)) ||
                ((ch >= 0x7F) && (ch <= 0x9F)) ||
                ((ch >= 0x2000) && (ch <= 0x20FF));
    }

    public static final class JsonEscaper implements Escaper {
        /**
         * Writes go through Appendable, whose append declares IOException; that is why the catch
         * is there. A StringBuilder never throws it.
         */
        @Override
        public final void escape(StringBuilder output, String input) {
            char ch;
            try {
                for (
                        int i = 0,
                        len = input.length();
                        i < len;
                        ++i) {
                    switch (ch = input.charAt(i)) {
                        case '\b':
                            ((Appendable) output).append("\\b");
                            break;
                        case '\t':
                            ((Appendable) output).append("\\t");
                            break;
                        case '\n':
                            ((Appendable) output).append("\\n");
                            break;
                        case '\f':
                            ((Appendable) output).append("\\f");
                            break;
                        case '\r':
                            ((Appendable) output).append("\\r");
                            break;
                        case '"':
                            ((Appendable) output).append("\\\"");
                            break;
                        case '\\':
                            ((Appendable) output).append("\\\\");
                            break;
                        default:
                            if ((ch >= 0 && ch <= 0x1F) || (ch >= 0x7F && ch <= 0x9F) || (ch >= 0x2000 && ch <= 0x20FF)) {
                                ((Appendable) output).append("\\u");
                                ((Appendable) output).append("0123456789ABCDEF".charAt(ch >> 12 & 0xF));
                                ((Appendable) output).append("0123456789ABCDEF".charAt(ch >> 8 & 0xF));
                                ((Appendable) output).append("0123456789ABCDEF".charAt(ch >> 4 & 0xF));
                                ((Appendable) output).append("0123456789ABCDEF".charAt(ch >> 0 & 0xF));
                            } else {
                                ((Appendable) output).append(ch);
                            }
                            break;
                    }
                }
            } catch (IOException impossible) {
                throw new RuntimeException("Impossible Exception");
            }
        }
    }

    /**
     * Escapes the same way as JsonEscaper and also writes '/' as \/, so a/b becomes a\/b.
     */
    public static final class JsonEscaperWithSlash implements Escaper {
        @Override
        public final void escape(StringBuilder output, String input) {
            char ch;
            try {
                for (int i = 0, len = input.length(); i < len; ++i) {
                    switch (ch = input.charAt(i)) {
                        case '\b':
                            ((Appendable) output).append("\\b");
                            break;
                        case '\t':
                            ((Appendable) output).append("\\t");
                            break;
                        case '\n':
                            ((Appendable) output).append("\\n");
                            break;
                        case '\f':
                            ((Appendable) output).append("\\f");
                            break;
                        case '\r':
                            ((Appendable) output).append("\\r");
                            break;
                        case '"':
                            ((Appendable) output).append("\\\"");
                            break;
                        case '\\':
                            ((Appendable) output).append("\\\\");
                            break;
                        case '/':
                            ((Appendable) output).append("\\/");
                            break;
                        default:
                            if ((ch >= 0 && ch <= 0x1F) || (ch >= 0x7F && ch <= 0x9F) || (ch >= 0x2000 && ch <= 0x20FF)) {
                                ((Appendable) output).append("\\u");
                                ((Appendable) output).append("0123456789ABCDEF".charAt(ch >> 12 & 0xF));
                                ((Appendable) output).append("0123456789ABCDEF".charAt(ch >> 8 & 0xF));
                                ((Appendable) output).append("0123456789ABCDEF".charAt(ch >> 4 & 0xF));
                                ((Appendable) output).append("0123456789ABCDEF".charAt(ch >> 0 & 0xF));
                            } else {
                                ((Appendable) output).append(ch);
                            }
                            break;
                    }
                }
            } catch (IOException impossible) {
                throw new RuntimeException("Impossible Error");
            }
        }
    }

    /**
     * Quotes only text that would not read back as the same plain value. That covers empty or
     * padded strings and a leading delimiter. It also covers a closing bracket, comma or colon
     * after the first character, unsafe characters, the four literals, and number-shaped text.
     */
    public static final class UnquotedLiteralChecker implements StringChecker {
        @Override
        public final boolean needsQuoting(String input) {
            if (input == null) {
                return false;
            }
            int len = input.length();
            if (len == 0) return true;
            // String.trim returns the same instance when no leading or trailing character is at or
            // below a space. A reference mismatch therefore means such padding exists, as in " a"
            // or "a\n".
            if (input.trim() != input) return true;
            char ch;
            ch = input.charAt(0);
            if (isJsonDelimiter(ch) || isUnsafeChar(ch)) {
                return true;
            }
            // After the first character, only closing brackets, comma and colon force quoting, so
            // an opening bracket or quote inside, as in a[b, is allowed.
            for (int i = 1; i < len; ++i) {
                ch = input.charAt(i);
                if ((ch == '}') || (ch == ']') || (ch == ',') || (ch == ':')) {
                    return true;
                }
                if (isUnsafeChar(ch)) {
                    return true;
                }
            }

            if (isJsonLiteral(input)) {
                return true;
            }
            ch = input.charAt(0);
            // Strings that would read back as numbers must stay quoted
            if ((ch >= '0') && (ch <= '9') || (ch == '-')) {
                // Scans an integer part, then an optional '.' with fraction digits, then an
                // exponent. "123" reaches the end in the first loop and is quoted. "1.5" passes
                // the '.' and ends in the fraction loop. "12ab" fails every loop and falls through
                // to false.
                int i;
                for (i = 1; i < len; i++) {
                    ch = input.charAt(i);
                    if (ch < '0' || ch > '9')
                        break;
                }
                // A lone "-" also ends here, because the loop starts past it, so it is quoted.
                if (i == len)
                    return true;
                // For "1." the '.' is skipped and i equals len, so it is quoted too.
                boolean probablyFixedPoint = ch == '.';
                if (probablyFixedPoint)
                    i++;
                for (; i < len; i++) {
                    ch = input.charAt(i);
                    if (ch < '0' || ch > '9')
                        break;
                }
                if (i == len)
                    return true;
                // "1e" with nothing after the marker returns false at the next check. "1e+", with
                // only a sign, returns false at the length check after the sign.
                if ((ch == 'E') || (ch == 'e')) {
                    if (++i == len)
                        return false;
                    ch = input.charAt(i);
                    if (ch == '+' || ch == '-') {
                        if (++i < len) ch = input.charAt(i);
                    }
                }
                if (i == len)
                    return false;
                // Exponent digits: "1E+5" and "1e5" reach the end here and are quoted, while
                // "1e5x" breaks at 'x' and is not.
                for (; i < len; i++) {
                    ch = input.charAt(i);
                    if (ch < '0' || ch > '9')
                        break;
                }
                if (i == len)
                    return true;
            }
            return false;
        }
    }

    /**
     * Ignores its input, so even null gives true.
     */
    public static final class AlwaysQuoteChecker implements StringChecker {
        @Override
        public final boolean needsQuoting(String input) {
            return true;
        }
    }

    /**
     * Any string UnquotedLiteralChecker quotes is quoted here too. It also quotes a leading digit
     * or '-' whatever follows, and whitespace or a delimiter anywhere, as in "1abc" or "a'b".
     */
    public static final class QuoteRequiredChecker implements StringChecker {

        @Override
        public final boolean needsQuoting(String input) {
            if (input == null) {
                return false;
            }
            int len = input.length();
            if (len == 0) return true;
            // Same padding test as in UnquotedLiteralChecker.
            if (input.trim() != input) return true;

            char ch = input.charAt(0);
            // The rest is not examined, so "1abc" and "-x" are quoted.
            if ((ch >= '0') && (ch <= '9') || (ch == '-')) {
                return true;
            }
            for (int i = 0; i < len; ++i) {
                ch = input.charAt(i);
                // Every character is checked against the full delimiter set, unlike
                // UnquotedLiteralChecker's first-character test; "a b", "a:b" and "x'y" are all
                // quoted.
                if ((ch == '\r') || (ch == '\n') || (ch == '\t') || (ch == ' ')) {
                    return true;
                }
                if (isJsonDelimiter(ch)) {
                    return true;
                }
                if ((ch == '\b') || (ch == '\f') || (ch == '\n')) {
                    return true;
                }
                if (isUnsafeChar(ch)) {
                    return true;
                }
            }
            // Reached only for text with none of the characters above, so "true" is quoted while
            // "abc" returns false.
            if (isJsonLiteral(input)) {
                return true;
            }
            return false;
        }
    }
}
