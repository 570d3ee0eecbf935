package unnamed

import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The rewarded ad shown before a short video (SmallVideoFragment.playAtPosition): whether the ad
 * loads, fails or is shown, the video of the page then plays. Only an ad actually shown resets the
 * small-video counter.
 */
class RewardPlayListener(
    private val fragment: SmallVideoFragment,
    private val holder: BaseViewHolder,
    private val video: Video,
    private val position: Int
) : AdLoadListener {

    override fun onAdLoaded() {
        fragment.playByMedia(holder, video, position)
    }

    override fun onFailed(message: String?) {
        fragment.playByMedia(holder, video, position)
    }

    override fun onAdShown(ad: Any?) {
        AppConfig.resetSmallVideoNum()
        fragment.playByMedia(holder, video, position)
    }
}
