/*
 * Requests one page of the filtered video list for the given catalog selections, posts it through
 * the repository and emits each record that converts to a Video. A null response or a failed parse
 * ends the flow without emitting anything.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class VideosByFiltersFlow2(
    private val page: Int,
    private val types: List<CatalogItem2>?,
    private val repository: KkysSource
) : Flow<Video> {
    @Suppress("INACCESSIBLE_TYPE")
    override suspend fun collect(collector: FlowCollector<Video>) {
        val url = KkysSource.settings.baseUrl() + "/Video/getFilterVideoList"
        val parameters = f12.a_2().apply {
            e(null, url)
        }.b().f()
            .apply {
                a("p", page.toString())
                a("sort", "0")
                a("area", "0")
                a("class", "0")
                a("year", "0")
            }
        // Only the last selection's ext reaches "type". For example, ext values "1" then "2" send
        // "2". A null or empty types list sends "0".
        var ext = "0"
        types?.forEach {
            parameters.f(it.type, it.id)
            ext = it.ext
        }
        parameters.f("type", ext)
        // only the query string after "?" is sent along with the url
        val query = parameters
            .toString()
            .split("?")
            .last()
        // A null post result finishes collection quietly.
        val res = repository.postRequest(url, query) ?: return
        val response = JsonParser2.fromJson(FilterListResponse::class.java, res) ?: return
        // Records whose ToVideo returns null are skipped rather than ending the flow.
        response.data?.data?.forEach { item ->
            item.ToVideo()?.let { collector.emit(it) }
        }
    }
}
