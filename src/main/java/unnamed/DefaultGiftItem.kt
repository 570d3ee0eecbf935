package unnamed

import androidx.recyclerview.widget.DiffUtil

/** Tells gift-summary rows apart for the recommend list: one summary row, redrawn when its totals change. */
class DefaultGiftItem : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        oldItem is GiftSummary && newItem is GiftSummary

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        oldItem.toString() == newItem.toString()
}
