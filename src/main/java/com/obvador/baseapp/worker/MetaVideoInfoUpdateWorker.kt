/*
 * Refreshes the newest-episode title for recent watch history. It takes at most ten history rows,
 * newest CreateTime first, and fetches each one's video detail from its site API in its own IO
 * coroutine. The title of the last media entry is written to totalIndexName on the history row
 * with the same key. Errors are logged per entry, so one failing site does not stop the others.
 * The worker waits for all coroutines before posting HistoryUpdateEvent.
 */
package com.obvador.baseapp.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.studio.framework.db.HistoryVideoDbDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import unnamed.AppData
import unnamed.HistoryUpdateEvent
import unnamed.HistoryVideoDb as HistoryVideo
import unnamed.WorkerLog as LogUtil
import unnamed.SiteVideoInfo as VideoInfo
import unnamed.getSiteApi

class MetaVideoInfoUpdateWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): Result {

        // limit(10) caps the batch. An empty table gives no jobs, joinAll returns at once, and the
        // event is still posted.
        val list = AppData.getDaoSession().historyVideoDbDao.queryBuilder()
            .orderDesc(HistoryVideoDbDao.Properties.CreateTime)
            .limit(10)
            .list()

        val jobs = list.map { videoHistory ->
            val source = videoHistory.source
            val videoId = videoHistory.videoId
            val index = videoHistory.index
            val key = videoHistory.key

            LogUtil.log("----开始执行视频查询任务--$key")

            // This placeholder has only an id and a siteId. It is replaced by each value the
            // detail flow emits, and the last emission wins.
            var model = VideoInfo(id = videoId.toString(),
                url = "",
                siteId = source)

            // Each entry gets its own coroutine, and doWork waits for all of them before posting.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val site = AppData.getSiteApi(source)

                    site.getVideoDetail(model, null)
                        .catch {
                            // The catch ends the flow quietly, so collect returns normally. When
                            // that happens, model keeps whatever it last held, possibly the
                            // placeholder with no medias.
                            LogUtil.logError("--请求视频信息错误 ---")
                        }
                        .collect {
                           model = it
                        }
                    try {
                        LogUtil.log("----请求${model.title}信息最后集数信息--- => ${model.medias?.get(model.medias?.size?.minus(1) ?: 0)?.title}")

                        // This takes the last media's title; for medias [E1, E2, E3] it stores
                        // E3's title. Null medias or a null title skip the update. An empty list
                        // throws and is logged below.
                        val title = model.medias?.let { it[it.size - 1] }?.title ?: return@launch

                        val key: String = videoHistory.key

                        // The row is re-read by key. When no row matches, existing is null and
                        // nothing is written.
                        val existing = AppData.getDaoSession().historyVideoDbDao.queryBuilder()
                            .where(HistoryVideoDbDao.Properties.Key.eq(key))
                            .build().unique() as HistoryVideo?
                        existing?.totalIndexName = title
                        existing?.let {
                            AppData.getDaoSession().update(it)
                        }
                    }catch (e: Exception) {
                        LogUtil.logException(e)
                    }



                } catch (e: Exception) {
                    LogUtil.logException(e)
                }

            }
        }

        // runBlocking blocks the worker thread until every per-entry coroutine has finished.
        runBlocking { jobs.joinAll() }

        // This is posted after the updates finish, so subscribers read the new totalIndexName values.
        EventBus.getDefault().post(HistoryUpdateEvent())

        // Success is returned even when every fetch failed, because failures are only logged.
        return Result.Success()
    }
}
