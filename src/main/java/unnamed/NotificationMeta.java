package unnamed;

import android.app.PendingIntent;

/** Settings of a notification being built: pendingIntent is what a tap on it opens (DownloadUiFunction). */
public final class NotificationMeta {
    public PendingIntent pendingIntent;
}
