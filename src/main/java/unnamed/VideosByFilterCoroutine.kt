/*
 * Fetches one filtered page, stores its next token under pageKey and emits each item as a Video; a
 * missing body, parse result or data returns without emitting.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal object VideosByFilterCoroutine {

    internal suspend fun VideoSource2.videosByFilter(
        url: okhttp3.HttpUrl.Builder,
        pageKey: String,
        collector: FlowCollector<Video>
    ) {
        // The relative path is url with its baseUrl-length prefix removed.
        val path = url.toString().substring(baseUrl.length)
        val body = VideoSource2.fetchString(this, path, 6) ?: return
        val response = IdParser.parser.parse(RespList::class.java, body) ?: return
        val data = response.data ?: return

        data.next?.let { VideoSource2.nextPageTokens[pageKey] = it }
        data.items.forEach { item -> collector.emit(item.toVideo()) }
    }
}
