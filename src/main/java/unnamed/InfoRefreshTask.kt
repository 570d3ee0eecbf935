package unnamed

import android.view.View
import com.bumptech.glide.Glide
import com.metasteam.cn.R
import com.studio.framework.player.dk.view.TiktokVideoInfoControlView
import kotlin.coroutines.Continuation

/**
 * The block EpisodeInfoUpdater launches 4 seconds into a movie clip: the movie panel shrinks
 * from the large background to the small one, which gets the same (last) cover.
 */
class InfoRefreshTask(
    private val view: TiktokVideoInfoControlView,
    completion: Continuation<*>?
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val cover = view.video?.cover?.lastOrNull()
        if (cover != null) {
            Glide.with(view.movieBackgroundSmall).load(cover).placeholder(R.drawable.cn_backgroud)
                .into(view.movieBackgroundSmall)
        }
        view.movieBackground.visibility = View.GONE
        view.movieBackgroundSmall.visibility = View.VISIBLE
        return Unit
    }
}
