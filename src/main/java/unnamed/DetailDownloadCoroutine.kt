package unnamed

import com.metasteam.cn.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Downloads episode index of the detail page's video: the media is resolved through the video's
 * provider, then queued for the download worker.
 */
suspend fun DetailDownloadCoroutine(index: Int, fragment: MovieDetailFragment3) {
    val episodes = fragment.mSeriesAdapter.data
    if (index < 0 || index >= episodes.size) return
    val media = episodes[index]
    val context = fragment.requireContext().applicationContext
    withContext(Dispatchers.IO) {
        val full = try {
            ActionTracker.getSource(fragment.video.source).fetchMedia(media, null)?.firstOrNull()
        } catch (e: Exception) {
            Timber.e(e)
            null
        } ?: media
        LocalDataRepository.addWebMediaToDownload(context, full)
    }
    Toast.showToastShort(context.getString(R.string.download_added))
}
