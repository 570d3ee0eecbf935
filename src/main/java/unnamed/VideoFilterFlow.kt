/*
 * Builds a paged listing url for a channel plus filter parameters, fetches its HTML through the
 * provider, and emits one parsed Video per anchor under each list item.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.jsoup.Jsoup

suspend fun FlowCollector<Video>.videoFilterFlow(
    channelId: String, page: Int, filters: List<CatalogItem2>, tenv: TencentVideoProvider
) {
    val url = "https://v.qq.com/x/bu/pagesheet/list?_all=1&append=1&channel=$channelId&listpage=$page&pagesize=30&sort=75"
    val urlBuilder = url.toHttpUrl().newBuilder()
    // Offset is the page times the page size of 30, so page 2 gives 60.
    urlBuilder.addQueryParameter("offset", (page * 30).toString())
    filters.forEach {
        // Each filter adds its type as key and id as value; repeated types append repeated keys.
        urlBuilder.addQueryParameter(it.type, it.id)
    }
    val page2 = tenv.fetchHtml(urlBuilder.toString(), null)
    val doc = Jsoup.parse(page2)
    val body = doc.body()
    val list = body.select("div.list_item > a").map { HtmlElement(it) }.toMutableList()

    for (video in  list) {
        val video1 = tenv.parseVideo(video)
        emit(video1)
    }
}
