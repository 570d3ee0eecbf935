/*
 * Removes the light navigation bar appearance from a window's insets controller. Because only that
 * bit is in the mask, every other appearance flag stays as it was.
 */
package unnamed;

import android.view.WindowInsetsController;

public final class SystemBarsAppearance {
    // 16 is APPEARANCE_LIGHT_NAVIGATION_BARS; a value of 0 clears it.
    public static void clearLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
