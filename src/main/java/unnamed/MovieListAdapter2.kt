/*
 * Binds each list item, as a Video, into one list_movie_item row: a Glide cover, a VIP badge,
 * season and source labels, slanted source text, the title and a joined tag line. Rows are reused,
 * so each bind clears the cover first and sets every optional view to either visible or gone.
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

class MovieListAdapter2(data: ArrayList<Any>) :
    BaseListAdapter<Any, BaseViewHolder>(R.layout.list_movie_item, data), AdapterExtension {
    override fun convert(holder: BaseViewHolder, item: Any) {
        // Every item must be a Video; any other type throws ClassCastException here.
        val video = item as Video
        // The cover loads only from a non-empty list whose first entry is not in
        // AppConfig.noShowPicList; otherwise the image view is cleared.
        Glide.with(context).clear(holder.getView<ImageView>(R.id.movie_bg))
        if (video.cover != null && video.cover!!.isNotEmpty() && !AppConfig.noShowPicList.contains(
                video.cover!![0]
            )
        ) {
            // DiskCacheStrategy.ALL keeps both the fetched and the transformed image on disk for
            // later binds.
            Glide.with(context).setDefaultRequestOptions(
                RequestOptions().diskCacheStrategy(
                    DiskCacheStrategy.ALL
                )
            ).load(
                video.cover!![0]
            ).centerCrop().placeholder(R.drawable.bg_movie_item).into(holder.getView<View>(R.id.movie_bg) as ImageView)
        }
        // Any positive vip value shows the badge; zero or negative hides it.
        if (video.vip > 0) {
            holder.getView<View>(R.id.platinum_iv).visibility = View.VISIBLE
        } else {
            holder.getView<View>(R.id.platinum_iv).visibility = View.GONE
        }
        // Blank counts as empty here, so whitespace-only seasons are hidden.
        if (!video.season.isBlank()) {
            holder.getView<TextView>(R.id.season).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.season).text = video.season
        } else {
            holder.getView<TextView>(R.id.season).visibility = View.GONE
        }
        if (!video.sourceName.isBlank()) {
            holder.getView<TextView>(R.id.source_name).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.source_name).text = video.sourceName
        } else {
            holder.getView<TextView>(R.id.source_name).visibility = View.GONE
        }
        holder.getView<SlantedTextView>(R.id.radio).a(AppConfig.getSourceText(video.source))
        holder.getView<TextView>(R.id.title).text =
            video.title
        if (video.tags.isNotEmpty()) {
            // Each tag is first removed, then appended with a trailing bar, so a repeated tag
            // appears once, in its last position. For [A, B, A]: " A|", then " A|B|", then "
            // B|A|".
            var tags = " "
            for (tag in video.tags) {
                tags = tags
                    .replace(tag.toString() + "|", "")
                    .plus(tag).plus("|") //直接去拼接字符串即可
            }
            // Drops the final bar, giving " B|A" with the leading space kept.
            tags = tags.substring(0, tags.length - 1)
            holder.getView<TextView>(R.id.tag).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tag).text = tags
        } else {
            holder.getView<TextView>(R.id.tag).visibility = View.GONE
        }
    }

}
