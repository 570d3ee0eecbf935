/*
 * Runs one of three deferred UI actions, picked by kind and applied to target, which is cast to
 * the screen type that kind expects. Kind 0 starts playback on a DownloadPlayActivity inside its
 * lifecycle scope. Kind 1 refreshes the coin text of a MovieDetailFragment3 and then plays its
 * next episode. Any other kind may open the banner ad overlay on a DuanjuTabLayoutFragment, with a
 * countdown ring.
 */
package unnamed

import android.app.Activity
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.studio.framework.activity.DownloadPlayActivity
import com.studio.framework.databinding.FragmentDuanjuTablayoutBinding
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The caller must pair kind with the matching target type, since each branch casts target and a
 * mismatch throws ClassCastException; kinds other than 0 and 1 all take the ad branch.
 */
class DelayedAction(val target: Any, val kind: Int) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val activity = target as DownloadPlayActivity

                Timber.i("onTestGanKuCsNoAds endLaser")
                // lifecycleScope ties the playback coroutine to the activity, so it is cancelled
                // when the activity is destroyed.
                activity.lifecycleScope.launch {
                    startPlayback(activity)
                }
            }
            1 -> {
                val y = target as MovieDetailFragment3

                y.updateCoinText()
                y.playNextEpisode()
            }
            else -> {
                val q = target as DuanjuTabLayoutFragment

                Timber.i("onViewScroll, showAd: showAd8, ${AppConfig.isShowDuanJuYsAd()}, active ${q.isVisible}")
                if (q.isVisible && !q.isPaused) { //是否显示广告
                    if (AppConfig.isShowDuanJuYsAd()) {
                        val adBinding = q.binding.adLy
                        // Acts only while the ad layout is GONE, so an overlay already on screen
                        // is not shown again and its countdown is not restarted.
                        if (adBinding.visibility == View.GONE) {
                            AppConfig.updateNextShowDjYsAd()//下次可以显示广告时间
                            val countDown = AppConfig.getDjYsAdShowTime2Close() //多度秒后可以关闭广告
                            q.binding.adLy.visibility = View.VISIBLE
                            q.binding.progressCircular.visibility = View.VISIBLE
                            q.binding.close.visibility = View.GONE
                            // The close button stays hidden while the countdown ring is shown, and
                            // the countdown is set up with a callback that holds the fragment.
                            AdManager2.getBanner()?.show(
                                q.context as Activity,
                                q.binding.adViewLy,
                                NativeAdType.BANNER
                            )
                            q.binding.progressCircular.setProgress(0f)
                            // The countdown value is passed as both the total and the starting
                            // amount in seconds, so a value of 5 counts five seconds; progress is
                            // reset to 0 on both sides of setup, then the timer is started
                            // explicitly.
                            q.binding.progressCircular.setupCountDown(
                                AdCountdownCallback(q),
                                countDown.toLong(),
                                TimeUnitType.SECONDS,
                                countDown.toLong()
                            )
                            q.binding.progressCircular.setProgress(0f)
                            q.binding.progressCircular.countDownTimer?.start()
                        }

                    }
                }
            }
        }
        // Returns Unit because the function type declares Any as its result.
        return Unit
    }
}
