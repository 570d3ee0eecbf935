/*
 * Binds a Movie into the list_movie_item layout for a multi-type adapter, under view type 1. The
 * poster loads from the TMDB image host with full disk caching, or is cleared when the poster path
 * is blank. The rating badge shows only when there is a vote average. The tag line shows the
 * overview, falls back to the release date, and is hidden when both are blank. Items that are not
 * a Movie still get the click listener.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.haozhang.lib.SlantedTextView
import com.metasteam.cn.R

class MovieListAdapter4(val callback: MovieItemCallback) : BaseItemProvider<Any>() {
    /**
     * Must differ from the view types of other providers in the same adapter, so that rows of type
     * 1 reach this provider.
     */
    override val itemViewType: Int get() = 1

    override val layoutId: Int get() = R.layout.list_movie_item

    override fun convert(helper: BaseViewHolder, item: Any) {
        if (item is Movie) {
            if (!item.posterPath.isNullOrBlank()) {
                val context = this.context
                val requests = Glide.with(context)
                // Makes caching of both source and resized images the default for requests started
                // from this manager.
                requests.applyDefaultRequestOptions(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                requests
                    .load("http://image.tmdb.org/t/p/w500${item.posterPath}")
                    .centerCrop()
                    .placeholder(R.drawable.bg_movie_item)
                    .into(helper.getView<ImageView>(R.id.movie_bg))
            } else {
                // Clearing cancels any pending load, so a recycled view does not later show the
                // poster of an earlier row.
                Glide.with(this.context).clear(helper.getView<ImageView>(R.id.movie_bg))
                helper.getView<ImageView>(R.id.movie_bg).setImageDrawable(null)
            }

            helper.getView<View>(R.id.platinum_iv).visibility = View.GONE
            helper.getView<TextView>(R.id.season).text = "TMDB"
            if (item.voteAverage != null) {
                helper.getView<SlantedTextView>(R.id.radio).visibility = View.VISIBLE
                // Formats to one decimal place, so 7.25 shows as 7.3; the default locale picks the
                // decimal separator.
                helper.getView<SlantedTextView>(R.id.radio).a(String.format("%.1f", item.voteAverage))
            } else {
                helper.getView<SlantedTextView>(R.id.radio).visibility = View.GONE
            }

            helper.getView<TextView>(R.id.title).text = item.title
            if (!item.overview.isNullOrBlank()) {
                helper.getView<TextView>(R.id.tag).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tag).text = item.overview
            } else {
                if (!item.releaseDate.isNullOrBlank()) {
                    helper.getView<TextView>(R.id.tag).visibility = View.VISIBLE
                    helper.getView<TextView>(R.id.tag).text = item.releaseDate
                } else {
                    helper.getView<TextView>(R.id.tag).visibility = View.GONE
                }
            }

        }
        // Set outside the type check, so every item bound here reports clicks, including items
        // that are not a Movie.
        helper.getView<View>(R.id.item_ly).setOnClickListener { callback.onItemClick(item) }

    }

}
