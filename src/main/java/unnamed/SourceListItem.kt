package unnamed

import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.metasteam.cn.R

/** The recommend page's row naming the sources whose columns follow (SourceList: source ids). */
class SourceListItem : QuickItemBinder<SourceList>() {

    override fun getLayoutId(): Int = R.layout.item_buttons

    override fun convert(holder: BaseViewHolder, data: SourceList) {
        val root = holder.getView<LinearLayout>(R.id.item_root)
        root.orientation = LinearLayout.HORIZONTAL
        root.removeAllViews()
        for (id in data.list) {
            val view = TextView(context)
            view.text = ActionTracker.getSourceText(id)
            root.addView(view, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        }
    }

    /** Rows are the same while they hold the same sources. */
    class Placeholder : DiffUtil.ItemCallback<SourceList>() {
        override fun areItemsTheSame(oldItem: SourceList, newItem: SourceList) = oldItem === newItem
        override fun areContentsTheSame(oldItem: SourceList, newItem: SourceList) = oldItem == newItem
    }
}
