/*
 * Static wrappers for two platform calls: setting a view's next focus-cluster id and turning off
 * vibration on a notification channel.
 */
package unnamed;

import android.app.NotificationChannel;
import android.view.View;

public final class CompatHelpers {
    public static void setClusterForwardId(int newFocusId, View focusable) {
        focusable.setNextClusterForwardId(newFocusId);
    }

    public static void disableVibration(NotificationChannel channel) {
        channel.enableVibration(false);
    }
}
