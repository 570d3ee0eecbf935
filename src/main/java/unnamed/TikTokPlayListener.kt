package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.metasteam.ad.base.data.MetaAdEntity
import com.metasteam.cn.R
import com.studio.framework.activity.MovieDetailActivity
import com.studio.framework.widget.TiktokPlayerPopup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import xyz.doikki.videoplayer.player.VideoView

/**
 * What the short-video controller (TikTokController) reports to the main screen's video tab
 * (SmallVideoFragment): swipes move the pager, the speed button opens the speed popup, the like action likes the video, the detail action opens the video's detail page,
 * the play action plays the shown page again, an ad tap opens the ad's link.
 */
class TikTokPlayListener(private val fragment: SmallVideoFragment) : TikTokListener {

    /** A null video only shows the network error toast; codes other than 1, 7 and 8 do nothing here. */
    override fun onPlayEvent(code: Int, video: Video?) {
        if (video == null) {
            AppUtils.showStyledToast(fragment.getString(R.string.net_error))
            return
        }
        when (code) {
            // the like button: the video goes to (or leaves) the short-video favourites (DuanjuListFragment$likeVideo$1)
            1 -> fragment.lifecycleScope.launch(Dispatchers.IO) { (LikeVideoCoroutine(video, null) as suspend CoroutineScope.() -> Unit)(this) }
            7 -> MovieDetailActivity.IntentLauncher.startWithDefaults(fragment.requireContext(), video, 8, 12)
            8 -> SmallVideoFragment.playAtPosition(fragment.mPlayingPosition, fragment)
        }
    }

    /** The speed popup; the chosen speed goes to the tab's player and is kept in AppConfig. */
    override fun showSpeedPopup() = showPlayerSpeedPopup(fragment, fragment.mVideoView)

    /** Refresh is not offered on this tab. */
    override fun onRefresh() {
    }

    /** The next page; past the last one, more videos are asked for unless a load runs. */
    override fun next() {
        val newPosition = fragment.binding.vp.currentItem + 1
        if (newPosition < fragment.mAdapter.data.size) {
            fragment.binding.vp.setCurrentItem(newPosition, true)
        } else if (!fragment.mIsLoading) {
            fragment.getVideoData(false)
        }
    }

    /** The page before, as the other short-video screens do: none before page 1. */
    override fun last() {
        val newPosition = fragment.binding.vp.currentItem - 1
        if (newPosition >= 0) {
            fragment.binding.vp.setCurrentItem(newPosition, true)
        } else {
            AppUtils.showToastResource(R.string.no_data)
        }
    }

    /** A null ad is ignored. */
    override fun onAdClick(ad: MetaAdEntity?) = openMetaAd(fragment, ad)
}

/** The short-video speed popup over the given player; the chosen speed goes to it and is kept in AppConfig. */
fun showPlayerSpeedPopup(fragment: Fragment, player: VideoView) {
    val popup = PopupOptions().apply {
        position = PopupPosition.Right
        hasStatusBarShadow = true
        isViewMode = true
    }
    // SpeedListener's own fragment is not used: onSpeedChanged is overridden.
    TiktokPlayerPopup(fragment.requireContext(), player.speed, object : SpeedListener(null) {
        override fun onSpeedChanged(speed: Float) {
            player.setSpeed(speed)
            AppConfig.playSpeed = speed
        }
    }).apply {
        popupInfo = popup
    }.show()
}

/** A tapped in-house ad of a short-video pager: logged and its link opened; a null ad is ignored. */
fun openMetaAd(fragment: Fragment, ad: MetaAdEntity?) {
    if (ad != null) {
        fragment.lifecycleScope.launch {
            EventTracker.logAdOpen("own_${ad.title}${ad.info}")
            EventTracker.logMetaAdVideoOpen(ad)
            AppUtils.openUrl(fragment.requireActivity(), ad.url)
        }
    }
}
