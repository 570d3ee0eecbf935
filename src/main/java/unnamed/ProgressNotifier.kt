/*
 * Shows one progress notification that counts steps toward a fixed maximum, and removes it on
 * cancel. Every state change happens while lock is held. showProgressNotification keeps the first
 * max it sees, counts each call with a positive max, creates the builder once, then posts a new
 * notification or updates the stored id. cancelNotification removes it and zeroes counter, maximum
 * and id so the next call starts over; the builder is kept.
 */
package unnamed

import a.b.R
import android.app.NotificationManager
import android.content.Context
import java.util.concurrent.locks.ReentrantLock

object ProgressNotifier {
    private var notificationId: Int = 0

    private var builder: ProgressBuilder? = null

    private val lock = ReentrantLock()

    private var maxProgress: Int = 0

    private var progressCount: Int = 0

    fun cancelNotification() {
        lock.lock()
        AppContextHolder.context.run {
            // The system NotificationManager is resolved lazily and cached.
            val config = NotificationHelper.config
            if (config.notificationManager == null) {
                config.notificationManager =
                    applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            }
            config.notificationManager!!.cancel(notificationId)
        }
        notificationId = 0
        maxProgress = 0
        progressCount = 0
        lock.unlock()
    }

    fun showProgressNotification(max:Int,titleString:String,content:String){
        lock.lock()
        var title:String = titleString
        // The first max is kept until cancel resets maxProgress to 0.
        if (maxProgress == 0) {
            maxProgress = max
        }
        if (max > 0) {
            progressCount++
        }
        if (builder == null) {
            val ctx = AppContextHolder.context
            builder = NotificationHelper.newBuilder(ctx).apply {
                header.id = R.id.material_clock_display
                addSite("site", SiteHandler())
            }
        }
        if (max > 0) {
            title = StringBuilder()
                .append(titleString).append('(').append(progressCount).append('/')
                .append(maxProgress).append(')').toString()
            val progress = builder?.progress
            progress?.indeterminate = false
            progress?.visible = true
            // Example: step 3 of maxProgress 4 gives 3 * 100 / 4 = 75.
            progress?.value = progressCount * 100 / maxProgress
        }
        builder?.content = ContentConfig().apply {
            this.title = title
            this.text = content
        }
        try {
            // An id of 0 means nothing is posted yet; show's returned id is stored for later
            // updates.
            if (notificationId == 0) {
                val id = builder?.let { NotificationHelper.show(id = null, notification = it.build()) }
                notificationId = id!!
            } else {
                builder?.let { NotificationHelper.show(id = notificationId, notification = it.build()) }
            }
        } catch (e: Exception) {
            // Failures while posting the notification are ignored.
        }
        lock.unlock()
    }
}
