/*
 * Splash screen that picks how the app is entered and keeps daily open counters. onCreate closes
 * any instance that is not the task root, starts first-install and remind-time setup in the
 * background, then calls goToMain. goToMain chooses a path from AppConfig's setup and privacy
 * flags: either an immediate enter task on IO, or a wait of splashDelayMillis followed by
 * recordOpenAndEnter. recordOpenAndEnter updates the stored counters, sends a DEVICE_INFO event to
 * listeners on the first open of a day, and launches EnterAppTask in the activity's
 * lifecycleScope, so pending work is cancelled if the activity is destroyed.
 */
package com.studio.framework.activity

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.studio.framework.databinding.ActivityWelcomeBinding
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.AppConfig
import unnamed.AppGlobals
import unnamed.DeviceHelper
import unnamed.AppSwitchUtils
import unnamed.BaseActivity
import unnamed.DeviceIdUtils
import unnamed.LocaleHelper
import unnamed.EnterAppTask
import unnamed.FirstInstallTask
import unnamed.ImmediateEnterTask
import unnamed.KeyValueStore
import unnamed.ListenerRegistry
import unnamed.AppVersionUtils
import unnamed.ScreenHelper

class WelcomeActivity : BaseActivity() {

    private val cache = hashMapOf<String, String>()

    private var dialogBuilder: androidx.appcompat.app.AlertDialog.Builder? = null

    private var permissionRequested = false

