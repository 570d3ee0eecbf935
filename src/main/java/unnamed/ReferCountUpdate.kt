/*
 * Sets dataLoaded from the forever-VIP flag, then on the main thread shows either the forever-VIP
 * text or the refer count with its remainder up to maxCodeLength.
 */
package unnamed

import com.metasteam.cn.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun InvitationFragment.`ReferCountUpdate`() {
    dataLoaded = AppConfig.isForeverVip()

    if (dataLoaded) {
        withContext(Dispatchers.Main) {
            binding.totalVip.text = getString(R.string.forever_vip_info)
        }
    } else {
        val referCount = AppConfig.myReferCount
        withContext(Dispatchers.Main) {
            // With referCount 3 and maxCodeLength 10, the two placeholders are filled with 3 and
            // 7.
            binding.totalVip.text = String.format(
                getString(R.string.my_invitation_total),
                referCount.toString(),
                (maxCodeLength - referCount).toString()
            )
        }
    }
}
