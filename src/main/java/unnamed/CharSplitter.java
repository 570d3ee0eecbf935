/*
 * Splits text on a single character. separatorStart scans forward for the target char held by the
 * strategy's matcher, and separatorEnd treats each separator as one character wide, so the next
 * piece starts right after it.
 */
package unnamed;

public final class CharSplitter extends SeparatorIterator {
    public final SplitStrategy strategy;

    public CharSplitter(SplitStrategy strategy, CharSequence text) {
        super(text);
        this.strategy = strategy;
    }

    // Returns the index of the next separator character at or after start, or -1.
    @Override
    public final int separatorStart(int start) {
        int length = this.text.length();
        // A start equal to length skips the loop and yields -1.
        Preconditions.checkPositionIndex(start, length);
        while (start < length) {
            CharSequence charSequence = this.text;
            // The strategy's separator must be a SingleCharMatcher; any other matcher type fails
            // this cast.
            if (charSequence.charAt(start) == ((SingleCharMatcher) this.strategy.separator).target) {
                return start;
            }
            start++;
        }
        return -1;
    }

    @Override
    public final int separatorEnd(int separatorPosition) {
        return separatorPosition + 1;
    }
}
