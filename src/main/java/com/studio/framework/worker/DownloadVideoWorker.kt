package com.studio.framework.worker

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.studio.framework.db.DownloadVideoTaskDao
import com.studio.framework.download.utils.VideoDownloadUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber
import unnamed.ActionTracker
import unnamed.AppConfig
import unnamed.DownloadEvent
import unnamed.DownloadInitCoroutine
import unnamed.DownloadVideoTask
import unnamed.LocalDataRepository
import unnamed.Media
import unnamed.parseNextVideoDownload
import java.io.File
import java.io.IOException
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

/**
 * Downloads the queued rows of DOWNLOAD_VIDEO_TASK (WorkScheduler.enqueueDownloadVideo, no input
 * data). startWork hands WorkManager a future whose completer is kept in [callback];
 * DownloadInitCoroutine (downloadInit) registers the worker on the EventBus and calls [startTask]
 * for the first unfinished tasks. Each task's media is resolved to a URL
 * (parseNextVideoDownload); [startDownloadAfterFullMedia] then fetches an mp4 file, or an m3u8
 * list with its segments and keys, into the download directory. When no task is left the work
 * ends ([finishWork]). DownloadEvent 4 (pause all, clear storage) stops every task at once.
 *
 * Task states: -1 waiting, -2 no URL found, 3 downloading, 6 done, 7 failed.
 */
