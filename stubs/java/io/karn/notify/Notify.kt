// Stand-in for io.karn.notify (Notify), which is not served: the called members only. show() posts
// a plain notification on the alerting channel and hands back its id; cancel(id) removes it.
package io.karn.notify

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat

class Notify private constructor(private val context: Context) {
    private val content = Payload.Content.Default()
    private val header = Payload.Header()
    private val alerts = Payload.Alerts()

    fun content(init: Payload.Content.Default.() -> Unit): Notify = apply { content.init() }

    fun header(init: Payload.Header.() -> Unit): Notify = apply { header.init() }

    fun alerting(key: String, init: Payload.Alerts.() -> Unit): Notify = apply {
        alerts.channelKey = key
        alerts.init()
    }

    fun show(): Int {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= 26) {
            val channel = NotificationChannel(alerts.channelKey, alerts.channelKey, NotificationManager.IMPORTANCE_DEFAULT)
            channel.setSound(alerts.sound, null)
            manager.createNotificationChannel(channel)
        }
        val id = nextId++
        manager.notify(id, NotificationCompat.Builder(context, alerts.channelKey)
            .setSmallIcon(header.icon).setContentTitle(content.title).setContentText(content.text).build())
        return id
    }

    fun cancel(id: Int) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(id)
    }

    companion object {
        private var nextId = 1

        @JvmStatic
        fun with(context: Context): Notify = Notify(context)
    }
}

class Payload {
    class Content {
        class Default {
            var title: CharSequence? = null
            var text: CharSequence? = null
        }
    }

    class Header {
        var icon: Int = android.R.drawable.ic_dialog_info
    }

    class Alerts {
        var channelKey: String = "application_notification"
        var sound: Uri? = null
    }
}
