package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * A null ds throws before any request. A null response emits nothing.
 */
fun searchFlow(query: String, cache: QCache, ds: ProviderOptions?, page: Int): Flow<Video> = flow {
    val url = QCache.vosHost + "/q/search?q=$query&s=${ds!!.url}&p=$page"
    val req = RequestBuilder()
        .url(url)

    cache
        .executeRequest(HttpRequest(req))
        ?.let { content ->
            IdParser.gson.fromJson(VideoList::class.java, content)?.forEach {
                emit(it)
            }
        }
}
