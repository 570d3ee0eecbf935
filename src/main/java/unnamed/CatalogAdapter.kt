package unnamed

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.metasteam.cn.R

/**
 * The catalog cards of the live-TV list (TvListFragment): one card a catalog the live sources give,
 * showing its title. A theme row (ThemeCatalog) shows the theme's title and its catalogs
 * (VideoCatalogItem) their own. Each bound card is handed to [onItemBind] (model, card, title view,
 * position), where the screen sets the card's tap.
 */
class CatalogAdapter : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.item_tv_catalog) {

    var onItemBind: ((Any?, View, View, Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: Any?) {
        val title = holder.getView<TextView>(R.id.title)
        title.text = when (item) {
            is Catalog -> item.title
            is VideoCatalogItem -> item.catalog.title
            is ThemeCatalog -> item.theme.title
            else -> ""
        }
        onItemBind?.invoke(item, holder.itemView, title, holder.layoutPosition)
    }

    /** Tells the list that [size] rows were added to [data] by the caller. */
    fun onDataSizeChanged(size: Int) = compatibilityDataSizeChanged(size)
}
