package unnamed

import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.metasteam.cn.R

/**
 * The title row of a TV catalog detail page: the theme's videos, one button each; the row at selectedPosition is
 * highlighted.
 */
class TvTitleAdapter(data: MutableList<Video>) : BaseListAdapter<Video, BaseViewHolder>(R.layout.item_player_source, data) {

    @JvmField
    var selectedPosition = 0

    /** Title positions that need VIP (TvTitleIndexPopup sets them when the config locks episodes). */
    var vipLimit: ArrayList<Int> = ArrayList()

    val currentIndex: Int get() = selectedPosition

    fun setSelectedPosition(pos: Int) {
        // The old row is refreshed too, which removes its highlight.
        val last = selectedPosition
        selectedPosition = pos
        if (last < data.size) notifyItemChanged(last)
        if (pos < data.size) notifyItemChanged(pos)
    }

    /** Titles shown over the rows in place of the videos' titles (placeholders of equal count). */
    private var placeholderTitles: List<String> = emptyList()

    /** Shows the medias' titles over the rows, one per row; the rows keep their videos. */
    fun updateList(medias: List<Media>) {
        placeholderTitles = medias.map { it.title }
        notifyDataSetChanged()
    }

    fun selectIndex(pos: Int) = setSelectedPosition(pos)

    fun selectItem(pos: Int) = setSelectedPosition(pos)

    override fun convert(holder: BaseViewHolder, item: Video) {
        val text = holder.getView<TextView>(R.id.item_btn)
        text.text = placeholderTitles.getOrNull(getItemPosition(item)) ?: item.title
        val color = if (getItemPosition(item) == selectedPosition) R.color.source_selected else R.color.source_normal
        text.setTextColor(ThemeColors.Api23Impl.getColor(context, color))
    }
}
