package unnamed

import android.view.View
import com.bumptech.glide.Glide
import com.metasteam.ad.base.data.MetaAdEntity
import com.metasteam.cn.R
import com.studio.framework.player.dk.view.TiktokVideoInfoControlView
import kotlin.coroutines.Continuation

/**
 * The block TikTokController.bindAdInfo launches: the info view shows [ad] (title, info, big
 * image as thumbnail) with its action button, which hands the ad to the listener's onAdClick.
 */
class BindAdInfoBlock(
    private val view: TiktokVideoInfoControlView,
    private val ad: MetaAdEntity,
    completion: Continuation<*>?
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        view.video = null
        view.adEntity = ad
        view.movieLayout.visibility = View.GONE
        view.titleView.text = ad.title
        view.durationView.text = ad.info
        view.adActionButton.visibility = View.VISIBLE
        view.thumbnail.visibility = View.VISIBLE
        if (ad.imageBig != null) {
            Glide.with(view.thumbnail).load(ad.imageBig).placeholder(R.drawable.cn_backgroud).into(view.thumbnail)
        }
        return Unit
    }
}
