package unnamed

import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.metasteam.cn.R

/** The recommend page's row of icon buttons (TopButton: icon above title, its own click action). */
class TopButtonsItem : QuickItemBinder<TopButtonsList>() {

    override fun getLayoutId(): Int = R.layout.item_buttons

    override fun convert(holder: BaseViewHolder, data: TopButtonsList) {
        val root = holder.getView<LinearLayout>(R.id.item_root)
        root.orientation = LinearLayout.HORIZONTAL
        root.removeAllViews()
        for (button in data.list) {
            val view = TextView(context)
            view.text = button.title
            view.gravity = Gravity.CENTER
            view.setCompoundDrawablesWithIntrinsicBounds(0, button.icon, 0, 0)
            view.setOnClickListener(button.clickListener)
            root.addView(view, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    /** Rows are the same while they hold the same buttons. */
    class Placeholder : DiffUtil.ItemCallback<TopButtonsList>() {
        override fun areItemsTheSame(oldItem: TopButtonsList, newItem: TopButtonsList) = oldItem === newItem
        override fun areContentsTheSame(oldItem: TopButtonsList, newItem: TopButtonsList) = oldItem == newItem
    }
}
