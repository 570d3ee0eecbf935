package unnamed

import android.view.View
import com.studio.framework.activity.MainActivity
import com.studio.framework.widget.DebounceClickListener

/**
 * The ad button of the love-us popup (ElectricityPopup): the tap is logged as seen, then a love-us
 * rewarded ad; its reward marks love-us as done, so the popup is not offered again.
 */
class ElectricityListener(private val activity: MainActivity) : DebounceClickListener {
    override fun onNoDoubleClick(view: View?) {
        EventTracker.logAdLove(true)
        showRewardedAd(activity, AdType2.LOVE_US_REWARD) {
            ActionTracker.setActionFirstDone(ActionTracker.LOVE_US)
        }
    }
}
