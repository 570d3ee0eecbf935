/*
 * Fetches raw JSON for the request's string form, parses it into a video list and emits each entry
 * that converts to a Video. Any null stage ends collection early.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class VideosByFilterCollector(
    private val request: Any,
    private val repository: TkysVideoSource
) {
    suspend fun collect(collector: FlowCollector<Video>) {
        val srUrl = request.toString()
        val resp = repository.fetchRaw(srUrl, null) ?: return
        val videosResponse = JsonHelper.fromJson(VideoListResponse::class.java, resp) ?: return
        val videos = videosResponse.data ?: return
        for (dto in videos) {
            val video = dto.toVideo()
            if (video != null) {
                collector.emit(video)
            }
        }
    }
}
