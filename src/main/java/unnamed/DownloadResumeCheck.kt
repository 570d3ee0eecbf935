/*
 * Offers to resume pending downloads: it shows the resume dialog only when some videos still need
 * downloading and no download worker has been started yet.
 */
package unnamed

import com.studio.framework.activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

internal class DownloadResumeCheck(private val activity: MainActivity) {

    suspend fun check() {
        val needVideo = MovieTagRepository.getNeedDownloadVideoCount()
        Timber.d("needVideo=${needVideo}, th=${ActionTracker.mStartedDownloadWorker}");
        if (needVideo > 0 && !ActionTracker.mStartedDownloadWorker) {
            // The dialog is a UI call, so it runs on the main thread.
            withContext(Dispatchers.Main) {
                DownloadResumeDialog(activity).show()
            }
        }
    }

}
