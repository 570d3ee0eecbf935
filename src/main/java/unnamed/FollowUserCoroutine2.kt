/*
 * Logs the like event for the video, passes it to favOrDeleteSmallVideoUser, and then shows the
 * follow-success toast.
 */
package unnamed

import com.metasteam.cn.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun JieShuoListFragment.followUser(user: Video) {
    EventTracker.logLikeSmallVideo(user, false)
    MovieTagRepository.favOrDeleteSmallVideoUser(user)
    // Toasts must be shown from the main thread, whatever dispatcher the caller is on.
    withContext(Dispatchers.Main) {
        ToastUtils.showToastShort(getString(R.string.follow_success))
    }
}
