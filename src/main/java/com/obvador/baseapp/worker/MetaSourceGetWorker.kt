/*
 * Downloads a site list from the URL stored under "work_json" and parses it into site records on
 * an IO coroutine. Each parsed site is pushed onto the shared AppData.siteVerifyStack and saved
 * into the MovieSiteDb table, keyed by siteId, with quality -1. Once the whole flow has been
 * collected, four MetaSourceVerifyWorker requests are enqueued. Those workers pop from the same
 * stack, so every push here happens before any of them is started.
 */
package com.obvador.baseapp.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.studio.framework.db.MovieSiteDbDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import unnamed.AppData
import unnamed.LogUtil
import unnamed.MovieSiteDb as MovieSite
import unnamed.PropertyCopier
import unnamed.KeyValueStore as KvStore
import unnamed.MovieSite as SiteInfo
import unnamed.SiteSourceHelper
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class MetaSourceGetWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): Result {

        // The value stored under "work_json" is used as the request URL.
        val string = KvStore.instance.getString("work_json")

        val client = OkHttpClient()
        val request = Request
            .Builder()
            .url(string!!)
            .build()
        var response: Response? = null
        try {
            // execute() is synchronous and blocks the worker's background thread. Network failures
            // throw into the catch below, which asks for a retry.
            response = client.newCall(request).execute()
            if (response.code == 200) {
                val json = response.body!!.string()

                LogUtil.log(json)

                CoroutineScope(Dispatchers.IO).launch {
                    val list = ArrayList<SiteInfo>()
                    val flow = SiteSourceHelper.parseSites(json).flowOn(Dispatchers.IO)
                    // Each site goes onto the shared stack before it is saved, so the verify
                    // workers see every site this flow emits.
                    flow.collect { siteInfo ->
                        AppData.siteVerifyStack.push(siteInfo)

                        val movieSite = MovieSite()
                        PropertyCopier.copyGettersToSetters(siteInfo, movieSite)
                        // This runs after the copy, so -1 replaces any quality the copy brought
                        // in. The -1 stays stored until MetaSourceVerifyWorker writes the result
                        // of checkQuality.
                        movieSite.quality = -1

                        LogUtil.log("导入后site==> ${movieSite.name}")

                        movieSite.createTime = System.currentTimeMillis()

                        val queryBuilder = AppData.getDaoSession().movieSiteDbDao.queryBuilder()
                        queryBuilder.where(MovieSiteDbDao.Properties.SiteId.eq(movieSite.siteId))
                        // unique() gives null when no row has this siteId, and that choice decides
                        // between insert and update.
                        val existing = queryBuilder.build().unique() as MovieSite?
                        when {
                            existing == null -> {
                                AppData.getDaoSession().movieSiteDbDao.save(movieSite)

                            }
                            else -> {
                                // Taking the existing row's id makes update() rewrite that row
                                // instead of adding a second one. For example, if row 7 already
                                // holds siteId "abc", the new object gets id 7 and row 7 is
                                // overwritten.
                                movieSite.id = existing.id
                                AppData.getDaoSession().update(movieSite)
                            }
                        }

                        list.add(siteInfo)
                    }

                    // 启动四个来源验证任务
                    for (i in 0..3) {
                        // Each verify worker handles one site and then enqueues a follow-up while
                        // the stack is non-empty. The result is four chains that drain the stack
                        // side by side; with 10 sites, the four chains together run ten
                        // verifications.
                        val workRequest: WorkRequest = OneTimeWorkRequest.Builder(MetaSourceVerifyWorker::class.java)
                            .setBackoffCriteria(BackoffPolicy.LINEAR, WorkRequest.MIN_BACKOFF_MILLIS,
                                TimeUnit.MILLISECONDS)
                            .addTag("addVerifySourceWork")
                            .build()
                        WorkManager.getInstance(applicationContext)
                            .enqueue(workRequest as OneTimeWorkRequest)
                    }
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A retry re-runs the whole download and import, using WorkManager's backoff.
            return Result.retry()
        } finally {
            if (response != null) {
                response.body!!.close()
            }
        }

        // Success is returned for any reply code; only an exception in the request asks for a retry
        // of this worker.
        return Result.Success()
    }
}
