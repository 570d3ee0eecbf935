/*
 * Updates the invitation screen's VIP line from AppConfig. For a forever VIP the line is hidden;
 * otherwise the free VIP expiry is shown while it has not passed, and maxCodeLength is set. View
 * changes run on the main thread.
 */
package unnamed

import android.view.View
import com.metasteam.cn.R
import com.studio.framework.databinding.FragmentInvitationBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Locale

suspend fun InvitationFragment.showFreeTime() {
    dataLoaded = AppConfig.isForeverVip()
    if (dataLoaded) {
        withContext(Dispatchers.Main) {
            binding.vipTimeLine.visibility = View.GONE
        }
    } else {
        lastUpdateTime = AppConfig.vipFreeDate

        val currentTime = TimeUtil.now()
        // An expiry equal to now still counts as active; once it has passed, maxCodeLength takes
        // the refer count and the line is not touched.
        if (lastUpdateTime >= currentTime) {
            val time = try {
                // Milliseconds are dropped before formatting
                SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(lastUpdateTime / 1000 * 1000)
            } catch (e: Exception) {
                ""
            }
            maxCodeLength = 5
            val myReferCount2 = AppConfig.currentVipReferCount
            withContext(Dispatchers.Main) {
                binding.vipTimeLine.visibility = View.VISIBLE
                binding.vipTimeLine.text =
                    getString(R.string.free_get_vip_detail).format("5", time, myReferCount2.toString())

            }
        }else{
            maxCodeLength = AppConfig.currentVipReferCount
        }
        updateForeverVipView(AppConfig.myReferCount)
    }
}
