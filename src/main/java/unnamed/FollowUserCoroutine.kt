/*
 * Logs a like event for the video, updates the video's user favourite in the repository, then
 * shows a follow-success toast.
 */
package unnamed

import com.metasteam.cn.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun followUser(item: Video, frag: TiktokPlayFragment) {
    EventTracker.logLikeSmallVideo(item, false)
    MovieTagRepository.favOrDeleteSmallVideoUser(item)
    // The toast is switched to Main because the caller's dispatcher may not be Main.
    withContext(Dispatchers.Main) {
        ToastUtils.showToastShort(frag.getString(R.string.follow_success))
    }
}
