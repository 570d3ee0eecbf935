package unnamed

import com.studio.framework.player.dk.view.MetaVideoView
import xyz.doikki.videoplayer.player.BaseVideoView

/**
 * Player-state listener of the live, TV detail and movie play screens: a started play marks the session played
 * and its address as working; an error on a working address is retried once, any other error goes
 * to the screen's fallback chain (another decoder, then the next source).
 */
class PlayerCallback(private val fragment: BasePlayerFragment<*>) : BaseVideoView.OnStateChangeListener {
    override fun onPlayerStateChanged(playerState: Int) {}

    override fun onPlayStateChanged(playState: Int) {
        // The short-video tab only marks its session played.
        if (fragment is SmallVideoFragment) {
            if (playState == BaseVideoView.STATE_PLAYING) fragment.playSuccess = true
            return
        }
        val (player, successUrls, retryUrls) = when (fragment) {
            is LiveDetailFragment -> Triple(fragment.binding.detailPlayer, fragment.successUrls, fragment.retryUrls)
            is TvCatalogDetailFragment -> Triple(fragment.binding.detailPlayer, fragment.successUrls, fragment.retryUrls)
            is MoviePlayFragment -> Triple(fragment.binding.detailPlayer, fragment.successUrls, fragment.retryUrls)
            else -> return
        }
        val url = (player as MetaVideoView).url ?: ""
        when (playState) {
            BaseVideoView.STATE_PLAYING -> {
                fragment.playSuccess = true
                if (url.isNotBlank() && !successUrls.contains(url)) successUrls.add(url)
            }
            BaseVideoView.STATE_ERROR -> {
                val retryOnce = successUrls.contains(url) && !retryUrls.contains(url)
                if (retryOnce) retryUrls.add(url)
                when (fragment) {
                    is LiveDetailFragment -> if (retryOnce) fragment.retryPlayOnce(url) else fragment.fallbackPlay(url)
                    is TvCatalogDetailFragment -> if (retryOnce) fragment.showRetryPlay(url) else fragment.retryOrSwitchSource(url)
                    is MoviePlayFragment -> if (retryOnce) fragment.retryPlayOnce(url) else fragment.tryNextSource()
                }
            }
        }
    }
}
