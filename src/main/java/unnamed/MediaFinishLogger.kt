/*
 * Logs a media item against the fragment's video source with zero cache time. Null media returns
 * early, and exceptions are only logged.
 */
package unnamed

import timber.log.Timber

private class MediaFinishLogger(private val media: Media?, private val fragment: MovieDetailFragment3) {
    suspend fun run() {
        Timber.d("media.recordFinish $media")
        try {
            ActionTracker.getSource(fragment.video.source).logMedia(fragment.video, media ?: return, Option.ofCacheTime(0))
        } catch (e: Exception) {
            Timber.w(e)
        }
    }
}
