package unnamed

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.metasteam.cn.R

/**
 * A video page of the short-video pager (SmallVideoFragment): an empty container that the screen's
 * one player view is moved into when the page plays (playByMedia).
 */
class VideoItemBinder : QuickItemBinder<Video>() {

    override fun getLayoutId(): Int = R.layout.item_duanju_media

    override fun convert(holder: BaseViewHolder, data: Video) {
    }
}
