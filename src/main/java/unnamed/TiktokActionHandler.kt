/*
 * Handles the player list's callbacks for JieShuoListFragment. It opens a speed popup, routes
 * numbered video actions to screens or background coroutines, and moves the ViewPager back and
 * forward. It also opens clicked ads. Every action goes through the fragment it was given, using
 * its context, lifecycleScope, binding and adapter. When next cannot move further, it asks the
 * fragment to load more data.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.core.BasePopupView
import com.metasteam.ad.base.data.MetaAdEntity
import com.metasteam.cn.R
import com.studio.framework.activity.CommonFragmentActivity
import com.studio.framework.activity.MovieDetailActivity
import com.studio.framework.widget.TiktokPlayerPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class TiktokActionHandler(private val fragment: JieShuoListFragment) : TikTokListener {
    override fun onPlayerReady() {
    }

    override fun showSpeedDialog() {
        // requireContext() throws when the fragment is no longer attached
        fragment.requireContext()
        // The options object is filled in first and then assigned to the popup view.
        val popupInfo = ry3()
        popupInfo.l = vy3.Right
        popupInfo.t = true
        popupInfo.s = true
        // The popup starts from the player's current speed and reports changes through
        // SpeedChangeListener.
        val popupView: BasePopupView = TiktokPlayerPopup(
            fragment.requireContext(), fragment.mVideoView.speed, SpeedChangeListener(fragment)
        )
        popupView.a = popupInfo
        popupView.H()
    }

    override fun onVideoAction(type: Int, video: Video?) {
        // Any action type with a null video ends here with a network error toast.
        if (video == null) {
            showStyledToast(fragment.getString(R.string.net_error))
            return
        }

        // Types not listed, such as 3 and 6, are ignored without feedback.
        when (type) {
            0 -> {
                CommonFragmentActivity.start(
                    fragment.requireContext(),
                    video,
                    0,
                )
                Timber.e("VP_COMMENT=${video.channel?.title}")
            }

            1 -> {
                // Like and follow run on the IO dispatcher in the fragment's lifecycle scope, so
                // they are cancelled when that lifecycle ends.
                fragment.lifecycleScope.launch(Dispatchers.IO) { showLikeAnimation(video) }
                Timber.e("VP_LIKE=${video.channel?.title}")
            }

            2 -> {
                CommonFragmentActivity.start(
                    fragment.requireContext(),
                    video,
                    1,
                )
                Timber.e("VP_MUSIC_AVATAR=${video.tags[0]}")
            }

            4 -> {
                fragment.lifecycleScope.launch(Dispatchers.IO) { followUser(video) }
                Timber.e("VP_FOLLOW=${video.channel?.title}")
            }

            5 -> {
                Timber.e("VP_BUY=${video.medias}")
                // Buying goes through the fragment's VIP check with code 2, and UserClickCallback
                // handles the success path.
                fragment.requireVipThen(2, UserClickCallback(video, fragment))
            }

            7 -> {
                // The detail screen gets a copy of the video with progress 0 and no episode.
                MovieDetailActivity.start(
                    fragment.requireContext(),
                    video.copy(progress = 0, episode = null),
                    8,
                    12,
                )
                Timber.e("VP_DETAIL=${video.channel?.title}")
            }

            8 -> {
                fragment.apply {
                    playPosition(mAdapter.p(video), false)
                }
                Timber.e("VP_PLAY_NEW=${video.title}")
            }
        }
    }

    override fun last() {
        // When currentItem is 0, this gives -1, so on the first page a toast is shown instead of
        // moving.
        val newPosition = fragment.binding.vp.currentItem - 1
        if (newPosition >= 0) {
            fragment.binding.vp.setCurrentItem(newPosition, true)
        } else {
            // 已经是第一个视频了
            showToastResource(R.string.no_data)
        }
    }

    override fun next() {
        val newPosition = fragment.binding.vp.currentItem + 1
        // With b.size 5 and currentItem 4, newPosition 5 fails this check and loading is
        // requested.
        if (newPosition < fragment.mAdapter.b.size) {
            fragment.binding.vp.setCurrentItem(newPosition, true)
        } else {
            // The isLoading check keeps a second load from starting while one runs, and the
            // loading toast shows either way.
            if (!fragment.isLoading) {
                fragment.loadVideoData(indexForLoadMore = false)
            }

            showToastResourceShort(R.string.brvah_loading)
        }
    }

    override fun onAdClicked(adsEntity: MetaAdEntity?) {
        if (adsEntity != null) {
            // The ad-open event is logged before the URL is opened.
            fragment.lifecycleScope.launch {
                EventTracker.logAdOpen("own_${adsEntity.title}${adsEntity.info}")
                fragment.requireActivity().let {
                    CommonUtils.openUrl(it, adsEntity.url)
                    // Exceptions from tracking are swallowed.
                    try {
                        EventTracker.logMetaAdVideoOpen(adsEntity)
                    } catch (e: Exception) {
                    }

                }
            }
        }
    }
}
