/*
 * Character predicates. indexIn scans a CharSequence from a start index and returns the first
 * matching position, or -1. Is matches one exact char. None matches nothing and returns -1 after
 * only the bounds check. AbstractMatcher routes the boxed apply call to matches.
 */
package unnamed;

public abstract class CharMatcher implements Predicate<Character> {

    public static final class None extends DescribedMatcher {
        public static final None INSTANCE;

        static {
            None none;
            none = new None();
            INSTANCE = none;
        }

        @Override
        public final int indexIn(int start, CharSequence sequence) {
            int length = sequence.length();
            // Still validates start against the length, so a bad index fails the same way as in
            // the general scan.
            IndexChecks.checkIndex(start, length);
            return -1;
        }

        @Override
        public final boolean matches(char c) {
            return false;
        }
    }

    public static final class Is extends AbstractMatcher {
        public final char matchChar;

        public Is(char match) {
            this.matchChar = match;
        }

        @Override
        public final String toString() {
            char[] cArr = {'\\', 'u', '\0', '\0', '\0', '\0'};
            char matchChar = this.matchChar;
            for (int i = 0; i < 4; i++) {
                cArr[5 - i] = "0123456789ABCDEF".charAt(matchChar & 0xF);
                matchChar >>= 4;
            }
            String copyValueOf = String.copyValueOf(cArr);
            int length = String.valueOf(copyValueOf).length() + 18;
            return new StringBuilder(length).append("CharMatcher.is('").append(copyValueOf).append("')").toString();
        }

        @Override
        public final boolean matches(char c) {
            return c == this.matchChar;
        }
    }

    public abstract static class AbstractMatcher extends CharMatcher {
        @Override
        @Deprecated
        public final boolean apply(Object obj) {
            // Unboxes the Character; a non-Character argument fails the cast.
            return matches(((Character) obj).charValue());
        }
    }

    public abstract static class DescribedMatcher extends AbstractMatcher {
        public final String description;

        public DescribedMatcher() {
            this.description = "CharMatcher.none()";
        }

        @Override
        public final String toString() {
            return this.description;
        }
    }

    /**
     * Checks start against the length before scanning, then tests each char from start to the end.
     * For example, looking for 'b' in "abc" from 0 returns 1.
     */
    public int indexIn(int start, CharSequence sequence) {
        int length = sequence.length();
        IndexChecks.checkIndex(start, length);
        while (start < length) {
            if (matches(sequence.charAt(start))) {
                return start;
            }
            start++;
        }
        return -1;
    }

    public abstract boolean matches(char c);
}
