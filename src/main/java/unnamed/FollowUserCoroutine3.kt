package unnamed

import com.metasteam.cn.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**短视频用户
 * @param user Video
 * @param fragment SmallVideoFragment (the main screen's short-drama tab)
 */
suspend fun followUser(
    user: Video,
    fragment: SmallVideoFragment
) {
    // The like event is logged before the repository call; the toast shows on Main only after that
    // call returns.
    EventTracker.logLikeSmallVideo(user, false)
    LocalDataRepository.favOrDeleteSmallVideoUser(user)
    withContext(Dispatchers.Main) {
        AppUtils.showToastShort(fragment.getString(R.string.follow_success))
    }
}
