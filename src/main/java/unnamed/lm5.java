/*
 * Spinner adapter that also exposes its drop-down view theme.
 */
package unnamed;

import android.content.res.Resources;
import android.widget.SpinnerAdapter;

public interface lm5 extends SpinnerAdapter {
    void a();

    Resources.Theme getDropDownViewTheme();
}
