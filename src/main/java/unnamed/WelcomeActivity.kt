package unnamed

import android.content.Intent
import android.content.IntentFilter
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.android.installreferrer.api.InstallReferrerClient
import com.studio.framework.databinding.ActivityWelcomeBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers

class WelcomeActivity : BaseActivity2() {

    lateinit var binding: ActivityWelcomeBinding
    @JvmField var isPending = false
    var delayMillis = 2000L

    private lateinit var sensorManager: SensorManager
    private var sensorListener: SensorSampleListener? = null

    @JvmField var batteryReceiver: BatteryReceiver? = null
    @JvmField val authParams =
        java.util.HashMap<String, String>()
    private var isMetaAuthStarted = false

    private var isMainNavigating = false

    override fun createContentView(): View {
        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        return binding.root
    }


    /**
     * Guarded so that repeated calls issue the auth request only once per activity instance.
     */
    fun startCheckMetaAuth() {
        if (isMetaAuthStarted) return
        isMetaAuthStarted = true
        lifecycleScope.launch(Dispatchers.IO) {
            LocaleHelper.fillDeviceInfo(authParams)
            val url = ActionTracker.getAuthUrl()
            if (!url.isNullOrEmpty()) {
                val client = OkHttpClient.Builder()
                    .callTimeout(5, TimeUnit.SECONDS)
                    .build()
                // The filled parameters are encoded and sent as a raw octet-stream body.
                val body = ByteCodec.encode(LocaleHelper.encodeDeviceMap(authParams).toByteArray(), false)
                    .toRequestBody("application/octet-stream".toMediaType())
                val request = Request.Builder()
                    .url(url)
                    .post(body)
                    .build()
                // A non-2xx status or any thrown exception, including the 5-second call timeout,
                // gives null.
                val resp: String? = try {
                    val response = client.newCall(request).execute()
                    if (response.isSuccessful) {
                        response.body?.string()
                    } else {
                        EventTracker.logCheckError("false", response.message)
                        null
                    }
                } catch (_: Exception) {
                    null
                }
                if (resp != null) {
                    EventTracker.logCheckError("true", resp)
                    // Results 4, 3, 1 and 2 each map to their own tracker state; any other value
                    // is treated as a reject.
                    if (LocaleHelper.classifyLevel(resp) == 4) {
                        ActionTracker.setMetaAuthAccess(6, 4)
                    } else if (LocaleHelper.classifyLevel(resp) == 3) {
                        ActionTracker.setMetaAuthAccess(0, 3)
                    } else if (LocaleHelper.classifyLevel(resp) == 1) {
                        ActionTracker.setMetaAuthWatch()
                    } else if (LocaleHelper.classifyLevel(resp) == 2) {
                        ActionTracker.setMetaAuthWatch2()
                    } else {
                        // Read before setMetaAuthReject so that the queued update carries the
                        // value held beforehand.
                        val pid = ActionTracker.getMetaAuth()
                        ActionTracker.setMetaAuthReject()
                        WorkScheduler.enqueueUpdateInfo(this@WelcomeActivity, 0, pid, 0)
                    }
                } else {
                    // With no response, the URL is handed to background work; scheduling failures
                    // are ignored.
                    try {
                        WorkScheduler.enqueueMetaInit(this@WelcomeActivity, url)
                    } catch (_: Exception) {
                    }
                }
                // Main is launched whatever the outcome of the request.
                launchMain(this@WelcomeActivity)
            } else {
                // With no auth URL, waits delayMillis (2000 ms by default) before launching main.
                delay(delayMillis)
                launchMain(this@WelcomeActivity)
            }
        }
    }


    /**
     * 尝试断开现有的服务绑定。
     */
    fun unbindServiceQuietly(lc: WelcomeActivity) {
        try {
            lc.serviceHelper?.endConnection()
        } catch (e: Exception) {
        }
    }

    override fun onCreate(icicle: Bundle?) {
        super.onCreate(icicle)
        // Another activity already sits below this one in the task, so this splash closes instead
        // of starting again.
        if (!isTaskRoot) {
            finish()
            return
        }

        ScreenHelper.setup(this)

        binding.version.text = AppVersionUtils.getVersionName(this)

        val dao = Ref.ObjectRef<String?>()

        // 传感器启动
        sensorListener = SensorSampleListener(dao, this, SensorReading())
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        // Gravity sensor despite the name; when the device lacks one, no listener is registered.
        val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY)
        if (accelerometer != null) {
            sensorManager.registerListener(
                sensorListener,
                accelerometer,
                SensorManager.SENSOR_DELAY_NORMAL
            )
        }
        lifecycleScope.launch(Dispatchers.Default) {

            if (ActionTracker.isMetaAuthAccess()) {
                lifecycleScope.launch(Dispatchers.Default) { checkRemoteSourceConfig() }
            }

            // The epoch register day together with a zero VIP time grants seven days. For example,
            // now + 604800 seconds. toInt holds seconds only up to 2147483647.
            if ((ActionTracker.getDeviceRegisterDay() == "1970-01-01") && (ActionTracker.getVipTime() == 0L)) {
                val vipTime = (Date().time / 1000L) + 7 * 24 * 60 * 60
                ActionTracker.setVipTime(vipTime.toInt())
            }


        }
        // Runs at once, without waiting for the coroutine above.
        goToMain()
    }

    private fun goToMain() {
        // Prevents navigation from being scheduled twice.
        if (isMainNavigating) return


        isMainNavigating = true
        if (ActionTracker.isMetaAuthNoAccesss()) {
            when {
                ActionTracker.isAuthLanguage() -> {
                    if (isMetaAuthStarted) {
                        lifecycleScope.launch(Dispatchers.Default) {
                            delay(delayMillis)
                            launchMain(this@WelcomeActivity)
                        }
                    } else {
                        // ACTION_BATTERY_CHANGED is sticky, so the receiver gets the current state
                        // right away. No delayed launchMain is scheduled on this path.
                        batteryReceiver = BatteryReceiver(this)
                        val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
                        registerReceiver(batteryReceiver, filter)
                    }

                }

                else -> {
                    try {
                        WorkScheduler.enqueueMetaInitLh(
                            this@WelcomeActivity,
                            ActionTracker.getAuthPid()
                        )
                    } catch (_: Exception) {
                    }
                    lifecycleScope.launch(Dispatchers.Default) {
                        delay(delayMillis)
                        launchMain(this@WelcomeActivity)
                    }
                }
            }
        } else {
            lifecycleScope.launch(Dispatchers.Default) {
                delay(delayMillis)
                launchMain(this@WelcomeActivity)
            }
        }
    }

    /**
     * sensorManager is lateinit and stays unset when onCreate finished early, so the exception is
     * swallowed.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            sensorManager.unregisterListener(sensorListener)
        } catch (_: Exception) {
        }
    }

    private val settingsLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean? -> }

    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean? -> }

    fun launchMain(lc: WelcomeActivity) {
        ActionTracker.setAppOpenDay()
        DeviceHelper.init(AppContextHolder.getContext())
        lc.lifecycleScope.launch(Dispatchers.Default) {
            delay(0)
            CheckAppBannerCoroutine(lc, null).invokeSuspend(Unit)
        }
    }

    @JvmField var serviceHelper: InstallReferrerClient? = null
    @JvmField var dialogBuilder: AlertDialog.Builder? = null


    companion object {
        const val INITIAL_VALUE = 0
    }
}
