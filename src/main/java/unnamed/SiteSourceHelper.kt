package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.OkHttpClient
import okhttp3.Request

/** The shared site lists of MetaSourceGetWorker and the check of MetaSourceVerifyWorker. */
object SiteSourceHelper {
    /**
     * The sites of a JSON site list, one by one. A site without an api address is left out; the
     * others take their siteId from the address (MovieSite.initial).
     */
    fun parseSites(json: String): Flow<MovieSite> = flow {
        val sites: List<MovieSite> = Gson().fromJson(json, object : TypeToken<List<MovieSite>>() {}.type) ?: emptyList()
        for (site in sites) {
            if (site.api.isNullOrEmpty()) continue
            site.initial()
            emit(site)
        }
    }

    /** 1 when the site's api answers (HTTP 200), 0 when it does not or cannot be reached. */
    fun checkQuality(site: MovieSite): Int = try {
        OkHttpClient().newCall(Request.Builder().url(site.api!!).build()).execute().use { if (it.code == 200) 1 else 0 }
    } catch (e: Exception) {
        0
    }
}
