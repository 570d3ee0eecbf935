/*
 * Builds a cold flow that fetches one page of search results for a keyword from a site and emits
 * each item that converts to a Video.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.net.URLEncoder

fun searchV2(
    rssSite: RssSite,
    keyword: String,
    page: Int,
    httpParser: HttpParser
): Flow<Video> {
    return flow {
        // The keyword is URL-encoded so spaces and symbols survive in the query.
        val jsonUrl = "${rssSite.url}/search?text=${URLEncoder.encode(keyword, "UTF-8")}&pg=$page"
        // A failed fetch, an unparsed body or absent data ends the flow without emitting.
        val content = httpParser.fetchText(jsonUrl, null) ?: return@flow
        val searchResponse = IdParser.parser.parse(SearchResponse::class.java, content) ?: return@flow
        val data = searchResponse.data ?: return@flow
        for (searchItem in data) {
            val video = searchItem.toVideo(rssSite) ?: continue
            emit(video)
        }
    }
}
