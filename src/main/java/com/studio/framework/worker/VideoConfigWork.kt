package com.studio.framework.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber
import unnamed.ActionTracker
import unnamed.LocalDataRepository
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * The daily player-config check that BasePlayerFragment enqueues (no input data) until
 * ActionTracker.isTodayCheckUp(): fetches the config file named by the base config
 * (ActionTracker.getGithubConfig, "github_config" or AppBaseConfig.configUrl) and stores its text
 * as it comes through LocalDataRepository.updateConfig, where BasePlayerFragment reads it back
 * (getUpdateConfig). A stored answer marks today as checked; a network failure asks for a retry.
 */
class VideoConfigWork(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): Result {
        if (ActionTracker.isTodayCheckUp()) return Result.success()
        val url = ActionTracker.getGithubConfig()
        if (!url.startsWith("http://") && !url.startsWith("https://")) return Result.success()
        val client = OkHttpClient.Builder()
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .build()
        return try {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val text = response.body?.string()
                if (response.isSuccessful && !text.isNullOrBlank()) {
                    LocalDataRepository.updateConfig(text.trim())
                    ActionTracker.setTodayCheckUp()
                }
            }
            Result.success()
        } catch (e: IOException) {
            Timber.w(e, "video config check failed")
            Result.retry()
        }
    }
}
