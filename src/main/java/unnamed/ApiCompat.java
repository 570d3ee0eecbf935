/*
 * Static helpers that each forward one Android framework call: building a
 * Typeface.CustomFallbackBuilder from a FontFamily, clearing a view's content-capture session by
 * passing null, and setting mandatory system-gesture insets on a WindowInsets.Builder.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Typeface;
import android.graphics.fonts.FontFamily;
import android.view.View;
import android.view.WindowInsets;

public final class ApiCompat {

    public static Typeface.CustomFallbackBuilder createCustomFallbackBuilder(FontFamily family) {
        return new Typeface.CustomFallbackBuilder(family);
    }

    public static void clearContentCaptureSession(View v) {
        v.setContentCaptureSession(null);
    }

    public static void applyMandatorySystemGestureInsets(WindowInsets.Builder b, Insets mandatorySystemGestureInsets) {
        b.setMandatorySystemGestureInsets(mandatorySystemGestureInsets);
    }

}
