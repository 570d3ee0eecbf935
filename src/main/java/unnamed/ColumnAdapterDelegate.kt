package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.metasteam.cn.R

/**
 * One column of the top-movies list (MovieTopFragment): its title and its videos three per row, in
 * the recommend page's column layout; a tap on a video goes to onClick(view, video, position).
 */
class ColumnAdapterDelegate(private val onClick: (View, Video, Int) -> Unit) : QuickItemBinder<VideoColumn>() {

    override fun getLayoutId(): Int = R.layout.movie_home_item

    override fun convert(holder: BaseViewHolder, data: VideoColumn) {
        val videos = ArrayList(data.videos.orEmpty())
        holder.getView<TextView>(R.id.catalog_tv).text = data.title
        holder.getView<View>(R.id.see_more).visibility = View.GONE
        holder.getView<View>(R.id.slideView).visibility = View.GONE
        holder.getView<View>(R.id.source_tv).visibility = View.GONE
        val list = holder.getView<RecyclerView>(R.id.itemList)
        list.layoutManager = GridLayoutManager(context, 3)
        val adapter = MovieItemAdapter(videos)
        adapter.setOnItemClickListener { _, view, position -> onClick(view, videos[position], position) }
        list.adapter = adapter
    }
}
