package unnamed

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.metasteam.cn.R

/**
 * Rows of WeekGiftFragment's weekly and daily gift lists (item_week_gift): what to watch, the
 * gift, and the button that claims it. The button is enabled only for a gift that can be claimed
 * and while no reward-ad wait (waitSeconds) is running; during the wait it shows the seconds left.
 */
class WeekGiftAdapter : MediaListAdapter<WeekGiftWithNextTime, BaseViewHolder>(R.layout.item_week_gift, ArrayList()) {

    /** Seconds left before the next reward ad may be asked for; 0 when none. */
    var waitSeconds: Long = 0

    init {
        addChildClickViewIds(R.id.btn)
    }

    override fun convert(holder: BaseViewHolder, item: WeekGiftWithNextTime) {
        val gift = item.weekGift
        holder.setText(R.id.tv_action, gift.title)
        holder.setText(R.id.tv_gift, gift.gift)
        holder.setText(R.id.btn, if (gift.enable && waitSeconds > 0) "${waitSeconds}s" else gift.actionText)
        holder.getView<android.view.View>(R.id.btn).isEnabled = gift.enable && waitSeconds <= 0
        holder.setVisible(R.id.badge, gift.enable)
    }

    /** Puts item at position and redraws that row. */
    fun replaceItem(position: Int, item: WeekGiftWithNextTime) {
        setData(position, item)
    }
}
