package unnamed

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import timber.log.Timber

/** Looks movies of the not-seen list up in a source. */
object CrawlerUtil {
    /**
     * Searches source for the movie's name and keeps at most max results in movie.videos; hasResult
     * tells whether any was found, lastAccessed when it was searched. A failed search is only logged.
     */
    suspend fun crawl(source: VideoSource, cateLog: CateLog, movie: MovieTag, max: Int) {
        movie.lastAccessed = System.currentTimeMillis()
        try {
            val found = source.fetchVideo(1, cateLog.name, null).filterNotNull().take(max).toList()
            movie.videos = found
            movie.hasResult = found.isNotEmpty()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
