/*
 * Posts the selected catalog filters and page to the condition-filter endpoint and emits each
 * returned item that converts to a Video. A null at any response stage ends the flow with no
 * emissions.
 */
package unnamed

import java.util.LinkedHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VideosByFiltersFlow(
    private val filters: List<CatalogItem2>?,
    private val page: Int,
    private val api: Jssptv
) : Flow<Video> {
    override suspend fun collect(collector: FlowCollector<Video>) = collectTo(collector)

    suspend fun collectTo(collector: FlowCollector<Video>) {
        var typeId = ""
        val ids = LinkedHashMap<Int, String>()
        // Each ext splits at "@". For ext "5@12", typeId becomes "5" (the last filter wins) and
        // "12" is stored under the filter's numeric type, so a repeated type keeps the later
        // value. With null filters, both typeId and the id list stay empty.
        filters?.forEach { item ->
            val ext = item.ext.split("@")
            typeId = ext[0]
            ids[item.type.toInt()] = ext[1]
        }
        // Filter values joined in ascending order of their numeric type
        val idStr = ids.toSortedMap().toList().joinToString(",") { it.second }
        val body = "{\"titleid\":\"$typeId\",\"ids\":\"$idStr\",\"page\":\"$page\",\"size\":\"15\"}"
        val url = "${Jssptv.apiBase}/api/List/GetConditionFilterData"
        val pageContent = api.postRequest(url, body) ?: return
        val response = IdParser.instance.parse(Response::class.java, pageContent) ?: return
        val videos = response.data?.list ?: return
        videos.forEach {
            it.ToVideo()?.let { video -> collector.emit(video) }
        }
    }
}
