package unnamed

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.metasteam.cn.R

/**
 * Rows of NoticeFragment: each system notice's title, time and text (item_notice), with the
 * load-more module the fragment drives through loadMore().
 */
class NoticeAdapter(items: MutableList<MetaSystemNotice>) :
    BaseListAdapter<MetaSystemNotice, BaseViewHolder>(R.layout.item_notice, items), AdapterExtension {

    fun loadMore(): LoadMoreHelper = loadMoreHelper

    override fun convert(holder: BaseViewHolder, item: MetaSystemNotice) {
        holder.setText(R.id.notice_title, item.title ?: "")
        holder.setText(R.id.notice_time, item.createTime ?: "")
        holder.setText(R.id.notice_text, item.text ?: "")
    }
}
