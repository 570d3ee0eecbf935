package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class InsetsBuilderHelper {
    /**
     * Static pass-through; type is a WindowInsets.Type bitmask, given unchanged.
     */
    public static void setBuilderInsets(WindowInsets.Builder builder, int type, Insets insets) {
        builder.setInsets(type, insets);
    }
}
