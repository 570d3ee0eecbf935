/*
 * Base fragment for player screens: it carries a start time and two flags across recreation, binds
 * the cast service while resumed and unbinds it on pause, and on view teardown stops the progress
 * timer and scheduled actions. If playback ran for over ten minutes, teardown also queues at most
 * one follow-up dialog. onCreate also reads a stored update config, which may trigger a
 * request-handler retry, and enqueues a one-time config worker when today's check-up is not
 * recorded. Helpers gate actions on login and VIP state, handle notification permission, show the
 * play-settings popup and schedule delayed actions, while the companion drives the shared timer
 * and reports watch time.
 */
package unnamed

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.widget.CompoundButton
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.work.BackoffPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.android.cast.dlna.dmc.DLNACastService
import com.lxj.xpopup.core.BasePopupView
import com.metasteam.cn.R
import com.studio.framework.widget.PlayerSettingPopup
import com.studio.framework.widget.DebounceClickListener
import com.studio.framework.worker.VideoConfigWork
import java.util.Random
import java.util.Timer
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import timber.log.Timber

abstract class BasePlayerFragment<VB : ViewBinding> : BaseBindingFragment<VB>()
{
    /**
     * Created lazily by scheduleTimerTask and nulled in onDestroyView; a cancelled java.util.Timer
     * cannot schedule again, so nulling it lets the next call build a fresh one.
     */
    var timer : Timer? = null
    var timerTask : ProgressTimerTask? = null
    var savedPosition : Long = 0
    var savedIndex : Int = 0
    /**
     * Set when the fragment is constructed and overwritten by the restored value in onCreate;
     * onDestroyView measures the play duration from it.
     */
    var startTime = TimeUtil.now()
    var endTime = TimeUtil.now()
    /**
     * While false, onDestroyView sets endTime to startTime, so the duration is zero and no dialog
     * is queued.
     */
    var playSuccess = false
    /**
     * One of the conditions that can trigger the coin-low dialog in onDestroyView; it is saved and
     * restored with the state bundle.
     */
    var ductCoin = false

    /**
     * Holds the observer from scheduleAction; it is cleared when a new action is scheduled and
     * again in onDestroyView.
     */
    val disposables = DisposableContainer()

    final override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        try
        {
            // Each key is checked first, so a missing entry keeps the field's initial value
            // instead of the Bundle default of 0 or false.
            savedInstanceState?.let {
                if(it.containsKey("f_start_time"))
                    startTime = it.getLong("f_start_time")
                if(it.containsKey("f_play_success"))
                    playSuccess = it.getBoolean("f_play_success")
                if(it.containsKey("f_duct_coin"))
                    ductCoin = it.getBoolean("f_duct_coin")
            }
        }
        catch (e : Exception)
        {
            Timber.e(e)
        }

        // Stays false unless the whole parse below succeeds and both conditions hold; any
        // exception in the try leaves it false.
        var needConfig = false
        try
        {
            val config = MovieTagRepository.getUpdateConfig()
            if(config != null)
            {
                if(config.config.isNotEmpty())
                {
                    // The stored text is Base64-decoded, passed through decodeConfigText and only
                    // then parsed as JSON.
                    val c = AppGlobals.decodeConfigText(String(Base64Util.decode(config.config)))
                    val jo = JSONObject(c)
                    // JSONObject.get throws if the key is absent, and the Int cast throws if the
                    // value has another type; either way the catch skips VersionHelper.check and
                    // the flag read.
                    jo.get(AppGlobals.decodeConfigText(String(Base64Util.decode(AppGlobals.encodedKeys[4])))) as Int
                    VersionHelper.check()
                    val up = jo.get(AppGlobals.decodeConfigText(String(Base64.decode("NjEgNkMgNkMgNTUgNzAgNjQgNjEgNzQgNjUg".toByteArray(), Base64.DEFAULT)))) as Boolean
                    if(up && AppInfoUtils.getProcessName(AppGlobals.context).isNullOrBlank())
                        needConfig = true
                }
            }
        }
        catch (e : Exception)
        {
            Timber.e(e)
        }

        // This runs outside the try, so an exception from onRetry escapes onCreate.
        if(needConfig)
            AppContextHolder.sIRequestHandler.onRetry()

