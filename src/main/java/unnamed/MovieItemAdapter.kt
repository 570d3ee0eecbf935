/*
 * Binds each Video to a movie list item. It loads the first cover through Glide, or clears the
 * image view. It shows a platinum badge when vip is positive. It also fills in the season, a
 * slanted label holding the rate or summary, the title and a pipe-joined tag line, and hides those
 * views when they have nothing to show. Each optional view has its visibility set in both
 * directions, because recycled holders keep the previous item's state.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.haozhang.lib.SlantedTextView
import com.metasteam.cn.R

class MovieItemAdapter(list: ArrayList<Video>) : MediaListAdapter<Video, BaseViewHolder>(R.layout.list_movie_item,list),AdapterExtension {
    override fun convert(holder: BaseViewHolder, item: Video) {
        val bean = item
        // The cover loads only when a first cover URL exists and is not listed in
        // ActionTracker.noShowPicList; otherwise the image view is cleared.
        if ((bean.cover != null && bean.cover!!.isNotEmpty() && !ActionTracker.noShowPicList.contains(bean.cover!![0]))) {
            val requestOptions =
                RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
            val requestManager = Glide.with(context)
            requestManager.applyDefaultRequestOptions(requestOptions)
            requestManager.load(bean.cover!![0]).centerCrop().placeholder(
                R.drawable.bg_movie_item
            ).into(
                holder.getView<View>(
                    R.id.movie_bg
                ) as ImageView
            )
        } else {
            // Clearing cancels any pending Glide load into this recycled view, so an earlier
            // item's cover cannot arrive late; the drawable is then emptied.
            val coverView = holder.getView<ImageView>(R.id.movie_bg)
            Glide.with(context).clear(coverView)
            coverView.setImageDrawable(null)
        }
        // Any positive vip value shows the badge; zero or negative hides it.
        if (bean.vip > 0) {
            holder.getView<View>(R.id.platinum_iv).visibility = View.VISIBLE
        } else {
            holder.getView<View>(R.id.platinum_iv).visibility = View.GONE
        }
        if (!bean.season.isNullOrBlank()) {
            holder.getView<TextView>(R.id.season).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.season).text = bean.season
        } else {
            holder.getView<TextView>(R.id.season).visibility = View.GONE
        }
        // The rate wins over the summary. The summary is used only when the rate is null or blank,
        // and the label is hidden when both are blank.
        if (!bean.rate.isNullOrBlank()) {
            holder.getView<SlantedTextView>(R.id.radio).visibility = View.VISIBLE
            holder.getView<SlantedTextView>(R.id.radio).a(bean.rate)
        } else {
            if (!bean.summary.isNullOrBlank()) {
                holder.getView<SlantedTextView>(R.id.radio).visibility = View.VISIBLE
                holder.getView<SlantedTextView>(R.id.radio).a(bean.summary)
            } else {
                holder.getView<SlantedTextView>(R.id.radio).visibility = View.GONE
            }
        }
        holder.getView<TextView>(R.id.title).text = bean.title
        if (bean.tags.isNotEmpty()) {
            // Tags ["a","b","a"] end up as " b|a|"; the leading space is
            // kept.
            var tags = " "
            // Move each tag to the end, dropping an earlier occurrence of it
            for (s in bean.tags.reversed().distinct().reversed()) {
                tags += "$s|"
            }
            // Drops the final pipe, so " b|a|" becomes " b|a"; the non-empty check above
            // guarantees at least one pipe was appended.
            tags = tags.substring(0, tags.length - 1)
            holder.getView<TextView>(R.id.tag).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tag).text = tags
        } else {
            holder.getView<TextView>(R.id.tag).visibility = View.GONE
        }
    }
}
