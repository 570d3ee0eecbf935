package unnamed

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toList
import timber.log.Timber

/** Loads a tab's categories as movies, which also fill the not-seen list (LocalDataRepository.getNotSeenMovie). */
object ImdbDataUtils {
    /**
     * The videos of page of category as movies, from source when the category is source's and from
     * the source the category names otherwise; each is stored in the not-seen list too. A category
     * whose source fails gives none.
     */
    suspend fun loadData(source: VideoSource, category: FirstCategory, page: Int): List<MovieTag> = try {
        val from = if (category.sourceId == source.id) source else ActionTracker.getSource(category.sourceId)
        from.videos(page, category.theme, null).filterNotNull().map { video ->
            Theme(video.id, video.title, source = from.id).apply {
                movieTagId = video.id
                name = video.title
                this.category = category.theme.title
                banner = video.cover?.firstOrNull().orEmpty()
            }.also { LocalDataRepository.saveMovie(it) }
        }.toList()
    } catch (e: Exception) {
        Timber.e(e)
        emptyList()
    }
}
