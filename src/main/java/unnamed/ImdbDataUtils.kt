package unnamed

import kotlinx.coroutines.flow.filterNotNull

/** Fills the not-seen movie list (LocalDataRepository.getNotSeenMovie) from a source's categories. */
object ImdbDataUtils {
    /**
     * Stores the videos of the first page of category in source as movies of the not-seen list; a
     * category of another source loads nothing.
     */
    suspend fun loadData(source: VideoSource, category: FirstCategory) {
        if (category.sourceId != source.id) return
        source.videos(1, category.theme, null).filterNotNull().collect { video ->
            LocalDataRepository.saveMovie(Theme(video.id, video.title, source = source.id).apply {
                movieTagId = video.id
                name = video.title
                this.category = category.theme.title
                banner = video.cover?.firstOrNull().orEmpty()
            })
        }
    }
}
