/*
 * Verifies one site per run. It pops the site from AppData.siteVerifyStack, shows a notification
 * while SiteSourceHelper.checkQuality runs, and saves the quality into MovieSiteDb with the same
 * siteId upsert used by MetaSourceGetWorker. Afterwards it cancels the notification and enqueues
 * another instance of itself while sites remain, so each run extends a chain that ends when the
 * stack is empty. MetaSourceGetWorker starts four such chains.
 */
package com.obvador.baseapp.worker

import android.content.Context
import android.net.Uri
import androidx.work.BackoffPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.studio.framework.db.MovieSiteDbDao
import io.karn.notify.Notify
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AppData
import unnamed.LogUtil
import unnamed.MovieSiteDb as MovieSite
import unnamed.PropertyCopier
import unnamed.SiteSourceHelper
import unnamed.StringCodec
import java.util.concurrent.TimeUnit

class MetaSourceVerifyWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): Result {
        try {
            // An empty stack ends the chain, because no follow-up is enqueued from this path.
            if (AppData.siteVerifyStack.isEmpty()) {
                return Result.Success()
            }
            val site = AppData.siteVerifyStack.pop()
            // The id stays -1 until show() returns the real notification id, which the cancel call
            // further down uses.
            var notificationId = -1

            CoroutineScope(Dispatchers.IO).launch {

                notificationId = Notify.with(applicationContext)
                    .content {
                        title = StringCodec.decodeHex("E6 9D A5 E6 BA 90") + "【" + site.name + "】"
                        text = StringCodec.decodeHex("E9 AA 8C E8 AF 81 E7 BD 91 E7 BB 9C E5 85 B1 E4 BA AB E6 9D A5 E6 BA 90 E6 9C 89 E6 95 88 E6 80 A7")
                    }
                    .header {
                        icon = com.metasteam.cn.R.drawable.ic_app
                    }
                    .alerting("site") {
                        sound = Uri.EMPTY
                    }
                    .show()

                // This quality replaces the -1 written when the site was imported.
                val quality = SiteSourceHelper.checkQuality(site)

                val movieSite = MovieSite()
                PropertyCopier.copyGettersToSetters(site, movieSite)
                movieSite.quality = quality

                LogUtil.log("验证来源site质量==> ${movieSite.name}")

                movieSite.createTime = System.currentTimeMillis()

                val queryBuilder = AppData.getDaoSession().movieSiteDbDao.queryBuilder()
                queryBuilder.where(MovieSiteDbDao.Properties.SiteId.eq(movieSite.siteId))
                val existing = queryBuilder.build().unique() as MovieSite?
                when {
                    existing == null -> {
                        AppData.getDaoSession().movieSiteDbDao.save(movieSite)

                    }
                    else -> {
                        // Reusing the existing id makes update() overwrite the row found by siteId
                        // rather than inserting a duplicate.
                        movieSite.id = existing.id
                        AppData.getDaoSession().update(movieSite)
                    }
                }

                Notify.with(applicationContext).cancel(notificationId)
                // Only one follow-up is enqueued per run. For example, with 3 sites left, this
                // chain runs until the stack is empty, sharing the sites with any other chains.
                if (!AppData.siteVerifyStack.isEmpty()) {
                    val request: WorkRequest = OneTimeWorkRequest.Builder(MetaSourceVerifyWorker::class.java)
                        .setBackoffCriteria(BackoffPolicy.LINEAR, WorkRequest.MIN_BACKOFF_MILLIS,
                            TimeUnit.MILLISECONDS)
                        .addTag("addVerifySourceWork")
                        .build()
                    WorkManager.getInstance(applicationContext)
                        .enqueue(request as OneTimeWorkRequest)
                }

            }

        } catch (e: Exception) {
            // Exceptions thrown before the coroutine starts, such as from pop(), are only printed
            // here.
            e.printStackTrace()
        }

        // The worker reports success on every path, so WorkManager never applies the backoff set
        // on these requests.
        return Result.Success()
    }
}
