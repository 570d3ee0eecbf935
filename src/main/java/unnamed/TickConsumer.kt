package unnamed

import android.view.View
import android.widget.TextView
import com.metasteam.cn.R
import com.studio.framework.player.dk.MetaStandardVideoController
import timber.log.Timber
import xyz.doikki.videoplayer.player.BaseVideoView

/**
 * Subscribed by MetaStandardVideoController.showLoading to a 500 ms ticker on the main thread:
 * each tick writes the player's current network speed into the loading view's speedTv.
 * Disposed by hideLoading through the controller's DisposableContainer.
 */
class TickConsumer(private val controller: MetaStandardVideoController) : no3<Long>, Disposable {
    @Volatile
    private var upstream: gx0? = null

    @Volatile
    private var disposed = false

    override fun b(d: gx0) {
        upstream = d
        if (disposed) d.dispose()
    }

    override fun c(t: Long) {
        if (disposed) return
        var parent: View? = controller.parent as? View
        while (parent != null && parent !is BaseVideoView<*>) {
            parent = parent.parent as? View
        }
        val videoView = parent as? BaseVideoView<*> ?: return
        controller.findViewById<TextView>(R.id.speedTv)?.text = "${videoView.tcpSpeed / 1024} KB/s"
    }

    override fun onError(e: Throwable) {
        Timber.e(e)
    }

    override fun onComplete() {}

    override fun dispose() {
        disposed = true
        upstream?.dispose()
    }
}
