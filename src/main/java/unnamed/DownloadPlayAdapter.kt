package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.metasteam.cn.R

/**
 * The episode list of DownloadPlayActivity: one downloaded video a row, the row at selectedPosition
 * selected; a tap on the view with itemViewId goes to onItemClickListener.
 */
class DownloadPlayAdapter(list: List<DownloadVideo>) :
    BaseListAdapter<DownloadVideo, BaseViewHolder>(R.layout.item_download_play, list.toMutableList()) {

    @JvmField var selectedPosition = 0
    private var itemViewId = R.id.item_ly
    @JvmField var onItemClickListener: OnItemClickListener? = null

    fun setItemViewId(id: Int) {
        itemViewId = id
    }

    /** Moves the selection to position; the old and the new row are redrawn. */
    fun selectPosition(position: Int) {
        val last = selectedPosition
        selectedPosition = position
        if (last < data.size) notifyItemChanged(last)
        if (position < data.size) notifyItemChanged(position)
    }

    override fun convert(holder: BaseViewHolder, item: DownloadVideo) {
        val position = holder.bindingAdapterPosition
        val button = holder.getView<TextView>(R.id.item_btn)
        button.text = item.indexName ?: item.title
        button.isSelected = position == selectedPosition
        holder.getView<View>(R.id.m3u8_tv).visibility = if (item.downloadUrl?.endsWith(".m3u8") == true) View.VISIBLE else View.GONE
        if (!item.coverUrl.isNullOrEmpty()) Glide.with(context).load(item.coverUrl).centerCrop().into(holder.getView<ImageView>(R.id.movie_bg))
        else Glide.with(context).clear(holder.getView<ImageView>(R.id.movie_bg))
        holder.getView<View>(itemViewId).setOnClickListener { v ->
            onItemClickListener?.onItemClick(this, v, holder.bindingAdapterPosition)
        }
    }
}
