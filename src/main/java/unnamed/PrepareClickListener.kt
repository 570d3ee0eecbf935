package unnamed

import android.view.View
import com.studio.framework.player.dk.view.MetaPrepareView
import xyz.doikki.videoplayer.player.BaseVideoView

/**
 * Click on the prepare (cover) view: starts playback. The player the view sits in is the
 * MediaPlayerControl its attached wrapper hands start() to, so it is started directly.
 */
class PrepareClickListener(private val prepareView: MetaPrepareView) : View.OnClickListener {
    override fun onClick(v: View?) {
        var parent: View? = prepareView.parent as? View
        while (parent != null && parent !is BaseVideoView<*>) {
            parent = parent.parent as? View
        }
        (parent as? BaseVideoView<*>)?.start()
    }
}
