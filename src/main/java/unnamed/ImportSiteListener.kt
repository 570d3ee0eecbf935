package unnamed

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.metasteam.cn.R
import com.studio.framework.activity.WebSourceSearchActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber

/**
 * Confirm button of WebSourceSearchActivity's "site list found" dialog: fetches the JSON site list
 * at the activity's siteUrl and stores each site (MovieSite fields) in the movie-site table.
 */
class ImportSiteListener(private val activity: WebSourceSearchActivity, val kind: Int) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        val url = activity.siteUrl
        activity.lifecycleScope.launch {
            val count = withContext(Dispatchers.IO) {
                try {
                    val body = OkHttpClient().newCall(Request.Builder().url(url).build()).execute()
                        .use { it.body?.string() } ?: return@withContext -1
                    val sites: List<MovieSite> =
                        Gson().fromJson(body, object : TypeToken<List<MovieSite>>() {}.type) ?: emptyList()
                    val now = System.currentTimeMillis()
                    val rows = sites.filter { !it.api.isNullOrEmpty() }.mapIndexed { index, site ->
                        site.initial()
                        MovieSiteDb(null, site.siteId, site.api, site.download, site.group, site.jiexiUrl,
                            site.key, site.name, site.reverseOrder, site.status, site.quality, index, now)
                    }
                    ActionTracker.daoSession.movieSiteDbDao.insertOrReplaceInTx(rows)
                    rows.size
                } catch (e: Exception) {
                    Timber.e(e)
                    -1
                }
            }
            if (count < 0) {
                ToastUtils.showStyledToastResource(R.string.net_error)
            } else {
                ToastUtils.showStyledToast(activity.getString(R.string.import_sites_done, count))
            }
        }
    }
}
