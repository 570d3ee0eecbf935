package unnamed

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.metasteam.cn.R

/**
 * Episode list of a detail page: one button per media, the row at selectedIndex highlighted.
 */
class SeriesAdapter(data: MutableList<Media>) : BaseListAdapter<Media, BaseViewHolder>(R.layout.item_player_source, data) {

    var selectedIndex = 0

    /** Episode positions that need VIP (MediaIndexPopup sets them when the config locks episodes). */
    var vipLockedIndexes: ArrayList<Int> = ArrayList()

    /** Row taps go to [listener]. */
    constructor(data: MutableList<Media>, listener: OnItemClickListener) : this(data) {
        setItemClickListener(listener)
    }

    /** Swaps in a new episode list (used after the order is reversed). */
    fun replaceItems(list: List<Media>) {
        setList(ArrayList(list))
    }

    /** Moves the highlight to position; the old and the new row are redrawn. */
    fun selectPosition(position: Int) {
        val last = selectedIndex
        selectedIndex = position
        if (last < data.size) notifyItemChanged(last)
        if (position < data.size) notifyItemChanged(position)
    }

    override fun convert(holder: BaseViewHolder, item: Media) {
        val position = getItemPosition(item)
        val text = holder.getView<TextView>(R.id.item_btn)
        text.text = item.title.ifBlank { (position + 1).toString() }
        text.isSelected = position == selectedIndex
        holder.getView<android.view.View>(R.id.iv_error).visibility = android.view.View.GONE
    }
}
