/*
 * Resolves one Media to a playable entry and emits exactly one value to the collector. Provider
 * type 12 skips any lookup and returns the cache's replacement. Otherwise a MediaCache built for
 * the media queries the API root, either for a single record under "/s/" or for a list under
 * "/m/". List items get their urls rewritten before pickBest chooses one. The chosen entry is kept
 * only if its url is a URL or, on the primary source, its ext is a media extension; anything else
 * falls back to replaceCachedMedia.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.Request

internal class CacheMediaFlow(
    private val media: Media,
    private val options: ProviderOptions?,
    private val source: MediaCache,
    private val multiple: Boolean
) {
    suspend operator fun FlowCollector<Media>.invoke() {
        val result = if (isType12(options)) {
            source.replaceCachedMedia(media)
        } else {
            val target = source.forMedia(media)

            val topMedia = if (!multiple) {
                // Only media with a state below 2 are looked up, and a failing request here is not
                // caught, so it reaches the collector.
                if (2 > media.state) {
                    val single = if (target.idUri != null) {
                        val url = target.apiRoot() + "/s/" + target.idUri
                        val builder = Request.Builder()
                        builder.url(url)
                        val response = target.executeRequest(builder.build())
                        if (response != null) {
                            IdParser.fromJson(Media::class.java, response)
                        } else null
                    } else null
                    // A missing entry or one for another media falls back to the original
                    if (single == null || single.id != media.id) media else single
                } else media
            } else {
                val list = if (target.idUri != null) {
                    val url = target.apiRoot() + "/m/" + target.idUri
                    val builder = Request.Builder()
                    builder.url(url)
                    // Any exception from the request or the parsing yields null, which leads to
                    // replaceCachedMedia below.
                    try {
                        val response = target.executeRequest(builder.build())
                        if (response != null) {
                            IdParser.fromJson(MediaList::class.java, response).toMutableList()
                        } else null
                    } catch (e: Exception) { null }
                } else null

                if (list != null && !list.isEmpty()) {
                    for (item in list) {
                        item.backup = null
                        // Only items with the 8 flag set in state get their url rewritten.
                        if ((item.state and 8) >= 1) {
                            val itemUrl = item.url
                            if (itemUrl.contains("://hls.")) {
                                // Rebase the path after "/files/" onto the CDN base
                                val pathStart = itemUrl.indexOf("/files/") + 7
                                val cdnPath = MediaCache.cdnBase
                                item.url = cdnPath + itemUrl.substring(pathStart)
                            } else {
                                // Swap the proxy prefix for the CDN base
                                item.url = itemUrl.replace(MediaCache.proxyPrefix, MediaCache.cdnBase)
                            }
                        }
                    }
                    target.pickBest(list)
                } else null
            }

            var determinedResult: Media

            val isUrl = IdParser.isUrl(topMedia?.url)
            val playable = if (!isUrl) {
                if (source.isPrimarySource()) {
                    val ext = topMedia?.ext
                    IdParser.isMediaExt(ext)

                } else isUrl
            } else isUrl

            if (topMedia != null && playable) {
                topMedia.ensure1Media()
                determinedResult = topMedia
            } else {
                determinedResult = source.replaceCachedMedia(media)
            }
            determinedResult

        }
        emit(result)
    }

    private fun isType12(options: ProviderOptions?) = options != null && options.type == 12
}
