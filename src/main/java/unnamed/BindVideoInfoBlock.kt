package unnamed

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.metasteam.cn.R
import com.studio.framework.player.dk.view.TiktokVideoInfoControlView
import kotlin.coroutines.Continuation

/**
 * The block TikTokController.bindVideoInfo launches in [owner]'s scope: the info view shows
 * [video] (title, duration, first cover as thumbnail), not liked yet, with no ad.
 */
class BindVideoInfoBlock(
    private val view: TiktokVideoInfoControlView,
    private val video: Video,
    private val owner: LifecycleOwner?,
    completion: Continuation<*>?
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        view.video = video
        view.adEntity = null
        view.adActionButton.visibility = View.GONE
        view.movieLayout.visibility = View.GONE
        view.liked = false
        view.likeButton.setImageResource(R.drawable.tiktok_info_follow)
        view.titleView.text = video.title
        view.durationView.text = video.duration
        view.thumbnail.visibility = View.VISIBLE
        val cover = video.cover?.firstOrNull()
        if (cover != null) {
            Glide.with(view.thumbnail).load(cover).placeholder(R.drawable.cn_backgroud).into(view.thumbnail)
        }
        return Unit
    }
}
