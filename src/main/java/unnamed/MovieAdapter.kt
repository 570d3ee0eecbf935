package unnamed

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.metasteam.cn.R

/**
 * MovieCommonFragment's grid: each catalog item as its cover and title, with load-more. A tap hands
 * the item's position to onItemClick.
 */
class MovieAdapter(private val onItemClick: (Int) -> Unit) :
    BaseListAdapter<CatalogItem2, BaseViewHolder>(R.layout.item_movie_common), LoadMoreModule {

    init {
        setOnItemClickListener { _, _, position -> onItemClick(position) }
    }

    override fun convert(holder: BaseViewHolder, item: CatalogItem2) {
        holder.setText(R.id.tv_title, item.title)
        Glide.with(holder.itemView).load(item.cover).into(holder.getView<ImageView>(R.id.iv_cover))
    }
}
