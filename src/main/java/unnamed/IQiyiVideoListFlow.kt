/*
 * Emits one page of a channel listing, building the query from the chosen filter catalogs,
 * fetching it through the provider and mapping each listed item with toVideo. A null fetch or
 * parse emits nothing.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class IQiyiVideoListFlow(
    private val filters: List<Catalog>?,
    private val source: IqiyiProvider,
    private val channelId: String,
    private val pageId: Int
) : NormalFlow<Video>() {
    override suspend fun collect(collector: FlowCollector<Video?>) {
        // A missing mode filter falls back to 24, and a missing year to an empty value.
        val mode = filters?.firstOrNull { it.type == "mode" }?.id ?: "24"
        val year = filters?.firstOrNull { it.type == "year" }?.id ?: ""
        var three = ""
        // Filters whose type starts with three go in by videoNum ascending, each marked ;must: ids
        // 5 (videoNum 2) and 9 (videoNum 1) give &three_category_id=9;must,5;must. A null id
        // throws.
        val threes = filters?.filter { it.type.startsWith("three") && it.id!!.isNotEmpty() }
            ?.sortedWith(VideoNumComparator())?.map {
                it.id + ";must"
            }
        if (!threes.isNullOrEmpty()) {
            three = "&three_category_id=" + threes.joinToString(
                ","
            )
        }
        val url =
            source.baseUrl + "/search/recommend/list?channel_id=$channelId&data_type=1&mode=$mode&market_release_date_level=$year&page_id=${pageId}&ret_num=48$three"
        val jsonText = source.fetchText(url)
        jsonText?.let {
            val response = JsonParser2.fromJson<IQiyiResponse>(it)
            response?.let {
                response.data?.list?.forEach {
                    val video = it.toVideo()
                    collector.emit(video)
                }
            }
        }
    }
}
