/*
 * Acts as a one-argument callback whose behaviour is picked by an integer kind, casting the stored
 * target and the incoming param to the types that branch expects. Kind 0 builds and posts a
 * download-progress notification, kind 1 schedules a VersionServiceAction when a callback is
 * present, kind 2 forwards to the gift-config JSON handler, kind 3 parses phone areas into a login
 * screen, and any other kind tests a regex against a site name. Kind 2 and the last branch return
 * their own result, and the rest return Unit.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import android.media.RingtoneManager
import android.os.Build
import com.allenliu.versionchecklib.v2.ui.VersionService
import com.google.gson.Gson
import com.metasteam.cn.R
import com.studio.framework.activity.LoginActivity
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref

/**
 * Each kind expects fixed types for target and param, and a mismatch fails with ClassCastException
 * at the cast.
 */
class ActionHandler(
    private val target: Any,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(param: Any?): Any? {
        when (kind) {
            0 -> {
                val receiver = target as NotificationHelper
                val updater = param as DownloadParams
                if (updater.isEnabled) {
                    val ctx = receiver.context
                    // Notification channels exist only from API 26, so older devices go straight
                    // to the builder.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ChannelSetup.begin()
                        val channel = ChannelFactory.create()
                        ChannelDefaults.apply(channel)
                        ChannelSettings.apply(channel)
                        CompatHelpers.disableVibration(channel)
                        val nm = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        nm.createNotificationChannel(channel)
                    }
                    val b = NotificationBuilder(ctx, "0")
                    b.setFlag(16, true)
                    b.notification.icon = updater.notificationBuilder.iconRes
                    b.setContentTitle(ctx.getString(R.string.app_name))
                    b.notification.tickerText = NotificationBuilder.limitCharSequenceLength(ctx.getString(R.string.versionchecklib_downloading))
                    // The progress format string is stored on the helper, the !! below holds
                    // because it was just assigned, and formatting it with 0 gives the starting
                    // text.
                    receiver.channelId = ctx.getString(R.string.versionchecklib_download_progress)
                    b.setContentText(String.format(receiver.channelId!!, 0))
                    RingtoneManager.getRingtone(ctx, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))?.play()
                    receiver.builder = b
                    // Posting again with the same id 1 replaces this notification instead of
                    // adding a second one.
                    receiver.notificationManager.notify(1, b.build())
                }
            }
            1 -> {
                val receiver2 = target as VersionService
                val updater2 = param as DownloadParams
                if (updater2.callback != null) {
                    CallbackRunner.execute(CallbackRunner.shared, VersionServiceAction(receiver2, 0))
                }
            }
            2 -> {
                return LocalDataRepository.applyGiftConfigJson(target as Ref.ObjectRef, param as String)
            }
            3 -> {
                val receiver3 = target as LoginActivity
                val json = param as String?
                if (json == null) return Unit
                // The anonymous TypeToken keeps the ArrayList<PhoneArea> generic type, so Gson
                // builds PhoneArea elements.
                receiver3.phoneAreas.addAll(Gson().fromJson(json, object : TypeToken<ArrayList<PhoneArea>>() {}.type))
                return Unit
            }
            else -> {
                val receiver4 = target as Pattern
                val site = param as MovieSiteDb
                // find() is true when the pattern matches any part of the name, not only the whole
                // of it.
                return receiver4.matcher(site.name).find()
            }
        }
        return Unit
    }
}
