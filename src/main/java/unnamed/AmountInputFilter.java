package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter of CashInputEditText (an amount of money): digits and one decimal point, at most two
 * digits after it; an edit that breaks this is refused (nothing is inserted).
 */
public final class AmountInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
        return result.matches("\\d*(\\.\\d{0,2})?") ? null : "";
    }
}
