/*
 * Builds WorkManager one-time requests for the config update, history, data initialisation and
 * video download workers, packing each call's arguments into input Data under shared keys such as
 * work_json and work_type. Most requests use unique work names, so the ExistingWorkPolicy picked
 * per method decides whether a new request replaces pending work, is appended after it, or is
 * dropped. History requests are enqueued plainly, so repeated calls each add a request.
 */
package unnamed

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.gson.Gson
import com.studio.framework.worker.DownloadVideoWorker
import com.studio.framework.worker.HistoryVideoWorker
import com.studio.framework.worker.InitDataWorker
import com.studio.framework.worker.UpdateInfoWorker
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * 工作调度器：封装 WorkManager 任务的创建与入队逻辑
 */
object WorkScheduler {

    /** 更新配置数据 */
    @JvmStatic
    fun enqueueUpdateInfo(context: Context, net: Int, type: Int, sport: Int) {
        val data = Data.Builder().apply {
            putInt("work_lh_auth", net)
            putInt("work_type", type)
            // work_json carries an Int here but a String in the other requests, so the worker must
            // read it with the matching getter.
            putInt("work_json", sport)
        }.build()
        val req = OneTimeWorkRequest.Builder(UpdateInfoWorker::class.java)
            .addTag("UpdateInfoWorker")
            .setInputData(data)
            .build()
        // APPEND_OR_REPLACE queues this after pending UpdateInfoWorker work, or starts a new chain
        // if that work failed or was cancelled.
        WorkManager.getInstance(context)
            .enqueueUniqueWork("UpdateInfoWorker", ExistingWorkPolicy.APPEND_OR_REPLACE, req)
    }

    /** 记录历史 */
    fun enqueueAddHistory(context: Context, video: Video) {
        val item = try {
            val item = video.copy()
            // Only the first media is serialised, with backup, header and url emptied; null or
            // empty medias leave header null.
            val header = item.medias?.takeIf { it.isNotEmpty() }?.get(0)?.let { media ->
                media.backup = arrayListOf()
                media.header = null
                media.url = ""
                Gson().toJson(media)
            }
            // Read from video rather than item because cover is cleared on the copy below.
            val img0 = (video.cover?.takeIf { it.isNotEmpty() }?.get(0) ?: "")
            item.medias = null
            item.cover = null
            item.tags = ArrayList()
            item.summary = ""
            item.sport = null
            item.artists = ""
            // Bulky fields are cleared first so the stored JSON stays small.
            val json = Gson().toJson(item)
            Timber.d("enqueueAddHistory asJson = ${json.length}")
            // 过长的 JSON 不写入历史记录
            if (json.length > 512 || (!header.isNullOrBlank() && header.length > 512)) {
                HistoryItem(title = video.title, id = video.id.toString(), key = video.source.toInt(), img = img0)
            } else {
                HistoryItem(title = video.title, id = video.id.toString(), key = video.source.toInt(), img = img0, video = json, header = header)
            }
        } catch (e: Exception) {
            // Any exception while copying or serialising falls back to the same minimal entry.
            HistoryItem(title = video.title, id = video.id.toString(), key = video.source.toInt(), img = video.cover?.takeIf { it.isNotEmpty() }?.get(0) ?: "")
        }
        val data = Data.Builder().apply {
            putInt("work_type", 0)
            // The finished HistoryItem is serialised again and sent as work_json.
            putString("work_json", Gson().toJson(item))
        }.build()
        val req = OneTimeWorkRequest.Builder(HistoryVideoWorker::class.java)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 5L, TimeUnit.MILLISECONDS)
            .addTag("AddHistoryWorker")
            .setInputData(data)
            .build()
        WorkManager.getInstance(context).enqueue(req)
    }

    /** 初始化数据，work_lh_auth 为 false */
    fun enqueueMetaInitLh(context: Context, url: String) {
        val data = Data.Builder().apply {
            putString("work_json", url)
            putBoolean("work_lh_auth", false)
        }.build()
        val req = OneTimeWorkRequest.Builder(InitDataWorker::class.java)
            .addTag("metaInitLhWorker")
            .setInputData(data)
            .build()
        // REPLACE cancels unfinished metaInitLhWorker work, so only the latest url is processed.
        WorkManager.getInstance(context)
            .enqueueUniqueWork("metaInitLhWorker", ExistingWorkPolicy.REPLACE, req)
    }

    /** 初始化数据，work_lh_auth 为 true */
    fun enqueueMetaInit(context: BaseActivity2, url: String) {
        val data = Data.Builder().apply {
            putString("work_json", url)
            putBoolean("work_lh_auth", true)
        }.build()
        val req = OneTimeWorkRequest.Builder(InitDataWorker::class.java)
            .addTag("metaInitWorker")
            .setInputData(data)
            .build()
        // It has its own unique name, so it neither replaces nor is replaced by metaInitLhWorker
        // or metaInitADWorker requests.
        WorkManager.getInstance(context)
            .enqueueUniqueWork("metaInitWorker", ExistingWorkPolicy.REPLACE, req)
    }

    /** 下载视频后台任务 */
    fun enqueueDownloadVideo(context: Context) {
        Timber.d("enqueueDownloadVideo started = ${ActionTracker.mStartedDownloadWorker}")
        // While the in-memory flag is true, later calls return here without touching WorkManager.
        if (ActionTracker.mStartedDownloadWorker) return
        val req = OneTimeWorkRequest.Builder(DownloadVideoWorker::class.java)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 5L, TimeUnit.MILLISECONDS)
            .addTag("addVideoDownload")
            .build()
        // KEEP also ignores this request while addVideoDownload work is pending or running.
        WorkManager.getInstance(context)
            .enqueueUniqueWork("addVideoDownload",ExistingWorkPolicy.KEEP, req)
        // The flag is set once the request is enqueued, before the worker has necessarily run.
        ActionTracker.mStartedDownloadWorker = true
    }

    /** 初始化数据，附带 title 与 extra（无需 Activity） */
    @JvmStatic
    fun enqueueMetaInitAd(context: Context, url: String, title: String, extra: String) {
        // Same keys as enqueueMetaInitLh plus title and extra; the separate unique name means it
        // replaces only earlier calls of this method.
        val data = Data.Builder().apply {
            putString("work_json", url)
            putBoolean("work_lh_auth", false)
            putString("title", title)
            putString("extra", extra)
        }.build()
        val req = OneTimeWorkRequest.Builder(InitDataWorker::class.java)
            .addTag("metaInitADWorker")
            .setInputData(data)
            .build()
        WorkManager.getInstance(context)
            .enqueueUniqueWork("metaInitADWorker", ExistingWorkPolicy.REPLACE, req)
    }
}
