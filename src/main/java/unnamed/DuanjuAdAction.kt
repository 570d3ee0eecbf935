/*
 * Picks its work by mode: mode 0 builds a PlayerPresenter for a ProfileFragment, and any other
 * mode may show a banner ad overlay on a DuanjuDetailFragment and start a countdown. The owner is
 * cast to match the mode, so a mismatched pair throws ClassCastException.
 */
package unnamed

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment

class DuanjuAdAction(
    private val owner: Fragment,
    private val mode: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                val fragment = owner as ProfileFragment
                val mContext = fragment.requireActivity()
                PlayerPresenter(fragment, mContext)
            }
            else -> {
                val fragment = owner as DuanjuDetailFragment
                val adsManager2 = AppConfig
                // Runs only while the fragment is visible and not paused, the ad flag is on and
                // the overlay is hidden, so repeated calls during an overlay do nothing.
                if (fragment.isVisible && !fragment.paused && adsManager2.isShowDuanJuYsAd && fragment.binding.adLy.visibility == View.GONE) {
                    adsManager2.updateNextShowDjYsAd()
                    val delay = adsManager2.djYsAdShowTime2Close
                    fragment.binding.adLy.visibility = View.VISIBLE
                    fragment.binding.progressCircular.visibility = View.VISIBLE
                    fragment.binding.close.visibility = View.GONE

                    val dddd = AdManager2.getLoader()
                    // With a null loader no ad loads, but the overlay and countdown still start.
                    dddd?.loadAd(
                        fragment.context as Activity,
                        fragment.binding.adViewLy,
                        NativeAdType.BANNER
                    )

                    // Countdown until the close button may be shown again
                    fragment.binding.progressCircular.progress = 0f
                    fragment.binding.progressCircular.setupCountDown(CountdownCallback(fragment), delay.toLong(), TimeUnitType.SECONDS, delay.toLong())
                    fragment.binding.progressCircular.progress = 0f

                    fragment.binding.progressCircular.countDownTimer?.start()

                }
                // The else branch returns Unit, so only mode 0 yields a presenter.
                Unit
            }
        }
    }
}
