package unnamed

import timber.log.Timber

private class MediaFinishLogger(private val media: Media?, private val fragment: MovieDetailFragment) {
    suspend fun run() {
        Timber.d("media.recordFinish $media")
        // A failure to record is logged and swallowed, so the caller carries on.
        try {
            fragment.source.recordFinish(fragment.video, media, Option.ofCacheTime())
        } catch (e: Exception) {
            Timber.w(e)
        }
    }
}
