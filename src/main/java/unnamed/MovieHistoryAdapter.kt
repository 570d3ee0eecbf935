/*
 * Binds a watch-history record to a list row: the cover image or a placeholder, the played time, a
 * source label, a progress bar, and titles. The played percentage comes from duration over total.
 * Optional JSON in exta can add a source name to the title.
 */
package unnamed

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.haozhang.lib.SlantedTextView
import com.metasteam.cn.R
import java.text.SimpleDateFormat
import java.util.TimeZone
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import timber.log.Timber

class MovieHistoryAdapter(data: ArrayList<HistoryVideoDb>) :
    BaseListAdapter<HistoryVideoDb, BaseViewHolder>(R.layout.list_movie_history, data),
    AdapterExtension {
    override fun convert(holder: BaseViewHolder, item: HistoryVideoDb) {
        val ww = item
        // The cover loads only for a non-empty URL that is not in AppConfig.noShowPicList;
        // otherwise the image view is reset to the placeholder.
        if (ww.coverUrl != null && ww.coverUrl!!.isNotEmpty() && !AppConfig.noShowPicList.contains(
                ww.coverUrl
            )
        ) {
            // Disk caching of all data is set as the default option on this request manager before
            // the cover is loaded.
            val requestManager = Glide.with(context)
            requestManager.applyDefaultRequestOptions(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
            requestManager.load(ww.coverUrl).centerCrop().placeholder(R.drawable.ic_video_placeholder)
                .into(holder.getView<ImageView>(R.id.movie_bg))

        } else {
            // Clearing cancels any pending load on a recycled view, so an earlier item's cover
            // cannot arrive after the placeholder is set.
            Glide.with(context).clear(holder.getView<ImageView>(R.id.movie_bg))
            holder.getView<ImageView>(R.id.movie_bg).setImageResource(R.drawable.ic_video_placeholder)
        }

            holder.getView<View>(R.id.platinum_iv).visibility = View.GONE
            holder.getView<TextView>(R.id.duration_tv).visibility = View.VISIBLE
            // 播放时长按 UTC 格式化为 时:分:秒
            val format = SimpleDateFormat("HH:mm:ss")
            format.timeZone = TimeZone.getTimeZone("GMT+00:00")
            // The value is formatted as milliseconds since the epoch, so 3,725,000 shows as
            // 01:02:05; a value of 24 hours or more wraps back to 00.
            holder.getView<TextView>(R.id.duration_tv).text = format.format(item.duration)
            holder.getView<SlantedTextView>(R.id.radio).visibility = View.VISIBLE
            holder.getView<SlantedTextView>(R.id.radio).setText(AppConfig.getSourceText(item.source))
            // Integer percentage, for example 30,000 of 120,000 gives 25; a zero total gives 0.
            var rate = if (item.duration > 0 && item.total > 0) ((item.duration * 100) / item.total) else 0L
            // Any value below 2, including 0 or 1 (for example 1,000 of 100,000), is raised to 5
            // so the bar always shows some progress.
            rate = if (rate < 2) 5 else rate
            val progressTv = holder.getView<ProgressBar>(R.id.progress)
            Timber.i("$rate:${item.total}:${item.duration}")
            progressTv.progress = rate.toInt()
            var title = item.title
            if (item.exta != null && item.exta!!.isNotEmpty()) {
                // exta is read as a Video; a non-empty sourceName is appended in brackets, as in
                // "Title[Name]".
                val video: Video? = Gson().fromJson(item.exta, SourceTypeToken().type)
                if (video != null && video.sourceName.isNotEmpty()) {
                    title = "$title[${video.sourceName}]"
                }
            }
            holder.getView<TextView>(R.id.title).text = title
            // The subtitle is the episode name followed by update_to_tips filled with
            // totalIndexName.
            holder.getView<TextView>(R.id.media_title).text =
                item.indexName + String.format(context.getString(R.string.update_to_tips, item.totalIndexName))
        }

}
