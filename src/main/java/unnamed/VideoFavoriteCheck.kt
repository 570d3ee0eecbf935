/*
 * Looks up whether a video is saved as a favorite and shows the result through the view's liked
 * flag and like button icon.
 */
package unnamed

import app.resources.R
import com.studio.framework.player.dk.view.TiktokVideoInfoControlView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoFavoriteCheck(private val videoKey: Video, private val view: TiktokVideoInfoControlView) {

    suspend fun check() {
        val smallVideoFavVideoByKey = LocalDataRepository.getSmallVideoFavVideoByKey(videoKey)
        val smallVideoFavUserByKey = LocalDataRepository.getSmallVideoFavUserByKey(videoKey)

        if (smallVideoFavVideoByKey != null) {
            //已收藏
            view.liked = true
            // check must run in a coroutine; only the icon change switches to Main, since Android
            // views are updated on the main thread.
            withContext(Dispatchers.Main) {
                view.likeButton.setImageResource(R.drawable.tiktok_info_unfollow)
            }
        } else {
            //未收藏
            view.liked = false

            withContext(Dispatchers.Main) {
                view.likeButton.setImageResource(R.drawable.tiktok_info_follow)
            }
        }
    }
}
