/*
 * Emits the cached site list for a host, loading the disk cache first when the in-memory map is
 * empty. While DSite.isLoaded is false it fetches from the network. A non-empty result replaces
 * the host's entry, indexes each site by id and writes the whole cache to disk as JSON.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun DSite.sites(host: String): Flow<SiteEntity> = flow {
    // 带缓存的站点信息
    if (DSite.sitesCache.isEmpty()) DSite.CacheLoader.load()
    var newSite = DSite.sitesCache[host]
    if (!DSite.isLoaded) {
        val builder = buildRequest(null, "sites/$host-3")
        builder.addHeader("version", AppVersionUtils.getVersionCode(AppContextHolder.context).toString())
        val fetched = executeWithFallback(builder.build())?.let {
            IdParser.json.fromJson<List<SiteEntity>>(it, SitesTypeToken().type)
        }
        // This is set even when the fetch fails or returns nothing, so later collections emit
        // cached data only.
        DSite.isLoaded = true
        val loaded = fetched
        if (!loaded.isNullOrEmpty()) {
            newSite = loaded
            DSite.sitesCache[host] = loaded
            loaded.forEach {
                DSite.sitesById[it.id] = it
            }
            ConfigReader.diskStore?.putBytes("dsite", IdParser.json.toJson(DSite.sitesCache).toByteArray())
        }
    }
    // An unknown host with no fetched data completes the flow without emitting.
    if (null == newSite) return@flow
    newSite.forEach {
        emit(it)
    }
}

class SitesTypeToken :
    TypeToken<List<SiteEntity>>()
