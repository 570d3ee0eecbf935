/*
 * Fills a Video's media list and emits it through the collector, using a fresh MediaCache node
 * keyed by the video's perm id. Provider type 11 is a sampled refresh: the page is refetched
 * without medias. The video is emitted only when that fetch returns more medias, after merging
 * them and flushing the node. Otherwise medias stored on the node are used, sorted when needed,
 * and only an empty store triggers a page fetch.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

internal class CacheVideoFlow(
    private val cache: MediaCache,
    private val video: Video,
    private val options: ProviderOptions?
) {
    suspend operator fun FlowCollector<Video>.invoke() {
            val node = MediaCache(cache.source, cache.storage)

            val permId = video.initPermId()
            if (permId != null) {
                node.idUri = permId
                node.rootUri = permId
            }
            if (options != null && options.type == 11) {
                if (!MediaCache.shouldSample()) {
                    emit(video)
                    return
                }

                val existingMedias = video.medias
                val existingMediaCount = video.medias?.size ?: 0
                // No existing medias, or more than one episode below, ends the flow without
                // emitting anything.
                if (1 > existingMediaCount) return

                if (video.hasEpisode > 1) return

                val refetch = cache.fetchVideoPage(video.copy(medias = null), options)
                val newVideo = refetch.first()
                val newMediaCount = newVideo.medias?.size ?: 0
                MediaCache.cacheNodeFlag(cache, newVideo)

                if (newMediaCount > existingMediaCount && !newVideo.medias.isNullOrEmpty()) {
                    val merged = node.mergeMedia(existingMedias, newVideo.medias!!)
                    node.flushPending()
                    video.medias = merged
                    emit(video)
                }
                return
            }

            val media = node.loadMediaList()

            // The error flag is read before the page fetch, so the save below depends on the state
            // as it stood beforehand.
            val hasError = cache.hasError
            if (media == null || media.isEmpty()) {
                val pageFlow = cache.fetchVideoPage(video, options)
                val result = pageFlow.first()

                if (hasError) node.saveVideo(result, null)

                MediaCache.cacheNodeFlag(cache, result)

                emit(result)
            } else {
                if (media.first().sort > 0 && media.size > 1) media.sortWith(VideoSortComparator<Media>())
                video.medias = media
                emit(video)
            }
    }
}
