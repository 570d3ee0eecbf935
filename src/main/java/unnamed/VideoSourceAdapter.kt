package unnamed

import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.metasteam.cn.R

/**
 * The video sources of a detail page (row item_movie_source): the source's name and its series
 * text; the row at selectedPosition is highlighted.
 */
class VideoSourceAdapter(data: MutableList<VideoSourceEntity>) :
    BaseListAdapter<VideoSourceEntity, BaseViewHolder>(R.layout.item_movie_source, data) {

    var selectedPosition = 0

    fun selectIndex(pos: Int) {
        // The old row is refreshed too, which removes its highlight.
        val last = selectedPosition
        selectedPosition = pos
        if (last < data.size) notifyItemChanged(last)
        if (pos < data.size) notifyItemChanged(pos)
    }

    override fun convert(holder: BaseViewHolder, item: VideoSourceEntity) {
        val name = holder.getView<TextView>(R.id.source_name)
        name.text = AppConfig.getSourceText(item.video.source)
        holder.getView<TextView>(R.id.series).text = item.series
        val color = if (getItemPosition(item) == selectedPosition) R.color.source_selected else R.color.source_normal
        name.setTextColor(ThemeColors.Api23Impl.getColor(context, color))
    }
}
