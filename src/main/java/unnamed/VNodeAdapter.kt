package unnamed

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.metasteam.cn.R

/**
 * Lines (nodes) of a video; the row at selectedPosition is highlighted. b_3 is the list of nodes.
 */
class VNodeAdapter(data: MutableList<VideoNode>) : BaseListAdapter<VideoNode, BaseViewHolder>(R.layout.item_player_source, data) {

    @JvmField
    var selectedPosition = 0

    val b_3: List<VideoNode> get() = data

    override fun convert(holder: BaseViewHolder, item: VideoNode) {
        val position = getItemPosition(item)
        val text = holder.getView<TextView>(R.id.item_btn)
        text.text = item.title.ifBlank { (position + 1).toString() }
        text.isSelected = position == selectedPosition
        holder.getView<android.view.View>(R.id.iv_error).visibility = android.view.View.GONE
    }
}
