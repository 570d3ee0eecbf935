package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.net.URLEncoder

/**
 * A null ds throws before any request. A null response emits nothing.
 */
fun searchFlow(query: String, cache: QCache, ds: ProviderOptions?, page: Int): Flow<Video> = flow {
    val url = QCache.vosHost + "/q/search?q=${URLEncoder.encode(query, "UTF-8")}&s=${ds!!.url}&p=$page"
    val req = RequestBuilder()
        .url(url)

    cache
        .executeRequest(HttpRequest(req))
        ?.let { content ->
            IdParser.gson.fromJson(content, VideoList::class.java)?.forEach {
                emit(it)
            }
        }
}
