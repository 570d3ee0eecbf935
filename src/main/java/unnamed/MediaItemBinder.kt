package unnamed

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.metasteam.cn.R

/**
 * A page of the short-drama pager (DuanjuDetailFragment): an empty container that the screen's one
 * player view is moved into when the page plays (PlayByMediaCoroutine).
 */
class MediaItemBinder : QuickItemBinder<MediaItem>() {

    override fun getLayoutId(): Int = R.layout.item_duanju_media

    override fun convert(holder: BaseViewHolder, data: MediaItem) {
    }
}
