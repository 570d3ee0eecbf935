/*
 * A WorkManager worker that completes one pending download task: it takes the newest record with
 * status -1, resolves its video details and then the download URLs of the media at the task's
 * index. The first URL goes into AppData.urlQueue with the rest as fallbacks, the task gets status
 * 0, and a TaskEvent is posted on EventBus. If no URL is found the task gets status 3. The lookups
 * run in a coroutine on the IO dispatcher, and doWork returns success once it is launched, without
 * waiting for the outcome.
 */
package com.obvador.baseapp.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.obvador.baseapp.db.DownloadVideoDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.AppData
import unnamed.LifecycleScope
import unnamed.LogUtil
import unnamed.TaskEvent
import unnamed.VideoInfo
import java.util.ArrayList

class MetaDownloadWorker(context: Context, params: WorkerParameters ) : Worker(context, params) {

    override fun doWork(): Result {
        // The double-bang throws if AppData has no DAO session, failing the work.
        val daoSession = AppData.getDaoSession()!!
        val queryBuilder = daoSession.downloadVideoDao
            .queryBuilder()
        // Picks the newest task whose download URLs still have to be resolved
        queryBuilder.where(DownloadVideoDao.Properties.Status.eq(-1))
        queryBuilder.orderDesc(DownloadVideoDao.Properties.Status)
        queryBuilder.orderDesc(DownloadVideoDao.Properties.CreateTime)
        queryBuilder.offset(0)
        queryBuilder.limit(1)
        val tasks = queryBuilder.list()
        // limit(1) means this loop runs at most once.
        for (task in tasks) {
            val source = task.source
            val videoId = task.videoId
            val index = task.index
            val key = task.key
            LogUtil.logger.log("----开始执行下载任务--" + key)
            // The seed passed to startWith; each emitted info replaces it, so the last emission
            // wins, and after an error it keeps whatever was set before.
            var videoInfo =
                VideoInfo(videoId = videoId.toString(), title="", source = source)
            val urls = ArrayList<String>()
            CoroutineScope(Dispatchers.IO).launch {
                AppData.requestVideoInfo(source)
                    .startWith(videoInfo, null)
                    .catch { e ->
                        LogUtil.logger.error("--请求视频信息错误 ---")
                    }
                    .collect { info ->
                        videoInfo = info
                        LogUtil.logger.log("----请求视频信息--- => $info")
                    }
                val medias = videoInfo.medias
                // A missing media list or an index past its end yields no URLs, which leads to
                // status 3 below.
                if (medias != null && index < medias.size) {
                    val media = medias[index.toInt()]
                    AppData.requestVideoInfo(source).fetchUrls(media)
                        .catch { e ->
                            LogUtil.logger.error("--请求下载链接错误 ---")
                        }
                        .collect { media ->
                            LogUtil.logger.log("----请求视频信息--- => $media")
                            // The main URL is added first, then only the non-blank backup URLs.
                            urls.add(media.url)
                            if (media.backup != null) {
                                for (m in media.backup) {
                                    if (!m.url.isBlank()) {
                                        urls.add(m.url)
                                    }
                                }
                            }
                            LogUtil.logger.log("----当前下载链接--- =>\n $urls")
                        }
                }
                // Plain concatenation: if source prints as 2, videoId is 123 and index is 0, the
                // id is "21230".
                val taskId = source.toString() + videoId + index
                val title = task.title + "(" + task.indexName + ")"
                if (urls.size > 0) {
                    // The first URL is downloaded, the rest are kept as fallbacks
                    val urlsSlice = java.util.ArrayList(urls)
                    urlsSlice.removeAt(0)
                    AppData.urlQueue.put(urls[0], urlsSlice)
                    val event = TaskEvent(urls[0], "", title, taskId)
                    // The task gets status 0 with its chosen URL before the event is posted and
                    // its key is recorded as downloading.
                    LifecycleScope.updateStatus(key, 0, urls[0])
                    EventBus.getDefault().post(event)
                    AppData.downloadingKeys.add(key)
                } else {
                    LogUtil.logger.error("补全下载地址出错--$title")
                    LifecycleScope.updateStatus(key, 3)
                }
            }
        }
        return Result.success()
    }
}
