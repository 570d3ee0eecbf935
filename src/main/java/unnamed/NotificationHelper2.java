/*
 * Wraps the system NotificationManager to report whether the app may post notifications; the
 * nested helpers call the platform methods directly.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import java.util.HashSet;

public final class NotificationHelper2 {

    public final NotificationManager notificationManager;

    static {
        new HashSet<>();
    }

    public static final class NotificationManagerApi {
        public static boolean areNotificationsEnabled(NotificationManager notificationManager) {
            boolean enabled = notificationManager.areNotificationsEnabled();
            return enabled;
        }

        /**
         * Returns the importance level the platform reports for the app's notifications.
         */
        public static int getImportance(NotificationManager notificationManager) {
            return notificationManager.getImportance();
        }
    }

    public NotificationHelper2(Context context) {
        // The string "notification" is the value of Context.NOTIFICATION_SERVICE.
        this.notificationManager = (NotificationManager) context.getSystemService("notification");
    }

    public final boolean notificationsEnabled() {
        return NotificationManagerApi.areNotificationsEnabled(notificationManager);
    }
}
