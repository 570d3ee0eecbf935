package unnamed

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * BaseFragmentActivity.requestEarnCoinAd, run by watchCoinAdCoroutine: the watch-and-earn ad
 * (EarnCoinAdRequest); finishFun runs when it closes.
 */
suspend fun baseFragmentActivityWatchCoinAd(activity: BaseFragmentActivity, finishFun: () -> Unit) {
    EarnCoinAdRequest(activity, finishFun, null).invokeSuspend(Unit)
}

/**
 * The same for a BaseActivity: the watch-and-earn ad is loaded and shown; its reward counts one more
 * watched ad today (as OnUserEarnedRewardAction does), and finishFun runs when it closes.
 */
suspend fun baseActivityWatchCoinAd(activity: BaseActivity, finishFun: () -> Unit) {
    ActivityAdLauncher.launch(activity, object : AdShowListener {
        override fun onUserEarnedReward() {
            activity.lifecycleScope.launch(Dispatchers.IO) { LocalDataRepository.updateDailyWatchAdCoinsNum() }
        }

        override fun onAdDismissed() = finishFun()
    }, object : AdLoadListener {})
}
