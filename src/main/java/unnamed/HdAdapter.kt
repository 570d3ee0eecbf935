package unnamed

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.metasteam.cn.R
import org.fourthline.cling.model.meta.Device

/** Cast devices by friendly name; the chosen one (selectedPosition, -1 for none) is highlighted. */
class HdAdapter(data: MutableList<Device<*, *, *>>) :
    BaseListAdapter<Device<*, *, *>, BaseViewHolder>(R.layout.item_hd_play, data) {

    @JvmField
    var selectedPosition = -1

    fun select(position: Int) {
        val last = selectedPosition
        selectedPosition = position
        if (last in data.indices) notifyItemChanged(last)
        if (position in data.indices) notifyItemChanged(position)
    }

    /** The chosen device, or null. */
    val selectedDevice: Device<*, *, *>? get() = data.getOrNull(selectedPosition)

    override fun convert(holder: BaseViewHolder, item: Device<*, *, *>) {
        val text = holder.getView<TextView>(R.id.item_btn)
        text.text = item.details?.friendlyName ?: ""
        text.setTextColor(context.getColor(
            if (getItemPosition(item) == selectedPosition) R.color.source_selected else R.color.source_normal))
    }
}
