/*
 * An Android input filter that keeps only characters of the classes enabled in flags and drops
 * every other character from each edit.
 */
package unnamed;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

public final class CharTypeFilter implements InputFilter {
    /**
     * Bit 1 allows CJK ideographs plus CJK, general and full-width punctuation; bit 2 allows ASCII
     * letters; bit 4 allows digits; bit 8 allows printable ASCII from '!' to '~'. A character
     * passes if any enabled bit accepts it.
     */
    public int flags = 255;

    public CharTypeFilter() {
        // 6 enables bits 2 and 4, so typing "a1 中" keeps only "a1".
        this.flags = 6;
    }

    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        dest.length();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        while (start < end) {
            char charAt = source.charAt(start);
            int accepted = 0;
            if ((this.flags & 1) == 1) {
                Character.UnicodeBlock block = Character.UnicodeBlock.of(charAt);
                if (block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A || block == Character.UnicodeBlock.GENERAL_PUNCTUATION || block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION || block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS) {
                    accepted = 1;
                }
            }
            if ((this.flags & 2) == 2) {
                accepted = ('a' <= charAt && charAt <= 'z') || ('A' <= charAt && charAt <= 'Z') || accepted != 0 ? 1 : 0;
            }
            if ((this.flags & 4) == 4) {
                accepted = ('0' <= charAt && charAt <= '9') || accepted != 0 ? 1 : 0;
            }
            if ((this.flags & 8) == 8) {
                accepted = ('!' <= charAt && charAt <= '~') || accepted != 0 ? 1 : 0;
            }
            if (accepted != 0) {
                spannableStringBuilder.append(charAt);
            }
            start++;
        }
        // A builder is returned even when every character passed, so the inserted text is always
        // replaced, and any spans it carried are lost because characters are appended one by one.
        return spannableStringBuilder;
    }
}
