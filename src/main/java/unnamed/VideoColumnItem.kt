package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.haozhang.lib.SlantedTextView
import com.metasteam.cn.R

/**
 * One column of the recommend page: its title, its source's name and its videos three per row; a
 * tap on a video goes to [clickHandler].
 */
class VideoColumnItem(private val clickHandler: ColumnClickHandler) : QuickItemBinder<VideoColumn>() {

    override fun getLayoutId(): Int = R.layout.movie_home_item

    override fun convert(holder: BaseViewHolder, data: VideoColumn) {
        val videos = ArrayList(data.videos.orEmpty())
        holder.getView<TextView>(R.id.catalog_tv).text = data.title
        holder.getView<View>(R.id.see_more).visibility = View.GONE
        holder.getView<View>(R.id.slideView).visibility = View.GONE
        val sourceTv = holder.getView<SlantedTextView>(R.id.source_tv)
        val first = videos.firstOrNull()
        if (first != null) {
            sourceTv.visibility = View.VISIBLE
            sourceTv.setText(ActionTracker.getSourceText(first.source))
        } else {
            sourceTv.visibility = View.GONE
        }
        val list = holder.getView<RecyclerView>(R.id.itemList)
        list.layoutManager = GridLayoutManager(context, 3)
        val adapter = MovieItemAdapter(videos)
        adapter.setOnItemClickListener { _, _, position -> clickHandler.onVideoClick(videos[position]) }
        list.adapter = adapter
    }
}
