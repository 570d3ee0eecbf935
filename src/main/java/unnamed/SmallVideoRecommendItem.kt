package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.metasteam.cn.R

/** The recommend page's row of short videos, side by side; a tap opens the video's detail page. */
class SmallVideoRecommendItem : QuickItemBinder<SmallVideoRecommendList>() {

    override fun getLayoutId(): Int = R.layout.movie_home_item

    override fun convert(holder: BaseViewHolder, data: SmallVideoRecommendList) {
        holder.getView<TextView>(R.id.catalog_tv).text = context.getString(R.string.small_video_recommend)
        holder.getView<View>(R.id.see_more).visibility = View.GONE
        holder.getView<View>(R.id.slideView).visibility = View.GONE
        holder.getView<View>(R.id.source_tv).visibility = View.GONE
        val videos = ArrayList(data.list)
        val list = holder.getView<RecyclerView>(R.id.itemList)
        list.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val adapter = VideoAdapter(videos)
        adapter.setOnItemClickListener { _, view, position ->
            com.studio.framework.activity.MovieDetailActivity.IntentLauncher.startWithDefaults(view.context, videos[position], null, 12)
        }
        list.adapter = adapter
    }

    /** One short video: cover and title. */
    private class VideoAdapter(list: ArrayList<Video>) :
        BaseListAdapter<Video, BaseViewHolder>(R.layout.item_small_video_rec, list) {
        override fun convert(holder: BaseViewHolder, item: Video) {
            holder.getView<TextView>(R.id.title).text = item.title
            val cover = item.cover?.firstOrNull()
            if (!cover.isNullOrEmpty()) {
                Glide.with(context).load(cover).centerCrop().into(holder.getView<ImageView>(R.id.list_item_container))
            } else {
                Glide.with(context).clear(holder.getView<ImageView>(R.id.list_item_container))
            }
        }
    }

    /** Rows are the same while they hold the same videos. */
    class Placeholder : DiffUtil.ItemCallback<SmallVideoRecommendList>() {
        override fun areItemsTheSame(oldItem: SmallVideoRecommendList, newItem: SmallVideoRecommendList) = oldItem === newItem
        override fun areContentsTheSame(oldItem: SmallVideoRecommendList, newItem: SmallVideoRecommendList) = oldItem == newItem
    }
}
