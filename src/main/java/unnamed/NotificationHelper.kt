package unnamed

import android.app.NotificationManager
import android.content.Context

class NotificationHelper(val context: Context)
{
    var builder: NotificationBuilder? = null
    
    /**
     * The cast throws if the context returns no notification service here.
     */
    val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    
    var lastId = 0
    
    var enabled = false
    var silent = false
    var channelId: String? = null
}
