package com.studio.framework.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import unnamed.ActionTracker
import unnamed.LocalDataRepository
import unnamed.MessageEvent
import unnamed.Video

/**
 * Refreshes the newest-episode title (totalIndexName) of the ten latest watch-history rows, which
 * MineFragment enqueues ("updateLastHistoryVideo", no input data): each row's video is asked for
 * its detail at its source and the title of the last media is stored. A MessageEvent then makes
 * MineFragment reload the list. A source that fails leaves its row as it was.
 */
class VideoInfoUpdateWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): Result {
        val rows = LocalDataRepository.getLastTenHistoryVideo(10)
        runBlocking {
            for (row in rows) {
                try {
                    val source = row.source ?: continue
                    var video = row.exta?.takeIf { it.isNotBlank() }?.let { Gson().fromJson(it, Video::class.java) }
                        ?: Video(id = row.videoId ?: "", title = row.title ?: "", source = source)
                    ActionTracker.getSource(source).fetchVideoDetail(video, null)
                        ?.catch { Timber.w(it, "history detail %s", row.key) }
                        ?.collect { if (it != null) video = it }
                    val title = video.medias?.lastOrNull()?.title ?: continue
                    row.totalIndexName = title
                    ActionTracker.daoSession.historyVideoDbDao.update(row)
                } catch (e: Exception) {
                    Timber.w(e, "history update %s", row.key)
                }
            }
        }
        EventBus.getDefault().post(MessageEvent())
        return Result.success()
    }
}
