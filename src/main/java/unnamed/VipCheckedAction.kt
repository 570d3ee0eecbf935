/*
 * Builds a SmallVideoTask when invoked, and only when the VIP time has passed launches an
 * ItemRefreshJob for it in the fragment's lifecycle scope.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import timber.log.Timber

class VipCheckedAction(val owner: MovieDetailFragment, val item: Video, val position: Int, val key:String?) : () -> Unit {

    override fun invoke() {
        val task = SmallVideoTask(owner,item, position, key)
        ActionTracker.run {
            Timber.i("check vip time")
            val now = System.currentTimeMillis()
            // vipTime is scaled by 1000 to compare with milliseconds, and forever VIPs use a fixed
            // constant instead.
            if (now > (if (isForeverVip()) 7258089599L else vipTime) * 1000) {
                owner.lifecycleScope.launch {
                    ItemRefreshJob(owner, task).execute()
                }
            }
        }
    }

}