class DownloadVideoWorker(context: Context, workerParams: WorkerParameters) :
    ListenableWorker(context, workerParams) {

    /** The future's completer; DownloadCallback doubles as the future's tag. */
    class DownloadCallback(@JvmField val completer: CallbackToFutureAdapter.Completer<Result>) {
        override fun toString(): String = "DownloadVideoWorker.DownloadCallback"
    }

    lateinit var callback: DownloadCallback

    /** The media list of each started task, by task key (from its downloadMediaJson). */
    val tasks = ConcurrentHashMap<String, List<Media>>()

    /** Whether a task's URL was already resolved once (a second try starts from a fresh media). */
    val activeTasks = ConcurrentHashMap<String, Boolean>()

    /** Keys started in this run that have not finished yet. */
    private val running = ConcurrentHashMap.newKeySet<String>()

    /** Keys started in this run, finished or not: a failed task is not taken up again. */
    private val started = ConcurrentHashMap.newKeySet<String>()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Volatile
    private var finished = false

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .build()
    }

    override fun startWork(): ListenableFuture<Result> =
        CallbackToFutureAdapter.getFuture { completer ->
            callback = DownloadCallback(completer)
            @Suppress("UNCHECKED_CAST")
            scope.launch(block = DownloadInitCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
            callback
        }

    override fun onStopped() {
        super.onStopped()
        scope.cancel()
        finishWork()
    }

    /** Loads the task of this key and starts resolving its media. */
    fun startTask(taskKey: String?) {
        if (taskKey == null || !started.add(taskKey)) return
        val task = ActionTracker.daoSession.downloadVideoTaskDao.queryBuilder()
            .where(DownloadVideoTaskDao.Properties.TaskKey.eq(taskKey)).limit(1).unique()
        if (task == null) {
            started.remove(taskKey)
            return
        }
        running.add(taskKey)
        try {
            val type = object : TypeToken<List<Media>>() {}.type
            tasks[taskKey] = Gson().fromJson<List<Media>>(task.downloadMediaJson, type) ?: emptyList()
        } catch (e: Exception) {
            tasks[taskKey] = emptyList()
        }
        activeTasks[taskKey] = false
        // A media queued with its direct URL (web media) needs no resolving.
        if (task.videoJson == null && checkUrl(task.videoUrl)) startDownloadAfterFullMedia(task)
        else scope.launch { parseNextVideoDownload(task) }
    }

    /** Stores the task's new state; a final state (-2, 6, 7) ends the task. */
    fun updateTaskStatus(task: DownloadVideoTask, status: Int) {
        task.taskState = status
        ActionTracker.daoSession.downloadVideoTaskDao.insertOrReplace(task)
        if (status == STATE_NO_URL || status == STATE_DONE || status == STATE_ERROR) {
            running.remove(task.taskKey)
            if (running.isEmpty()) startNextOrFinish()
        }
    }

    /** A URL the downloader can fetch: http(s) and not on the local proxy. */
    fun checkUrl(url: String?): Boolean =
        !url.isNullOrBlank() && (url.startsWith("http://") || url.startsWith("https://")) &&
            !url.startsWith("http://127.0.0.1")

    /** Downloads the task's resolved URL (task.videoUrl) into the download directory. */
    fun startDownloadAfterFullMedia(task: DownloadVideoTask) {
        val url = task.videoUrl
        if (!checkUrl(url)) {
            updateTaskStatus(task, STATE_NO_URL)
            return
        }
        activeTasks[task.taskKey] = true
        scope.launch {
            try {
                task.isPaused = false
                updateTaskStatus(task, STATE_DOWNLOADING)
                val dir = File(VideoDownloadUtils.getDownloadConfig() ?: applicationContext.filesDir.path,
                    task.taskKey.hashCode().toUInt().toString())
                dir.mkdirs()
                val file = if (task.isHlsType || url.contains(".m3u8")) downloadHls(task, url, dir) else downloadFile(task, url, dir)
                task.fileName = file.name
                task.filePath = file.absolutePath
                task.completed = "true"
                task.percent = "100"
                task.downloadTime = System.currentTimeMillis()
                LocalDataRepository.downloadFinished(task.taskKey, file.absolutePath)
                updateTaskStatus(task, STATE_DONE)
            } catch (e: Exception) {
                Timber.tag("DownloadWorker").e(e, "download failed %s", task.taskKey)
                if (!finished) updateTaskStatus(task, STATE_ERROR)
            }
        }
    }

    private fun fetch(url: String): okhttp3.Response {
        val response = client.newCall(Request.Builder().url(url).build()).execute()
        if (!response.isSuccessful) {
            response.close()
            throw IOException("HTTP " + response.code + " " + url)
        }
        return response
    }

    private fun downloadFile(task: DownloadVideoTask, url: String, dir: File): File {
        val file = File(dir, "video.mp4")
        fetch(url).use { response ->
            val body = response.body ?: throw IOException("empty body")
            val total = body.contentLength()
            task.totalLength = total.toString()
            var done = 0L
            var lastPercent = -1
            body.byteStream().use { input ->
                file.outputStream().use { out ->
                    val buf = ByteArray(64 * 1024)
                    while (true) {
                        if (finished) throw IOException("stopped")
                        val n = input.read(buf)
                        if (n < 0) break
                        out.write(buf, 0, n)
                        done += n
                        val percent = if (total > 0) (done * 100 / total).toInt() else 0
                        if (percent != lastPercent) {
                            lastPercent = percent
                            task.cachedLength = done.toString()
                            task.percent = percent.toString()
                            ActionTracker.daoSession.downloadVideoTaskDao.insertOrReplace(task)
                        }
                    }
                }
            }
        }
        return file
    }

    /** Saves the segments (and keys) of an m3u8 list and writes a local list that names them. */
    private fun downloadHls(task: DownloadVideoTask, url: String, dir: File): File {
        var listUrl = url
        var lines = fetch(listUrl).use { it.body!!.string() }.lines()
        // A master list: the first variant is downloaded.
        val variant = lines.indexOfFirst { it.startsWith("#EXT-X-STREAM-INF") }
        if (variant >= 0) {
            val next = lines.drop(variant + 1).first { it.isNotBlank() && !it.startsWith("#") }.trim()
            listUrl = URL(URL(listUrl), next).toString()
            lines = fetch(listUrl).use { it.body!!.string() }.lines()
        }
        val segments = lines.count { it.isNotBlank() && !it.startsWith("#") }
        task.totalTs = segments.toString()
        val local = StringBuilder()
        var index = 0
        var keys = 0
        val keyUri = Regex("URI=\"([^\"]+)\"")
        for (raw in lines) {
            val line = raw.trim()
            if (finished) throw IOException("stopped")
            when {
                line.startsWith("#EXT-X-KEY") && keyUri.containsMatchIn(line) -> {
                    val uri = keyUri.find(line)!!.groupValues[1]
                    val name = "key_" + keys++ + ".key"
                    fetch(URL(URL(listUrl), uri).toString()).use { File(dir, name).writeBytes(it.body!!.bytes()) }
                    local.append(line.replace(uri, name)).append('\n')
                }
                line.isEmpty() || line.startsWith("#") -> local.append(line).append('\n')
                else -> {
                    val name = "$index.ts"
                    val target = File(dir, name)
                    if (!target.exists()) {
                        fetch(URL(URL(listUrl), line).toString()).use { response ->
                            val tmp = File(dir, "$name.tmp")
                            response.body!!.byteStream().use { input -> tmp.outputStream().use { input.copyTo(it) } }
                            tmp.renameTo(target)
                        }
                    }
                    local.append(name).append('\n')
                    index++
                    task.cachedTs = index.toString()
                    task.percent = (index * 100 / segments.coerceAtLeast(1)).toString()
                    ActionTracker.daoSession.downloadVideoTaskDao.insertOrReplace(task)
                }
            }
        }
        val file = File(dir, "local.m3u8")
        file.writeText(local.toString())
        return file
    }

    /** Takes up tasks queued meanwhile, or ends the work when none is left. */
    private fun startNextOrFinish() {
        if (finished) return
        val next = LocalDataRepository.getNeedDownloadTaskVideoList(3).filter { it.taskKey !in started }
        next.forEach { startTask(it.taskKey) }
        if (running.isEmpty()) finishWork()
    }

    /** Ends the work: leaves the EventBus, allows a new download worker, completes the future. */
    fun finishWork() {
        if (finished) return
        finished = true
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        AppConfig.mStartedDownloadWorker = false
        if (this::callback.isInitialized) callback.completer.set(Result.success())
    }

    /** Type 4 (pause all, or storage about to be cleared): every running task stops. */
    @Subscribe
    fun onDownloadEvent(event: DownloadEvent) {
        if (event.type == DownloadEvent.PAUSE_ALL) {
            finishWork()
            scope.cancel()
        }
    }

    companion object {
        const val STATE_NO_URL = -2
        const val STATE_DOWNLOADING = 3
        const val STATE_DONE = 6
        const val STATE_ERROR = 7
    }
}
