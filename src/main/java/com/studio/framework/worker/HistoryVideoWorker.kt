package com.studio.framework.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber
import unnamed.AppConfig
import unnamed.FeedbackApi
import unnamed.DeviceIdUtils
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Sends one watch-history record to the account's history on the app server (POST
 * meta/history/addHistory?pid, beside the meta/history/list that CommonListActivity pages
 * through with historyList). WorkScheduler.enqueueAddHistory gives
 * "work_type" 0 (add) and "work_json", the HistoryItem as JSON. A network failure asks
 * WorkManager for a retry (the request has a linear backoff); any answer of the server ends it.
 */
class HistoryVideoWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): Result {
        val type = inputData.getInt("work_type", 0)
        val json = inputData.getString("work_json")
        if (type != TYPE_ADD || json.isNullOrBlank()) return Result.success()
        val url = (FeedbackApi.baseUrl() + "meta/history/addHistory").toHttpUrlOrNull()
            ?.newBuilder()?.addQueryParameter("pid", AppConfig.getAccountPid())?.build()
            ?: return Result.success()
        val request = Request.Builder()
            .url(url)
            .addHeader("device_id", DeviceIdUtils.getUniqueDeviceId())
            .addHeader("X-Access-Token", AppConfig.getAppUser()?.token ?: "")
            .post(json.toRequestBody("application/json;charset=UTF-8".toMediaType()))
            .build()
        return try {
            client.newCall(request).execute().use { response ->
                Timber.d("addHistory -> %d", response.code)
            }
            Result.success()
        } catch (e: IOException) {
            Timber.w(e, "addHistory failed")
            Result.retry()
        }
    }

    companion object {
        const val TYPE_ADD = 0

        private val client: OkHttpClient by lazy {
            OkHttpClient.Builder()
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .build()
        }
    }
}
