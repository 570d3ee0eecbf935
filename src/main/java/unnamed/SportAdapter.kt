package unnamed

import android.widget.TextView
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.metasteam.cn.R
import com.studio.framework.widget.stickheader.StickyHeaderCallback

/**
 * The sport schedule (SportScheduleFragment): day headers (String, sticky) and match rows
 * (SportVideoEntity, SportItemProvider) in one list, with a load-more module.
 */
class SportAdapter : BaseProviderMultiAdapter<Any>(ArrayList()), AdapterExtension, StickyHeaderCallback {

    init {
        addItemProvider(SportItemProvider())
        addItemProvider(DayHeaderProvider())
    }

    /** The adapter's rows, in list order. */
    val items: MutableList<Any>
        get() = data

    override fun getItemType(data: List<Any>, position: Int): Int = if (data[position] is String) HEADER else 0

    override fun isHeaderPosition(position: Int): Boolean = data.getOrNull(position) is String

    fun loadMoreState(): LoadMoreHelper = loadMoreModule as LoadMoreHelper

    fun insertAt(position: Int, item: Any) = addData(position, item)

    fun indexOfItem(item: Any): Int = getItemPosition(item)

    fun updateItem(position: Int, item: Any) = setData(position, item)

    /** Hands row taps to [listener]. */
    fun setItemClickListener(listener: ItemClickHandler) {
        setOnItemClickListener { _, view, position -> listener.onItemClick(this, view, position) }
    }

    /** A day header: the day and its weekday. */
    private class DayHeaderProvider : BaseItemProvider<Any>() {
        override val itemViewType: Int
            get() = HEADER

        override val layoutId: Int
            get() = R.layout.item_day

        override fun convert(helper: BaseViewHolder, item: Any) {
            helper.getView<TextView>(R.id.tv_day).text = item as String
            helper.getView<TextView>(R.id.tv_week).text = ""
        }
    }

    companion object {
        const val HEADER = 1
    }
}
