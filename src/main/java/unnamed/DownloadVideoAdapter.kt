/*
 * Binds each DownloadEntity to one row of the download list: title, index name and progress
 * figures, plus a source badge and cover image only when video.type is 0. A status label, a
 * stop-button icon and speed visibility are chosen from video.status together with
 * AppConfig.mStartedDownloadWorker. The row then shows either the stop button and progress bar, or
 * the play and merge buttons. Stop and delete clicks go to listener objects given the adapter and
 * the item. Any exception while binding is logged and swallowed, so a failing row can be left
 * partly filled.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.haozhang.lib.SlantedTextView
import com.metasteam.cn.R

import timber.log.Timber

class DownloadVideoAdapter(list: ArrayList<DownloadEntity>, itemActions: DownloadItemActions) : BaseListAdapter<DownloadEntity, BaseViewHolder>(R.layout.download_video_item, list) {

    /**
     * Keeps the itemActions passed to the constructor, typed as Callback2<DownloadEntity>.
     */
    val itemCallback: Callback2<DownloadEntity> = itemActions

    override fun convert(holder: BaseViewHolder, item: DownloadEntity) {
        try {
            holder.getView<TextView>(R.id.title).text = item.video.title
            holder.getView<TextView>(R.id.indexName).text = item.video.indexName
            val movieBg = holder.getView<ImageView>(R.id.movie_bg)
            // Rows are recycled, so the pending Glide request and old drawable are cleared first.
            // Otherwise an item with no cover, or with type other than 0, could show the previous
            // item's picture.
            Glide.with(context).clear(movieBg)
            movieBg.setImageDrawable(null)
            if (item.video.type == 0) {
                val slantedTextView = holder.getView<SlantedTextView>(R.id.radio)
                slantedTextView.visibility = View.VISIBLE
                slantedTextView.setText(AppConfig.getSourceText(item.video.source.toLong()))
                val videoImageUrl = item.video.coverUrl
                // Only a non-empty URL that is not listed in AppConfig.noShowPicList is loaded.
                // Otherwise the image cleared above stays empty.
                if (videoImageUrl?.isNotEmpty() == true && !AppConfig.noShowPicList.contains(videoImageUrl)) {
                    val requestManager = Glide.with(context)
                    // Default options set on the request manager also apply to its later loads,
                    // here caching both source and transformed images on disk.
                    requestManager.applyDefaultRequestOptions(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    requestManager.load(videoImageUrl)
                        .centerCrop()
                        .placeholder(R.drawable.bg_movie_item)
                        .into(holder.getView<ImageView>(R.id.movie_bg))
                }
            } else {
                holder.getView<SlantedTextView>(R.id.radio).visibility = View.GONE
            }
            val speed2 = holder.getView<TextView>(R.id.speed_tv)
            holder.getView<TextView>(R.id.percent_tv).text = item.percentString
            holder.getView<TextView>(R.id.store_tv).text = item.downloadSizeString
            holder.getView<TextView>(R.id.percent_tv).text = item.percentString
            holder.getView<TextView>(R.id.store_tv).text = item.downloadSizeString
            holder.getView<ProgressBar>(R.id.progress).progress = item.percent
            val stopBtn = holder.getView<ImageView>(R.id.stop_btn)
            val playBtn = holder.getView<ImageView>(R.id.play_btn)
            val deleteBtn2 = holder.getView<ImageView>(R.id.delete_btn)
            val state2 = holder.getView<TextView>(R.id.status_tv)
            val mergeAndCopyBtn = holder.getView<ImageView>(R.id.merge_and_copy_btn)
            val progress2: View = holder.getView<View>(R.id.progress)
            run {
                // The status picks the label index in R.array.download_status. -1 means waiting
                // when the worker is running, and stopped ([7], restart icon) when it is not. 2
                // uses [5] and leaves the icon alone, since that row hides the stop button below.
                // 3 uses [6] and 4 uses [7], both with the restart icon. Any other status shows
                // live speed and AppConfig.getDownloadStatus(key) while the worker runs, otherwise
                // it is treated as stopped.
                when (item.video.status) {
                    -1 -> {
                        if (AppConfig.mStartedDownloadWorker) {
                            speed2.visibility = View.GONE
                            state2.text = context.getString(R.string.wait_download)
                            stopBtn.setImageResource(R.drawable.tpause)
                        } else {
                            speed2.visibility = View.GONE
                            stopBtn.setImageResource(R.drawable.ic_restart_fill)
                            state2.text = context.resources.getStringArray(R.array.download_status)[7]
                        }
                    }
                    2 -> {
                        speed2.visibility = View.GONE
                        state2.text = context.resources.getStringArray(R.array.download_status)[5]
                    }
                    3 -> {
                        speed2.visibility = View.GONE
                        state2.text = context.resources.getStringArray(R.array.download_status)[6]
                        stopBtn.setImageResource(R.drawable.ic_restart_fill)
                    }
                    4 -> {
                        speed2.visibility = View.GONE
                        state2.text = context.resources.getStringArray(R.array.download_status)[7]
                        stopBtn.setImageResource(R.drawable.ic_restart_fill)
                    }
                    else -> {
                        if (AppConfig.mStartedDownloadWorker) {
                            speed2.visibility = View.VISIBLE
                            stopBtn.setImageResource(R.drawable.tpause)
                            state2.text = AppConfig.getDownloadStatus(item.video.key)
                        } else {
                            speed2.visibility = View.GONE
                            stopBtn.setImageResource(R.drawable.ic_restart_fill)
                            state2.text = context.resources.getStringArray(R.array.download_status)[7]
                        }
                    }
                }
            }
            // The speed text is always written, but it is visible only in the running branch
            // above.
            speed2.text = item.speedString
            stopBtn.isEnabled = true
            // Listeners are rebound on every bind so a recycled row acts on its current item.
            stopBtn.setOnClickListener(StopClickListener(this, item))
            deleteBtn2.setOnClickListener(DeleteClickListener2(this, item))
            // For example, status 3 at 40% keeps stop and progress visible. Status 2, or any
            // status at 100%, swaps them for play and merge.
            if (item.video.status != 2 && item.percent < 100) {
                stopBtn.visibility = View.VISIBLE
                progress2.setVisibility(View.VISIBLE)
                playBtn.setVisibility(View.GONE)
                mergeAndCopyBtn.setVisibility(View.GONE)
            } else {
                stopBtn.setVisibility(View.GONE)
                progress2.setVisibility(View.GONE)
                playBtn.setVisibility(View.VISIBLE)
                mergeAndCopyBtn.setVisibility(View.VISIBLE)
            }
        } catch (e: java.lang.Exception) {
            Timber.e(e)
        }
    }
}
