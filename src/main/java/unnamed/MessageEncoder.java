/*
 * Holds the state for encoding one message. The constructor converts the input to ISO-8859-1
 * characters. position walks through that text via currentChar, and encoded characters are
 * appended to output. ensureCapacity caches the SymbolSpec chosen for the length needed so far.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public final class MessageEncoder {
    public SymbolSize primarySize;
    public SymbolSize secondarySize;
    public final String text;
    public ShapeHint encodeMode = ShapeHint.FORCE_NONE;
    public final StringBuilder output;
    public int position;
    public int lastMode = -1;
    public int reserved = 0;
    public SymbolSpec lastSegment = null;

    public MessageEncoder(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
        StringBuilder latin1Builder = new StringBuilder(bytes.length);
        for (byte c : bytes) {
            int unsigned = c & 255;
            char ch = (char) unsigned;
            // getBytes turns each unmappable character into '?', so a '?' byte whose source
            // character is not '?' means the message cannot be encoded; the builder's current
            // length is the index of the matching source character.
            if (ch == '?' && text.charAt(latin1Builder.length()) != '?') {
                throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
            }
            latin1Builder.append(ch);
        }
        this.text = latin1Builder.toString();
        this.output = new StringBuilder(text.length());
    }

    public final boolean hasNext() {
        // Reserved trailing characters are excluded: with 10 characters and reserved 2, positions
        // 0 to 7 remain.
        return this.position < this.text.length() - this.reserved;
    }
    // 判断是否还有剩余的未编码文本

    public final void ensureCapacity(int minChars) {
        // A cached spec is reused while it can hold minChars; a new lookup with the current mode
        // and sizes happens only when there is no spec or more room is needed.
        if (this.lastSegment == null || minChars > this.lastSegment.capacity) {
            this.lastSegment = SymbolSpec.lookup(minChars, this.encodeMode, this.primarySize, this.secondarySize);
        }
    }
    // 确保编码片段的容量足够，如果不够则创建新的编码片段

    public final int getLength() {
        return this.output.length();
    }
    // 返回当前编码结果的字符串长度

    public final char currentChar() {
        return this.text.charAt(this.position);
    }

    public final void appendChar(char code) {
        this.output.append(code);
    }
}
