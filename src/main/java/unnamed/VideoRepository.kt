package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/**
 * The short-video feed of the main screen's video tab (SmallVideoFragment): the videos of the
 * first short-video source of the app's source config (type 3), else of source 15, the random
 * home feed that needs no catalog.
 */
object VideoRepository {
    fun fetchVideos(page: Int): Flow<Video> =
        AppConfig.getSource(AppConfig.getShortsSourceList().firstOrNull() ?: 15L)
            .videos(page, null, null).filterNotNull()
}
