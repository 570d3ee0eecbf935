/*
 * Binds history entries to movie cards in a list adapter with load-more support. Each bind reads
 * the entry's video and fills the cover, VIP badge, season label, corner badge and title. Every
 * optional view is set on both branches because holders are recycled and would otherwise keep an
 * earlier item's state.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.haozhang.lib.SlantedTextView
import com.metasteam.cn.R

class MovieCardAdapter(list: ArrayList<HistoryVideoEntity>) :
    BaseQuickAdapter<HistoryVideoEntity, BaseViewHolder>(R.layout.list_movie_item2, list), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: HistoryVideoEntity) {
        val mItem = item.video
        // Clearing first stops a pending request for an earlier item from landing on this recycled
        // view. If no load follows, the view stays empty.
        Glide.with(context).clear(holder.getView<ImageView>(R.id.movie_bg))
        mItem.cover?.let {
            // Only the first cover URL is used, and it is skipped when AppConfig's no-show list
            // contains it.
            if (it.isNotEmpty() && !AppConfig.getNoShowPicList().contains(it[0])) {
                val requestManager = Glide.with(context)
                // These defaults are set on the manager before the load, so this request caches
                // with DiskCacheStrategy.ALL.
                requestManager.applyDefaultRequestOptions(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop())
                requestManager.load(it[0])
                    .centerCrop()
                    .placeholder(R.drawable.bg_movie_item)
                    .into(holder.getView<ImageView>(R.id.movie_bg))
            }
        }
        if (mItem.vip > 0) {
            holder.getView<View>(R.id.platinum_iv).visibility = View.VISIBLE
        } else {
            holder.getView<View>(R.id.platinum_iv).visibility = View.GONE
        }
        if (mItem.season.isNotBlank()) {
            holder.getView<TextView>(R.id.season).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.season).text = mItem.season
        } else {
            holder.getView<TextView>(R.id.season).visibility = View.GONE
        }

        // Badge text falls back from the rate to the last tag, then to AppConfig's text for the
        // source. For example, a blank rate with tags [A, B] gives B. The badge is visible in
        // every case.
        if (mItem.rate.isNotBlank()) {
            holder.getView<SlantedTextView>(R.id.radio).visibility = View.VISIBLE
            holder.getView<SlantedTextView>(R.id.radio).a(mItem.rate)
        } else if (mItem.tags.isNotEmpty()) {
            holder.getView<SlantedTextView>(R.id.radio).visibility = View.VISIBLE
            holder.getView<SlantedTextView>(R.id.radio).a(mItem.tags[mItem.tags.size - 1])
        } else {
            holder.getView<SlantedTextView>(R.id.radio).visibility = View.VISIBLE
            holder.getView<SlantedTextView>(R.id.radio)
                .a(AppConfig.getSourceText(mItem.source))
        }

        holder.getView<TextView>(R.id.title).text = mItem.title
    }
}
