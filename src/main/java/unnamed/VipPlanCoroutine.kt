/*
 * Shows MineFragment's VIP referral progress unless the user is a forever VIP, computing a
 * percentage and switching to the main dispatcher for the view updates.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class VipPlanCoroutine(private val fragment: MineFragment) {
    suspend fun invokeSuspend() {
        val active = AppConfig.getMShowVipAfterNewUserDay()
        val forever = AppConfig.isForeverVip(true)

        if (!forever) {
            val times = AppConfig.getMyReferCount()
            val freeVip = AppConfig.getVipFreeDate()
            // The target is 5 while the free VIP date is later than now, otherwise
            // currentVipReferCount; a target of zero makes the division below throw.
            val v =
                if (freeVip > TimeUtil.now()) {
                    5
                } else {
                    AppConfig.currentVipReferCount
                }
            // Truncating integer percent: 3 of 5 gives 60, 2 of 3 gives 66, and counts above the
            // target exceed 100.
            val checkProgress = (times * 100 / v)
            Timber.Forest.javaClass
            val fragment2 = fragment
             withContext(Dispatchers.Main) {
                val fragment = fragment2
                displayVipPlan(fragment, v, times, checkProgress)

            }
        }
    }

    companion object {
        private fun displayVipPlan(vipplanCoroutine: MineFragment, currentVipReferCount: Int, times: Int, checkProgress: Int) {
            vipplanCoroutine.binding.lyVipPlan.setVisibility(View.VISIBLE)
            vipplanCoroutine.binding.progressInv.setBottomText("$times/$currentVipReferCount")
            vipplanCoroutine.binding.progressInv.setProgress(checkProgress)
        }
    }

}
