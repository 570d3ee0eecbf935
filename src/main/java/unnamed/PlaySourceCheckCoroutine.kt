/*
 * When the current media has a valid URL, takes the play-source mutex on the main thread if it is
 * free, then loads the media with the given wait flag.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MovieDetailFragment.checkAllPlaySourceEnable2(currentMedia: MediaItem?, waitPlaySource: FlagHolder) {
    currentMedia?.let { media ->
        if (IdParser.isValidUrl(media.url)) {
            withContext(Dispatchers.Main) {
                // Checking isLocked first keeps lock from suspending when the mutex is already
                // held.
                if (!playSourceMutex.isLocked) {
                    playSourceMutex.lock(null)
                }
                loadMedias(waitPlaySource = waitPlaySource, currentMedia = media)
            }
        }
    }
}
