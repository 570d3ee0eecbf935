package unnamed

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.badgeview.BGABadgeLinearLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.metasteam.cn.R

/**
 * Draws a SettingsListWrapper as a grid of icon tiles (setting_gird_item), four to a row: each
 * tile shows the item's icon (showIconUrl) and title, a blank badge while isNotify is set, and
 * calls the item's click listener.
 */
class SettingItemDelegate : SingleLayoutAdapter<SettingsListWrapper>() {
    override fun convert(holder: BaseViewHolder, data: SettingsListWrapper) {
        val list = holder.getView<RecyclerView>(R.id.itemList)
        list.layoutManager = GridLayoutManager(context, 4)
        list.adapter = GridAdapter(data.data)
    }

    override fun getLayoutId(): Int = R.layout.settings_item

    class GridAdapter(items: MutableList<SettingItem>) :
        BaseQuickAdapter<SettingItem, BaseViewHolder>(R.layout.setting_gird_item, items) {
        override fun convert(holder: BaseViewHolder, item: SettingItem) {
            holder.getView<TextView>(R.id.item_tv).text = item.title
            Glide.with(context).load(item.showIconUrl).into(holder.getView<ImageView>(R.id.item_iv))
            val root = holder.getView<BGABadgeLinearLayout>(R.id.item_root)
            if (item.isNotify) root.showTextBadge(" ") else root.hiddenBadge()
            holder.itemView.setOnClickListener(item.onClickListener)
        }
    }
}
