/*
 * Fetches one page of a Youku category listing through the provider's client and emits each listed
 * entry as a Video. The flow ends without emitting when the client is null, the request returns
 * nothing or parsing fails.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class YoukuVideoPageFlow(
    private val source: YoukuProvider,
    private val page: Int,
    private val category: String
) : Flow<Video> {
    @Suppress("INACCESSIBLE_TYPE")
    override suspend fun collect(collector: FlowCollector<Video>) {
        val url = source.client ?: return
        url.a("pageNo", page.toString())
        val request = fb4.a_2().apply {
            // The referer is the category's show page, with the category URL-encoded into its
            // path.
            a("referer", "https://www.youku.com/category/show/type_${category.urlEncode()}.html")
            i(url.toString())
        }
        // The provider's fallback execution decides the response text; null stops here.
        val response = source.executeWithFallback(fb4(request)) ?: return
        val pageResponse = JsonParser2.fromJson(VideoPageResp::class.java, response) ?: return
        pageResponse.data?.filterData?.listData?.forEach {
            collector.emit(it.toVideo())
        }
    }
}
