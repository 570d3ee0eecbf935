package unnamed;

import android.app.Activity;

/**
 * Page set-up that LoginActivity.initPage runs once its view is set: the window style of the
 * framework's pages (content under a clear status bar, SystemBarHelper).
 */
public final class PageTracker {
    private PageTracker() {
    }

    public static void trackPage(Activity activity) {
        SystemBarHelper.applyTo(activity);
    }
}
