/*
 * Calls the repository's initStartDownloadVideoToInit first, then enqueues the download-video work
 * for the activity.
 */
package unnamed

import com.studio.framework.activity.MainActivity

class StartDownloadInitCoroutine(private val activity: MainActivity) {

    suspend fun run() {
        MovieTagRepository.initStartDownloadVideoToInit()
        WorkScheduler.enqueueDownloadVideo(activity)
    }

}
