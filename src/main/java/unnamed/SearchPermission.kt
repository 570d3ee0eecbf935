/*
 * Decides whether search is allowed by testing ActionTracker conditions in a fixed order and
 * returning true at the first one that passes. Apart from the searchAble check, each passing
 * branch records its reason through setSearchEnable before returning. Any exception yields false.
 */
package unnamed

import android.text.format.DateUtils
import timber.log.Timber
import java.util.Date

object SearchPermission {
    @JvmStatic
    fun isSearchAllowed(): Boolean {

        try {
            val af = ActionTracker
            if (af.searchAble) {
                Timber.d("isSearchAllowed return: [true]")
                return true
            } else if (af.metaAuth == 4) {
                Timber.d("isSearchAllowed return: [true]")
                af.setSearchEnable("wip")
                return true
            } else {
                if (af.isForeverVip(true)) {
                    Timber.d("isSearchAllowed return: [true]")
                    af.setSearchEnable("fvip")
                    return true
                }
                // Coins alone are not enough: more than 1000 coins also needs more than 10 remote
                // app opens, otherwise the later checks still run.
                if (af.coin > 1000) {
                    Timber.d("isSearchAllowed return: [true]")
                    if (af.remoteAppOpenCount > 10) {
                        af.setSearchEnable("coins")
                        return true
                    }
                }
                val t = System.currentTimeMillis()
                Timber.d("isSearchAllowed vip: [${if (af.isForeverVip()) 7258089599L else af.vipTime}, ${System.currentTimeMillis()}, ${if (af.isForeverVip()) 7258089599L else af.vipTime}]")
                // vipTime is scaled by 1000 to compare with milliseconds, and forever VIPs use a
                // fixed constant instead. Example: 31 days left passes, 30 days exactly does not.
                if ((if (af.isForeverVip()) 7258089599L else af.vipTime) * 1000 - t > DateUtils.DAY_IN_MILLIS * 30) {
                    af.setSearchEnable("vip")
                    return true
                }
                // Passes when the local statistics report any count above zero for the 30
                // threshold.
                if (MovieTagRepository.getStatisticsVideoTimeMoreMin(30) > 0) {
                    af.setSearchEnable("local_see_time")
                    return true
                }
                // A missing user, sysUser or createTime skips this check. If Date.parse cannot
                // read the text, it throws, and the catch below returns false.
                af.appUser?.sysUser?.createTime?.also {
                    val createTime = Date.parse(it)
                    if (t - createTime > DateUtils.DAY_IN_MILLIS * 30) {
                        af.setSearchEnable("user_create_time")
                        return true
                    }
                }
                return false
            }

        } catch (e: Exception) {
            return false
        }

    }
}
