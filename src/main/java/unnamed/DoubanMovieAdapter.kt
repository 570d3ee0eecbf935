/*
 * Binds each NewDoubanMovie to one row of the douban_movie_item layout. The cover is loaded
 * through Glide with every disk cache strategy enabled. The rating badge appears only when the
 * rating has text, and the director and actor lines are built from their name lists. Rows are
 * recycled, so every bind sets each optional view either visible or gone; otherwise an earlier
 * movie's badge or names would stay on screen.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.haozhang.lib.SlantedTextView
import com.metasteam.cn.R

class DoubanMovieAdapter(data: ArrayList<NewDoubanMovie>) : BaseListAdapter<NewDoubanMovie, BaseViewHolder>
    (R.layout.douban_movie_item, data), LoadMoreModule {
    /**
     * Called for each bound position; it reads only the given movie and views from the holder.
     */
    override fun convert(holder: BaseViewHolder, data: NewDoubanMovie) {
        val d = data
        // An empty cover clears the previous row's image; failed loads show the placeholder.
        if (d.cover.isNotEmpty()) {
            Glide.with(context)
                .applyDefaultRequestOptions(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .load(d.cover)
                .centerCrop()
                .error(R.drawable.placeholder)
                .into(holder.getView<ImageView>(R.id.movie_bg))
        } else {
            Glide.with(context).clear(holder.getView<ImageView>(R.id.movie_bg))
            holder.getView<ImageView>(R.id.movie_bg).setImageDrawable(null)
        }

        // A rate of only whitespace counts as blank, so it also hides the badge.
        if (!d.rate.isBlank()) {
            holder.getView<SlantedTextView>(R.id.radio).visibility = View.VISIBLE
            holder.getView<SlantedTextView>(R.id.radio).a(d.rate)
        } else {
            holder.getView<SlantedTextView>(R.id.radio).visibility = View.GONE
        }

        holder.getView<TextView>(R.id.title).text = d.title

        if (d.directors.isNotEmpty()) {
            // The label resource comes first, then each name followed by "|". For example,
            // directors ["A", "B"] give label + "A|B|", and the trim below leaves label + "A|B".
            var director = context.getText(R.string.director).toString()
            for (dir in d.directors) {
                director += "$dir|"
            }
            // The list is non-empty here, so the string always ends with the last separator, and
            // this step removes it.
            if (director.endsWith("|")) {
                director = director.substring(0, director.length - 1)
            }
            holder.getView<TextView>(R.id.tv_director).text = director
            holder.getView<TextView>(R.id.tv_director).visibility = View.VISIBLE
        } else {
            holder.getView<TextView>(R.id.tv_director).visibility = View.GONE
        }

        // Same label-and-join steps as the director line, using the actor label and cast names.
        if (d.casts.isNotEmpty()) {
            var actor = context.getText(R.string.actor).toString()
            for (cast in d.casts) {
                actor += "$cast|"
            }
            if (actor.endsWith("|")) {
                actor = actor.substring(0, actor.length - 1)
            }
            holder.getView<TextView>(R.id.tv_actor).text = actor
            holder.getView<TextView>(R.id.tv_actor).visibility = View.VISIBLE
        } else {
            holder.getView<TextView>(R.id.tv_actor).visibility = View.GONE
        }
    }
}
