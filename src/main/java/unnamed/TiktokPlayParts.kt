package unnamed

import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.metasteam.ad.base.data.MetaAdEntity
import com.metasteam.cn.R
import com.studio.framework.activity.MovieDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

// The parts TiktokPlayFragment (the full-screen short-video pager of TikTokPlayActivity) names.

/** A video page of the pager: the container the one player is moved into. */
typealias VideoBinder = VideoItemBinder

/** An ad page of the pager. */
typealias MetaAdBinder = AdItemBinder

/** The shown page plays. */
class PageChangeCallback(private val fragment: TiktokPlayFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        fragment.playVideoAt(position)
    }
}

/** The retry of the empty page loads the feed again from its first page. */
class TiktokRetryListener(private val fragment: TiktokPlayFragment) : RetryListener {
    override fun onRetry() {
        fragment.getVideoData(true)
    }
}

/**
 * What the pager's controller reports: follow (4) follows the uploader, the list button (7) opens
 * the video's detail, retry (8) plays the shown page again; swipes move the pager; the speed
 * button opens the speed popup; an ad tap opens the ad's link.
 */
class TiktokPlayActions(private val fragment: TiktokPlayFragment) : TikTokListener {
    override fun onPlayEvent(code: Int, video: Video?) {
        if (video == null) {
            AppUtils.showStyledToast(fragment.getString(R.string.net_error))
            return
        }
        when (code) {
            4 -> fragment.lifecycleScope.launch(Dispatchers.IO) { followUser(video, fragment) }
            7 -> MovieDetailActivity.IntentLauncher.startWithDefaults(fragment.requireContext(), video, 8, 12)
            8 -> fragment.playVideoAt(fragment.binding.vp.currentItem)
        }
    }

    override fun showSpeedPopup() = showPlayerSpeedPopup(fragment, fragment.mVideoView)

    override fun onRefresh() {
    }

    override fun next() {
        val newPosition = fragment.binding.vp.currentItem + 1
        if (newPosition < (fragment.binding.vp.adapter?.itemCount ?: 0)) {
            fragment.binding.vp.setCurrentItem(newPosition, true)
        } else {
            fragment.getVideoData(false)
        }
    }

    override fun last() {
        val newPosition = fragment.binding.vp.currentItem - 1
        if (newPosition >= 0) {
            fragment.binding.vp.setCurrentItem(newPosition, true)
        } else {
            AppUtils.showToastResource(R.string.no_data)
        }
    }

    override fun onAdClick(ad: MetaAdEntity?) = openMetaAd(fragment, ad)
}

/** The video as JSON text. */
fun Video.toJsonString(): String = Gson().toJson(this)

/** The source's feature rows (its home feed). */
fun VideoSource.s(page: Int, options: Option?): Flow<VideoColumn> = feature(page, options)

/** The source's videos of a catalog or channel. */
fun VideoSource.o(page: Int, extra: Any?, options: Option?): Flow<Video> = videos(page, extra, options).filterNotNull()

/** The play media of a media. */
fun VideoSource.fetchPlayMedia(media: Media, options: Option?): Flow<Media> = (fetchMedia(media, options) ?: emptyFlow()).filterNotNull()
