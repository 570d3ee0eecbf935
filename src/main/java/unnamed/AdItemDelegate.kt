package unnamed

import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.metasteam.cn.R

/** An ad row of a list: the handler of the row's ad platform (AdManager2.getAd) draws a native ad into it. */
class AdItemDelegate : QuickItemBinder<AdItem>() {

    override fun getLayoutId(): Int = R.layout.item_ad

    override fun convert(holder: BaseViewHolder, data: AdItem) {
        val container = holder.getView<ViewGroup>(R.id.container)
        container.removeAllViews()
        val platform = data.adId ?: return
        AdManager2.getAd(platform)?.showNativeAd(context, container, NativeAdType.BANNER)
    }
}
