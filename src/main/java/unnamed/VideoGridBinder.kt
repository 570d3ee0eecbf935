package unnamed

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.metasteam.cn.R

/** A video of a grid (MediaAdapter built with a listener): its cover and title; a tap hands it to [listener]. */
class VideoGridBinder(private val listener: EventListener3) : QuickItemBinder<Video>() {

    override fun getLayoutId(): Int = R.layout.item_movie_common

    override fun convert(holder: BaseViewHolder, data: Video) {
        holder.setText(R.id.tv_title, data.title)
        Glide.with(holder.itemView).load(data.cover?.firstOrNull()).into(holder.getView<ImageView>(R.id.iv_cover))
    }

    override fun onClick(holder: BaseViewHolder, view: android.view.View, data: Video, position: Int) {
        listener.onEvent(data)
    }
}

/** A grid of videos (SmallVideoListFragment): a tap on one hands it to [listener]. */
fun MediaAdapter(listener: EventListener3): MediaAdapter =
    MediaAdapter().apply { addItemBinder(Video::class.java, VideoGridBinder(listener)) }
