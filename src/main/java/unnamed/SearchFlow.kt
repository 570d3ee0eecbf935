/*
 * Emits each video that the search endpoint returns for a query, a source URL and a page. Nothing
 * is emitted when the request yields no content.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.net.URLEncoder
import okhttp3.Request

fun searchFlow(query: String, cache: QCache, ds: ProviderOptions?, page: Int): Flow<Video> = flow {
    // ds must not be null here, or the !! throws.
    val url = QCache.vosHost + "/q/search?q=${URLEncoder.encode(query, "UTF-8")}&s=${ds!!.url}&p=$page"
    val req = Request.Builder()
        .url(url)

    cache
        .executeRequest(req.build())
        ?.let { content ->
            IdParser.gson.fromJson(content, VideoList::class.java)?.forEach {
                emit(it)
            }
        }
}