        val context = requireContext()
        if (!ActionTracker.isTodayCheckUp())
        {
            // Linear backoff starts at 10000 ms, so WorkManager retries wait about 10 s, 20 s, 30
            // s and so on.
            val workRequest = OneTimeWorkRequest.Builder(VideoConfigWork::class.java)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
                    .build()
            val wm = WorkManager.getInstance(context)
            wm.enqueue(workRequest)
        }
    }

    override fun onSaveInstanceState(outState: Bundle)
    {
        super.onSaveInstanceState(outState)
        outState.let {
            // These keys must match the ones read in onCreate.
            it.putLong("f_start_time", startTime);
            it.putBoolean("f_play_success", playSuccess);
            it.putBoolean("f_duct_coin", ductCoin);
        }
    }

    override fun onResume()
    {
        super.onResume()
        try
        {
            val ctx = AppGlobals.context
            ctx.applicationContext
            // Binding happens only when the global context is an Application or an Activity;
            // BIND_AUTO_CREATE starts the service if it is not running.
            if (ctx !is Application && ctx !is Activity)
            {
                Timber.w("bindCastService only supports Application or Activity implementation.")
            }
            else
            {
                ctx.bindService(Intent(ctx, DLNACastService::class.java), DlnaManager.serviceConnection, Context.BIND_AUTO_CREATE)
            }
        }
        catch (e : Exception)
        {
            Timber.e(e)
        }
    }

    override fun onPause()
    {
        super.onPause()
        try
        {
            val ctx = AppGlobals.context
            if (ctx !is Application && ctx !is Activity)
            {
                Timber.w("unbindCastService only supports Application or Activity implementation.")
            }
            else
            {
                // This uses the same connection object that onResume bound; unbinding a connection
                // that was never bound throws IllegalArgumentException, which the catch logs.
                ctx.unbindService(DlnaManager.serviceConnection)
            }
        }
        catch (e : Exception)
        {
            Timber.e(e)
        }
    }

    override fun onDestroyView()
    {
        timer?.cancel()
        timer = null
        timerTask = null
        disposables.clear()
        // For example, with startTime 0 and a successful play ending at 700000, the duration is
        // 700000 ms, which passes the 600000 ms (ten-minute) check below.
        endTime = if(playSuccess) TimeUtil.now() else startTime
        if(endTime - startTime > 600000L)
        {
            // The branches are exclusive and checked in order: review, then love-us for a forever
            // VIP with ads, then coin-low. Only the review branch marks itself as shown today
            // here.
            ActionTracker.run {
                if(isNeedShowDialog(AppConfig.APP_REVIEW))
                {
                    addMetaDialogEntity(AppReviewDialogEntity())
                    setDialogShowToday("app_review_dialog")
                }
                else if(isForeverVip(true) && appNeedLoadAd && isNeedShowDialog(AppConfig.LOVE_US))
                {
                    addMetaDialogEntity(LoveUsDialogEntity())
                }
                else if(appNeedLoadAd && !getDialogShowToday("app_coin_low")
                        && (ductCoin || coin <= 250000 || getIsLuckyShow()))
                {
                    addMetaDialogEntity(CoinLowDialogEntity())
                }
            }
        }
        super.onDestroyView()
    }

    fun requestNotificationPermission(taskIfGranted: () -> Unit)
    {
        // taskIfGranted runs on every path, whether or not the permission is held. On API 33 and
        // later it does not wait for the permission dialog's result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        {
            val status = ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.POST_NOTIFICATIONS
            )
            
            if (status == PackageManager.PERMISSION_GRANTED) {

                taskIfGranted.invoke()
            }
            else
            {
                // When a rationale is due, no request is launched and the task runs directly.
                if(shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS))
                {
                    taskIfGranted.invoke()
                }
                else
                {
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    taskIfGranted.invoke()
                }
            }
        }
        else
        {
            // Below API 33 there is no runtime permission, so when notifications are off the user
            // is sent to the app's notification settings instead.
            val enabled = NotificationManagerCompat.from(requireActivity()).areNotificationsEnabled()

            if(!enabled)
            {
                val context: Context = requireActivity()
                try
                {
                    val intent = Intent()
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
                    intent.putExtra("android.provider.extra.CHANNEL_ID", context.applicationInfo.uid)
                    intent.putExtra("app_package", context.packageName)
                    intent.putExtra("app_uid", context.applicationInfo.uid)
                    context.startActivity(intent)
                }
                catch (e : Exception)
                {
                    e.printStackTrace()
                    // fall back to the app's details page when the notification settings screen is unavailable
                    val intent = Intent()
                    intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    intent.data = Uri.fromParts("package", context.packageName, null)
                    context.startActivity(intent)
                }
            }

            taskIfGranted.invoke()
        }
    }

    /**
     * As a property initializer, this registers while the fragment is constructed, which
     * registerForActivityResult requires; the result callback is empty, so the outcome is ignored.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    fun configureStatusBar()
    {
        // This does nothing when the fragment is detached. requestApplyInsets makes the new
        // listener receive insets at once rather than on the next layout.
        activity?.run {
            val rootView = window.decorView
            rootView.setOnApplyWindowInsetsListener(DecorInsetsListener())
            ViewCompat.requestApplyInsets(rootView)
            window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        }
    }

    fun castMedias(target : Video?, medias : List<*>)
    {
        // Runs in lifecycleScope, so the cast coroutine is cancelled when the fragment's lifecycle
        // is destroyed.
        lifecycleScope.launch {
            MediaCaster.cast(medias, this@BasePlayerFragment, target)
        }
    }

    fun showPlaySetting(listener: CompoundButton.OnCheckedChangeListener,
                        like : PlaySpeedListener,
                        share : DebounceClickListener)
    {
        lifecycleScope.launch {
            // Throws IllegalStateException if the fragment is no longer attached, which ends the
            // coroutine before the popup is built.
            requireContext()
            val options = PopupOptions().apply {
                position = PopupPosition.Right
                isDismissOnBackPressed = true
                isDismissOnTouchOutside = true
            }
            val p : BasePopupView = PlayerSettingPopup(requireActivity(), listener, like, share)
            // The options are assigned before H() is called on the popup.
            p.a = options
            p.H()
        }
    }

    /** Runs action for a signed-in user; otherwise opens the sign-in screen (LoginActivity). */
    fun checkLoginThen(action: ActionCallback) {
        if (ActionTracker.loginStatus) action.onAction()
        else startActivity(android.content.Intent(requireContext(), com.studio.framework.activity.LoginActivity::class.java))
    }

    fun requireVipThen(req : Int, granted : ActionCallback)
    {
        // When no VIP is needed for req, granted runs at once. Otherwise the expiry in seconds is
        // scaled to milliseconds; for example, a vipTime of 100 means access is valid while now is
        // at most 100000 ms.
        if(ActionTracker.getIsNeedVip(req))
        {
            val currentTimeStamp = System.currentTimeMillis()
            // a forever VIP is treated as expiring at this fixed far-future second
            val isVip = currentTimeStamp <= (if (ActionTracker.isForeverVip()) 7258089599L else ActionTracker.vipTime) * 1000L
            if(!isVip)
            {
                val builder = AlertDialog.Builder(requireContext(), R.style.dialog_style)
                builder.setTitle(R.string.buy_vip)
                builder.setMessage(R.string.vip_info)
                builder.setCancelable(true)
                // Neither dialog button runs granted in this code; only the VipDialogListener gets
                // a reference to this fragment.
                builder.setPositiveButton(R.string.confirm, VipDialogListener(this, 1))
                builder.setNegativeButton(R.string.cancel, DialogButtonListener(0))
                builder.show()
            }
            else
            {
                granted.onAction()
            }
        }
        else
        {
            granted.onAction()
        }
    }

    /** Loads the rewarded interstitial (AdManager3) for this screen's activity, then runs onRequested. */
    fun loadInterstitialAd(onRequested: () -> Unit)
    {
        activity?.let { AdManager3.rewardedInterstitialManager?.loadAd(it) }
        onRequested()
    }

    fun randomTip() : String
    {
        val tips = AppGlobals.context.resources.getStringArray(R.array.tips)
        // nextInt returns 0 to size-1, and an empty tips array makes it throw
        // IllegalArgumentException.
        var idx = Random().nextInt(tips.size)
        if (idx >= tips.size)
            idx = 0
        return "${AppGlobals.context.getString(R.string.tips_header)}${tips[idx]}"
    }

    @SuppressLint("AutoDispose")
    fun scheduleAction(action : VipCheckedAction, interval : Long?)
    {
        Timber.w("schedule action after $interval sec")
        // The container is cleared first, dropping any earlier observer so that only the new one
        // is held.
        disposables.clear()
        // interval is in seconds and must not be null, since the !! throws NullPointerException.
        // The chain subscribes on the IO scheduler and observes on the main thread.
        val task = ScheduleTask(DelayAdPlay(AdPlaySource()), interval!!, TimeUnit.SECONDS, Schedulers.IO)
            .subOn(Schedulers.IO)
            .obOn(AndroidSchedulers.mainThread())
        val observer = ActionObserver(action)
        task.subscribe(observer)
        // Adding the observer lets onDestroyView and the next scheduleAction clear it.
        disposables.add(observer)
    }

    companion object
    {
        const val DEFAULT_DELAY = 0

        @JvmStatic
        fun scheduleTimerTask(player: BasePlayerFragment<*>, progress: () -> Unit, delay : Long? = DEFAULT_DELAY.toLong(), period : Long = 60000)
        {
            // The existing timer and task are reused, so progress is only taken when no task
            // exists yet. Scheduling a TimerTask that is already scheduled throws
            // IllegalStateException, so call this once per view lifetime. A null delay becomes 0,
            // and the default period runs the task every 60000 ms.
            if (player.timer == null)
                player.timer = Timer()
            if(player.timerTask == null)
                player.timerTask = ProgressTimerTask(player, progress)
            player.timer?.schedule(player.timerTask!!, delay?: DEFAULT_DELAY.toLong(), period)
        }

        @JvmStatic
        fun reportPlayTime(id: Long, time: Long)
        {
            // Skips ids 9000 and 15 and any time of 1 or less; for example, a time of 2 is
            // recorded and a WatchTimeEvent is posted.
            if(id != 9000L && id != 15L && time > 1)
            {
                MovieTagRepository.addVideoStaticsAndTime(id, time)
                EventBus.getDefault().post(WatchTimeEvent())
            }
        }
    }
}
