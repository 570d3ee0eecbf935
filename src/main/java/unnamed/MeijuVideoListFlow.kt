/*
 * Emits one page of videos, fifteen per request, by posting a JSON query to the provider's list
 * endpoint and turning each returned entry into a Video with source 4.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class MeijuVideoListFlow(
    private val filters: List<Catalog>?, private val source: VideoSource3, private val page: Int
) : NormalFlow<Video>() {
    override suspend fun collect(collector: FlowCollector<Video?>) {
        // Every category key starts at a default, and a filter whose type matches a key replaces
        // it; org.json removes a key when the filter id is null.
        val category: JSONObject =
            JSONObject().put("ranking", "综合").put(
                "classify", "全部"
            ).put("area", "全部").put(
                "type", "全部"
            ).put("time", "全部").put(
                "pay",
                "全部",
            ).apply {
                filters?.forEach {
                    put(it.type, it.id)
                }
            }

        // The category object is sent as a JSON string nested in the parameters, not as an object.
        val exParams = JSONObject().put("category", category.toString()).put("page_size", 15)
            .put("page", page)
        val url = VideoSource3.endpoints.endpoint + "/video/videoList/v2"
        val result = source.postRequest(url, exParams.toString())
        // A null reply or an unparsable body emits nothing.
        result?.let { jsonText ->
            val response = JsonParser2.fromJson<ListResponse3>(jsonText)
            response?.let {
                response.data?.forEach { data ->
                    val video = Video(
                        id = data.vod_id.toString(),
                        cover = listOf(data.vod_pic),
                        title = data.vod_name,
                        season = data.vod_season,
                        vip = data.is_vip,
                        rate = data.vod_douban_score.toString(),
                        source = 4L
                    )
                    collector.emit(video)
                }
            }
        }
    }
}
