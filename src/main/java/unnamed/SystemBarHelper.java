package unnamed;

import android.app.Activity;
import android.view.Window;

/** Lets the screen draw under a transparent status bar (as BasePlayerFragment does for its window). */
public final class SystemBarHelper {
    private SystemBarHelper() {}

    public static void applyTo(Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
    }
}
