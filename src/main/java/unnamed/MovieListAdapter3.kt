/*
 * Supplies the row layout for view type 1 in a multi-type list and binds Video items into it.
 * Items of any other class are left unbound. Each optional label is shown or hidden on every bind,
 * so recycled rows carry no stale state. Tapping the row forwards the video to the listener.
 */
package unnamed

import android.text.Html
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

class MovieListAdapter3(val listener: ItemListener) : BaseItemProvider<Any>() {
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.list_movie_item

    override fun convert(holder: BaseViewHolder, item: Any) {
        if (item is Video) {
            // Clearing first stops a stale request from an earlier row loading into this recycled
            // view. The view stays empty when no cover is loaded.
            Glide.with(context).clear(holder.getView<ImageView>(R.id.movie_bg))
            if (item.cover != null) {
                // Only the first cover URL is loaded, and it is skipped if AppConfig's no-show
                // list contains it.
                if (item.cover!!.isNotEmpty() && !AppConfig.getNoShowPicList().contains(
                        item.cover!![0]
                    )
                ) {
                    val requestManager = Glide.with(context)
                    requestManager.applyDefaultRequestOptions(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    requestManager.load(item.cover!![0])
                        .centerCrop()
                        .placeholder(R.drawable.bg_movie_item)
                        .into(holder.getView<ImageView>(R.id.movie_bg))
                }
            }
            if (item.vip > 0) {
                holder.getView<View>(R.id.platinum_iv).visibility = View.VISIBLE
            } else {
                holder.getView<View>(R.id.platinum_iv).visibility = View.GONE
            }
            if (item.season.isNotBlank()) {
                holder.getView<TextView>(R.id.season).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.season).text = item.season
            } else {
                holder.getView<TextView>(R.id.season).visibility = View.GONE
            }
            if (item.sourceName.isNotBlank()) {
                holder.getView<TextView>(R.id.source_name).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.source_name).text = item.sourceName
            } else {
                holder.getView<TextView>(R.id.source_name).visibility = View.GONE
            }
            holder.getView<SlantedTextView>(R.id.radio)
                .a(AppConfig.getSourceText(item.source))
            // The title is parsed as HTML, so any markup in it is rendered rather than shown as
            // text.
            holder.getView<TextView>(R.id.title).text = Html.fromHtml(item.title)
            if (item.tags.isNotEmpty()) {
                // Builds a pipe-joined string that starts with a space. Before each tag is
                // appended, any earlier "tag|" copy is removed, so a repeat moves to the end. For
                // [A, B, A] this gives " A|", then " A|B|", then " B|A|". Cutting the final pipe
                // shows " B|A".
                var tag = " "
                for (mTag in item.tags) {
                    tag = tag.replace("$mTag|", "") + mTag + "|"
                }
                tag = tag.substring(0, tag.length - 1)
                holder.getView<TextView>(R.id.tag).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tag).text = tag
            } else {
                holder.getView<TextView>(R.id.tag).visibility = View.GONE
            }
            // Each bind replaces the listener, so a click reports this row's current item.
            holder.getView<View>(R.id.item_ly).setOnClickListener {
                listener.onItemClick(item)
            }
        }
    }
}
