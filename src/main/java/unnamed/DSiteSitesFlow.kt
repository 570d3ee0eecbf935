package unnamed

import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Sites come from the memory map, the saved "dsite" cache, then at most one network request.
 */
fun DSite.sites(host: String): Flow<SiteEntity> = flow {
    // 带缓存的站点信息
    if (DSite.sitesByHost.isEmpty()) DSite.loadCachedSites()
    var newSite = DSite.sitesByHost[host]
    // The flag is set even if the request fails or returns nothing, so later calls for any host
    // skip the network.
    if (!DSite.sitesLoaded) {
        val builder = newRequest(null, "sites/$host-3")
        builder.a("version", AppSettings.instance().version.toString())
        newSite = executeWithFallback(fb4(builder))?.let {
            CommonUtils.gson.fromJson<List<SiteEntity>>(it, SitesTypeToken().type)
        }
        DSite.sitesLoaded = true
        val loaded = newSite
        if (!loaded.isNullOrEmpty()) {
            DSite.sitesByHost[host] = loaded
            loaded.forEach {
                DSite.sitesById[it.id] = it
            }
            // Saves the whole host map, not just this host.
            AppSettings.putString("dsite", CommonUtils.gson.toJson(DSite.sitesByHost))
        }
    }
    // Emits nothing when no source has sites for this host.
    if (null == newSite) return@flow
    newSite.forEach {
        emit(it)
    }
}

class SitesTypeToken :
    TypeToken<List<SiteEntity>>()
