/*
 * Starts the version-check service's work and returns the Future of a ServiceTask run on a new
 * single-thread executor. If the config asks for it, the service is first promoted to the
 * foreground with an ongoing notification.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.allenliu.versionchecklib.v2.ui.VersionService
import com.metasteam.cn.R
import java.util.concurrent.Executors

class VersionServiceStarter(private val service: VersionService) : Action2<Optional, Any?> {
    override fun invoke(config: Optional): Any? {
        service.b = true
        service.a = NotificationHelper(service.applicationContext)
        // When this is false, no notification is posted.
        if (config.isForeground) {
            val builder = NotificationCompat.Builder(service.applicationContext, "version_service_id")
            builder.setContentTitle(service.applicationContext.getString(R.string.app_name))
            builder.setContentText(service.applicationContext.getString(R.string.versionchecklib_version_service_runing))
            // Auto-cancel is off, so tapping the notification does not remove it while the service
            // runs.
            builder.setAutoCancel(false)
            val g = CoroutineScopes.current?.iconInfo
            // The scope's icon is applied only if it exists; otherwise the builder's default is
            // kept.
            if (g != null) {
                builder.mNotification.icon = g.resId
            }
            // On Android 8.0 and later a notification channel must exist before the notification
            // is posted, so one is created here with vibration turned off.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationSetup.init()
                val channel = ChannelFactory.createChannel()
                CompatHelpers.disableVibration(channel)
                ChannelCompat.configure(channel)
                val nm = service.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                nm.createNotificationChannel(channel)
            }
            val notification = builder.build()
            service.startForeground(1, notification)
        }
        service.c = Executors.newSingleThreadExecutor()
        return service.c?.submit(ServiceTask(service, 3))
    }
}
