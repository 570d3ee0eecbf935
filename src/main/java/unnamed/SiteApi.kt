package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * The site API of a source id as the obvador workers reach it (AppData.getSiteApi(source)): the
 * detail of a SiteVideoInfo, loaded through the source's provider (ActionTracker.getSource).
 */
class SiteApi(private val source: VideoSource) {

    /** Emits the video with the title and episodes that the provider's detail gives. */
    fun getVideoDetail(model: SiteVideoInfo, options: Option?): Flow<SiteVideoInfo> {
        val video = Video(id = model.id, title = model.title, url = model.url, source = requireNotNull(model.siteId),
            medias = model.medias)
        return (source.fetchVideoDetail(video, options) ?: emptyFlow()).filterNotNull()
            .map { SiteVideoInfo(it.id, it.url, model.siteId, it.title, it.medias) }
    }
}

/** The site API of the source id; a row without a source has none (throws). */
fun AppData.getSiteApi(source: Long?): SiteApi = SiteApi(ActionTracker.getSource(requireNotNull(source)))