    companion object {

        /**
         * Runs on Dispatchers.Default after goToMain's delay; comparing the stored app_open_day
         * with today picks the first-open-of-day path or a plain increment, and both paths end by
         * launching EnterAppTask.
         */
        @Suppress("UNCHECKED_CAST")
        fun recordOpenAndEnter(activity: WelcomeActivity) {
            val context = AppConfig
            val lastOpenDay = KeyValueStore.getStringValue("app_open_day", "1970-01-01")
            // 日活统计
            val dayStr = LocaleHelper.today()
            var openNum = context.getInt("app_open_num_cn")
            Timber.d("today: $dayStr, last open day: $lastOpenDay, same day: ${dayStr == lastOpenDay}")
            // Example: with app_open_num_cn at 4 and a different stored day, the total becomes 5
            // and app_day_open_num resets to 1; a second open that day takes the else branch and
            // raises it to 2.
            if (lastOpenDay != dayStr) {
                openNum++
                // 打点
                val attrs = HashMap<String, String>()
                try {
                    // A non-empty cached deviceInfo is reused as is, otherwise the map is built
                    // fresh; if building throws, the error is logged and the partly filled map is
                    // still sent.
                    if (AppConfig.deviceInfo != null && AppConfig.deviceInfo.orEmpty().isNotEmpty()) {
                        Timber.d("将原有的DeviceInfo-----${AppConfig.deviceInfo.toString()}")
                        attrs.putAll(AppConfig.deviceInfo!!)
                    } else {
                        attrs["language"] = LocaleHelper.defaultLocale.language
                        attrs["debug"] = false.toString()
                        attrs["country"] = LocaleHelper.countryCode()
                        val firstLanguage = context.getFirstLanguage()
                        if (firstLanguage != null) {
                            attrs["firstLanguage"] = firstLanguage
                        }
                        attrs["wid"] = DeviceIdUtils.getWvDrmID()
                        attrs["refer"] = KeyValueStore.getStringValue("googlePlayReferInfo", "unknow").toString()
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
                try {
                    // Added after either source, so it overwrites any CURRENT_C copied from
                    // deviceInfo.
                    attrs["CURRENT_C"] = context.getCurrentC().toString()
                    Timber.d("录入DeviceInfo-----${attrs.toString()}")
                    ListenerRegistry.listeners?.run {
                        // The case-sensitive check is false for these literals, so the forEach
                        // branch runs and each listener gets the same map; dispatch errors are
                        // dropped without logging.
                        if ("DEVICE_INFO".contains("LANGUAGE", false)) {
                            this[this.size - 1].onEvent("DEVICE_INFO", attrs)
                        } else {
                            this.forEach {
                                it.onEvent("DEVICE_INFO", attrs)
                            }

                        }
                    }
                } catch (e: Exception) {
                }

                // Saved even when the event failed, so the event is tried at most once per day.
                KeyValueStore.setStringValue("app_open_day", dayStr)
                // 更新打开次数
                context.putInt("app_open_num_cn", openNum)
                // 日打开次数-->1
                context.putInt("app_day_open_num", 1)
            } else {
                // 日打开次数++
                context.putInt("app_day_open_num", context.getInt("app_day_open_num") + 1)
            }

            DeviceHelper.init(AppGlobals.context)

            // The task object is cast to a suspend block so launch accepts it.
            activity.lifecycleScope.launch(
                Dispatchers.Default,
                block = EnterAppTask(activity, null) as suspend CoroutineScope.() -> Unit
            )
        }
    }


    /**
     * Must be assigned by inflateContentView before onCreate reads binding.version, or the
     * lateinit access throws.
     */
    lateinit var binding: ActivityWelcomeBinding
    override fun inflateContentView(): View {
        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        return binding.root
    }

    private var splashDelayMillis: Long = 2000


    /**
     * Registered as field initializers, before the activity starts; a grant goes through goToMain,
     * whose guard ignores it once entry has begun, and a denial closes the splash.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                goToMain()
            } else {
                finish()
            }
        }

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                goToMain()
            } else {
                finish()
            }
        }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A splash opened on top of an existing task closes at once, so this instance neither
        // counts an open nor starts an enter task.
        if (!isTaskRoot) {
            //退出app
            finish()
            return
        }

        ScreenHelper.setup(this)
        binding.version.text = AppVersionUtils.getVersionName(this)
        // Runs alongside goToMain below; entry does not wait for the first-install task or the
        // remind-time setup.
        lifecycleScope.launch(Dispatchers.Default) {
            if (AppConfig.isFirstInstall()) {
                Timber.d("launch info: ${AppConfig.launchInfo}")
                lifecycleScope.launch(
                    Dispatchers.Default,
                    block = FirstInstallTask(null) as suspend CoroutineScope.() -> Unit
                )
            }
            val startDay = KeyValueStore.getStringValue("device_register_day", "1970-01-01")!!
            // Example: with nothing stored and a current time of 1,000,000 seconds, the remind
            // time becomes 1,604,800, which is 604800 seconds (7 days) later, truncated to Int.
            if (startDay == "1970-01-01" && AppConfig.getRemindTime() == 0L) {
                Timber.d("设备激活第一天")
                // 新用户或者之前没有任何数据的，记录7天后的时间点
                AppConfig.setRemindTime((Date().time / 1000 + 604800).toInt())
            }
        }
        goToMain()
    }

    // 进入主界面的过程只能触发一次
    private var goToMainStarted = false

    @Suppress("UNCHECKED_CAST")
    private fun goToMain() {
        if (goToMainStarted) {
            return
        }
        goToMainStarted = true
        Timber.d("go to main ${AppConfig.isPrivacyAgreed()}")
        if (AppConfig.isSetupDone()) {
            if (AppConfig.isPrivacyAgreed()) {
                // delayScheduled starts false, so the first call with setup done and privacy
                // agreed launches ImmediateEnterTask on IO and skips recordOpenAndEnter.
                if (!delayScheduled) {
                    if (!delayScheduled) {
                        delayScheduled = true
                        lifecycleScope.launch(
                            Dispatchers.IO,
                            block = ImmediateEnterTask(this, null) as suspend CoroutineScope.() -> Unit
                        )
                    }
                } else {
                    lifecycleScope.launch(Dispatchers.Default) {
                        delay(splashDelayMillis)
                        recordOpenAndEnter(this@WelcomeActivity)
                    }
                }
            } else {
                // Opening the switch target may throw; the error is logged and the delayed open
                // recording still runs.
                try {
                    AppSwitchUtils.open(this, AppConfig.switchTarget)
                } catch (e: Exception) {
                    Timber.e(e)
                }
                lifecycleScope.launch(Dispatchers.Default) {
                    delay(splashDelayMillis)
                    recordOpenAndEnter(this@WelcomeActivity)
                }
            }
        } else {
            lifecycleScope.launch(Dispatchers.Default) {
                delay(splashDelayMillis)
                recordOpenAndEnter(this@WelcomeActivity)
            }
        }
    }

    // 延时进入主界面，需要是后台任务
    private var delayScheduled = false

}
