/*
 * Fetches the remote site list for AppConfig.authPid and saves it in AppConfig as Gson JSON when
 * the list is non-empty; any exception is only logged, so the call never throws to its caller.
 */
package unnamed

import com.google.gson.Gson
import kotlinx.coroutines.flow.toList
import timber.log.Timber

suspend fun checkRemoteSourceConfig() {
    try {
        val domain = AppConfig.authPid
        val siteDataSource = DSite()
        // toList collects the whole flow before anything is saved.
        val remoteSiteEntityList: List<RemoteSiteEntity> = siteDataSource.sites(domain).toList().toMutableList()
        Timber.d("${AppConfig.authPid} $remoteSiteEntityList")
        // An empty result leaves the previously stored value untouched.
        if (remoteSiteEntityList.isNotEmpty()) {
            val json = Gson().toJson(remoteSiteEntityList)
            Timber.d("${AppConfig.authPid} $json")
            AppConfig.setAppRemoteSiteEntity(json)
        }
    } catch (e: Exception) {
        Timber.d(e.toString())
    }
}
