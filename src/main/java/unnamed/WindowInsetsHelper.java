/*
 * Holds API-level and reflection state for window insets. It also has a helper that, after
 * WindowInsetsSupport.prepare, asks a view to compute system window insets from outInsets and
 * writes the result back into that same Rect.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.lang.reflect.Method;

public final class WindowInsetsHelper {
    /**
     * Fixed once at class load: true on API level 27 and above.
     */
    public static final boolean isApi27OrLater = Build.VERSION.SDK_INT >= 27;
    public static boolean hasInsets;
    public static Method computeInsetsMethod;

    public static final class ComputeInsetsImpl {

        public static void computeInsets(View view, Rect outInsets, Rect innerInsets) {
            WindowInsetsSupport.prepare();
            Insets insets = view.computeSystemWindowInsets(WindowInsetsBuilderFactory.newBuilder()
                    .setSystemWindowInsets(Insets.of(outInsets)).build(), innerInsets).getSystemWindowInsets();
            // outInsets is both the input and the result, so its earlier values are overwritten
            // here.
            outInsets.set(insets.left, insets.top, insets.right, insets.bottom);
        }
    }
}
