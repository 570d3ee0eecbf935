package unnamed

import android.view.View
import com.studio.framework.activity.MainActivity
import com.studio.framework.widget.DebounceClickListener

/**
 * The ad button of the coin-low popup (LuckyCoinPopup): a low-coin rewarded ad; its reward reports
 * the gift's event (the server adds the gift) and records the lucky coin as taken today.
 */
class LuckyCoinListener(private val activity: MainActivity, private val gift: GiftConfig) : DebounceClickListener {
    override fun onNoDoubleClick(view: View?) {
        showRewardedAd(activity, AdType2.LOW_COIN_REWARD) {
            ActionTracker.setDialogShowToday("lucky_coin")
            FeedbackApi.report(gift.eventId, activity, ReportResultCallback())
        }
    }
}

/** Loads the current network's rewarded ad of type and shows it; onReward runs when it rewards. */
internal fun showRewardedAd(activity: MainActivity, type: AdType2, onReward: () -> Unit) {
    val banner = AdManager2.getProvider() ?: return
    banner.loadRewardedAd(activity, object : AdLoadListener {
        override fun onRewardedAdLoaded(ad: Any) {
            banner.showRewardedAd(activity, ad, object : AdShowListener {
                override fun onUserEarnedReward() = onReward()
            })
        }

        override fun onAdLoadFailed(message: String) = ToastUtils.showStyledToastResource(com.metasteam.cn.R.string.net_error)
    }, type)
}
