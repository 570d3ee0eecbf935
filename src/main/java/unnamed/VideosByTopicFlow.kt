/*
 * Cold flow: each collection fetches one page of three topics for the channel and emits each
 * exposure converted to a Video. A missing response, parse result or data list ends the flow
 * empty, not with an error.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun VideosByTopicFlow(channelInfo: ChannelInfo, topicPage: Int, mVideoService: Meiju): Flow<Video> = flow {
    val request = Meiju.endpoints.endpoint + "/types/"+ channelInfo.channelId +"/topics?page_size=3&page="+ topicPage

    var jsonObject = mVideoService.fetchWithUrl(request, null) ?: return@flow

    val topicsRootResponseifno = JsonParser2.fromJson(
        TopicsRootResponseifno::class.java,
        jsonObject
    ) ?: return@flow

    if (topicsRootResponseifno.data == null) return@flow
    for(topics in topicsRootResponseifno.data!!) {
        for(exposure in topics.exposure) {
            // Exposures whose conversion returns null are skipped; the rest keep their order.
            val video = exposure.ToVideo() ?: continue
            emit(video)
        }
    }
}
