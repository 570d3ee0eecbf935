/*
 * Marks a gift as claimed, refreshes its list row on the main thread, may show a short countdown,
 * then posts a WatchTimeEvent.
 */
package unnamed

import com.metasteam.cn.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

internal suspend fun WeekGiftFragment.giftSuccess(
    giftId: Long,
    isDailyGift: Boolean,
    adapterIndex: Int
) {
    AppConfig.setWeekGiftGetNextRewordAdTime()
    LocalDataRepository.updateUserGiftSuccessById(giftId)
    val itemWithTime = (if (isDailyGift) mAdapter else mDailyAdapter).getItem(adapterIndex)
    itemWithTime.weekGift.enable = false
    itemWithTime.weekGift.actionText = AppContextHolder.context.getString(R.string.gift_got)
    // Reads the next-ad time set by the first call, so that call must run first; a time 90 000 ms
    // ahead gives 90, which shows a countdown, while 0 or 120 seconds and up do not.
    val durationSeconds = (AppConfig.weekGiftGetNextRewordAdTime - System.currentTimeMillis()) / 1000
    withContext(Dispatchers.Main) {
        (if (isDailyGift) mAdapter else mDailyAdapter).replaceItem(adapterIndex, itemWithTime)

        if (durationSeconds in 1..119) {
            showCountdown(durationSeconds)
        }
    }
    EventBus.getDefault().post(WatchTimeEvent())

}
