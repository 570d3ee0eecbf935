package unnamed

import com.lxj.xpopup.core.BasePopupView
import com.studio.framework.activity.MainActivity
import com.studio.framework.widget.gift.AppReviewPopup
import com.studio.framework.widget.gift.ElectricityPopup
import com.studio.framework.widget.gift.LuckyCoinPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows, over the main screen, the dialog queued first (ActionTracker.addMetaDialogEntity: a player
 * page queues one after ten minutes of play): the review popup, the love-us popup (ElectricityPopup)
 * or the coin-low popup (LuckyCoinPopup, offering today's first daily gift not yet received; none
 * without one). A shown dialog is recorded as shown today under its name.
 */
suspend fun metaPopShow(activity: MainActivity) {
    val entity = ActionTracker.metaDialogEntities.removeFirstOrNull() ?: return
    val popup: BasePopupView = when (entity) {
        is AppReviewDialogEntity -> AppReviewPopup(activity,
            "https://play.google.com/store/apps/details?id=" + activity.packageName, false)
        is LoveUsDialogEntity -> {
            ActionTracker.setDialogShowToday(entity.name)
            ElectricityPopup(activity, ElectricityListener(activity))
        }
        is CoinLowDialogEntity -> {
            val gift = withContext(Dispatchers.IO) { LocalDataRepository.getLastGiftNoGot(false) } ?: return
            ActionTracker.setDialogShowToday(entity.name)
            LuckyCoinPopup(activity, gift, LuckyCoinListener(activity, gift))
        }
        else -> return
    }
    popup.show()
}
