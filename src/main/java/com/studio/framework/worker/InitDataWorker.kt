package com.studio.framework.worker

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.work.Worker
import androidx.work.WorkerParameters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.ActionTracker
import unnamed.BatteryReceiver
import unnamed.checkRemoteSourceConfig

/**
 * Background auth check (WorkScheduler.enqueueMetaInit / enqueueMetaInitLh / enqueueMetaInitAd).
 * Input: "work_json" is the URL, "work_lh_auth" whether the reply is an auth status, and for the
 * ad report "title" and "extra". The worker registers a BatteryReceiver; its sticky broadcast
 * fills params and starts BatteryReportJob, which posts params to the URL.
 */
class InitDataWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    @JvmField
    val params = HashMap<String, String>()

    @JvmField
    var batteryReceiver: BatteryReceiver? = null

    @JvmField
    var checkAuth = false

    @JvmField
    var adReport = false

    @JvmField
    var adTitle: String? = null

    @JvmField
    var adData: String? = null

    override fun doWork(): Result {
        checkAuth = inputData.getBoolean("work_lh_auth", false)
        adTitle = inputData.getString("title")
        adData = inputData.getString("extra")
        adReport = adTitle != null
        registerBatteryReceiver()
        return Result.success()
    }

    private fun registerBatteryReceiver() {
        val receiver = BatteryReceiver(this)
        batteryReceiver = receiver
        applicationContext.registerReceiver(receiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
    }

    companion object {
        /** After the auth state changed: with access granted, the remote source table is fetched again. */
        @JvmStatic
        fun onAuthChanged() {
            Timber.d("meta auth changed: %s", ActionTracker.getMetaAuth())
            if (ActionTracker.isMetaAuthAccess()) {
                CoroutineScope(Dispatchers.IO).launch { checkRemoteSourceConfig() }
            }
        }
    }
}
