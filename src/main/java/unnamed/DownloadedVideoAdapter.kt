package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.metasteam.cn.R

/**
 * Rows of the downloaded list (DownloadedVideoFragment): title, episode, cover; play opens the file
 * (actions.onFailure), delete asks first (actions.onStart), save merges or copies it (actions.onComplete).
 */
class DownloadedVideoAdapter(list: ArrayList<DownloadEntity>, val actions: DownloadVideoActions) :
    BaseListAdapter<DownloadEntity, BaseViewHolder>(R.layout.download_video_item, list) {

    override fun convert(holder: BaseViewHolder, item: DownloadEntity) {
        holder.getView<TextView>(R.id.title).text = item.video.title
        holder.getView<TextView>(R.id.indexName).text = item.video.indexName
        holder.getView<TextView>(R.id.status_tv).text = context.resources.getStringArray(R.array.download_status)[5]
        holder.getView<View>(R.id.m3u8_tv).visibility = if (item.video.downloadUrl?.endsWith(".m3u8") == true) View.VISIBLE else View.GONE
        val cover = item.video.coverUrl
        if (!cover.isNullOrEmpty()) Glide.with(context).load(cover).centerCrop().into(holder.getView<ImageView>(R.id.movie_bg))
        else Glide.with(context).clear(holder.getView<ImageView>(R.id.movie_bg))
        holder.getView<View>(R.id.stop_btn).visibility = View.GONE
        holder.getView<View>(R.id.progress).visibility = View.GONE
        holder.getView<View>(R.id.play_btn).visibility = View.VISIBLE
        holder.getView<View>(R.id.merge_and_copy_btn).visibility = View.VISIBLE
        holder.getView<View>(R.id.play_btn).setOnClickListener { actions.onFailure(item) }
        holder.getView<View>(R.id.delete_btn).setOnClickListener { actions.onStart(item) }
        holder.getView<View>(R.id.merge_and_copy_btn).setOnClickListener { actions.onComplete(item) }
    }
}
