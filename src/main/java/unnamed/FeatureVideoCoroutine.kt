/*
 * Requests one category's class listing from the CMS API and emits a VideoColumn for each class
 * group that yields more than two convertible videos. It returns without emitting when the fetch,
 * the parse, data or classes come back null.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<VideoColumn>.featureVideo(
    limitNum: Int,
    source: CmsVideoSource,
    typeId: String
) {
    val res = "${CmsVideoSource.apiBase}/api.php/v1.vod/type?type_id=$typeId"

    // A null body ends the flow with no columns emitted.
    val json = source.fetchWithUrl(res, null) ?: return
    val response = JsonParser.fromJson(TypeHomeResponse::class.java, json)
    val data = response?.data ?: return
    val classes = data.classes ?: return
    for (group in classes) {
        val vods = group.vods ?: continue
        val vodList = mutableListOf<Video>()
        // at most limitNum converted videos per class
        var i = limitNum
        vods.forEach {
            if (i > 0) {
                val v = it.ToVideo()
                if (v != null) {
                    i -= 1
                    vodList.add(v)
                }
            }
        }

        // Groups with two or fewer videos are skipped. The size check already covers the empty
        // case.
        if (vodList.isEmpty() || vodList.size <= 2) {
            continue
        }

        val g = VideoColumn(
            videos = vodList,
            title = group.name
        )
        this.emit(g)
    }
}
