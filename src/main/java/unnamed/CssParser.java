/*
 * Tokenizes CSS read from a byte cursor: one routine skips whitespace and block comments, one
 * reads a run of identifier characters, and readValue combines them to return the next token or a
 * single punctuation character. The cursor is advanced and the builder reset in place, so the same
 * instances can be passed across calls.
 */
package unnamed;

import java.util.regex.Pattern;

public final class CssParser {
    /**
     * Matches a number with an optional fraction followed by px, em or %, e.g. "1.5em" gives
     * groups "1.5" and "em".
     */
    public static final Pattern UNIT_PATTERN = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");
    public static final Pattern VOICE_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    public final StringBuilder buffer = new StringBuilder();
    public final ByteCursor reader = new ByteCursor();

    public static void skipWhitespaceAndComments(ByteCursor byteCursor) {
        boolean skipped = true;
        // Loops until the input ends or a byte is met that is neither whitespace nor the start of
        // a block comment.
        while (byteCursor.limit - byteCursor.position > 0 && skipped) {
            char c = (char) byteCursor.data[byteCursor.position];
            if (c == '\t' || c == '\n' || c == '\f' || c == '\r' || c == ' ') {
                byteCursor.skipBytes(1);
                continue;
            }
            int position = byteCursor.position;
            int limit = byteCursor.limit;
            byte[] data = byteCursor.data;
            // A comment is assumed only when both '/' and '*' are present, so a lone '/' stops the
            // skip and is left for the caller.
            if (position + 2 <= limit && data[position] == '/' && data[position + 1] == '*') {
                // block comment: skip past the closing "*/", or to the end if it is unterminated
                int index = position + 2;
                int end = limit;
                while (index + 1 < limit) {
                    if (((char) data[index]) == '*' && ((char) data[index + 1]) == '/') {
                        end = index + 2;
                        break;
                    }
                    index++;
                }
                byteCursor.skipBytes(end - byteCursor.position);
            } else {
                skipped = false;
            }
        }
    }

    public static String readToken(ByteCursor byteCursor, StringBuilder sb) {
        sb.setLength(0);
        int position = byteCursor.position;
        int limit = byteCursor.limit;
        boolean done = false;
        while (position < limit && !done) {
            char c = (char) byteCursor.data[position];
            // '#', '-', '.' and '_' count as token characters, so selectors such as "#id" or
            // ".cls" come back as one token.
            if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9') || c == '#' || c == '-' || c == '.' || c == '_') {
                position++;
                sb.append(c);
            } else {
                done = true;
            }
        }
        byteCursor.skipBytes(position - byteCursor.position);
        return sb.toString();
    }

    public static String readValue(ByteCursor byteCursor, StringBuilder sb) {
        skipWhitespaceAndComments(byteCursor);
        if (byteCursor.limit - byteCursor.position == 0) {
            return null;
        }
        String token = readToken(byteCursor, sb);
        // At end of input the method has already returned null; an empty token means the next byte
        // is not a token character, so that single byte is consumed and returned instead, e.g. "{"
        // or ":".
        return !"".equals(token) ? token : Character.toString((char) byteCursor.readUnsignedByte());
    }
}
