package unnamed

import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.metasteam.cn.R
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * The recommend page's banner row: the banners' covers in a carousel; a tap goes to
 * BannerClickListener, which opens the banner's target from this row's context.
 */
class ActivityHost : QuickItemBinder<BannerList>() {

    override fun getLayoutId(): Int = R.layout.item_banner

    /** The context the banner targets are opened from. */
    fun getHostContext(): Context = context

    override fun convert(holder: BaseViewHolder, data: BannerList) {
        val banner = holder.getView<Banner<Any, BannerImageAdapter<Any>>>(R.id.banner)
        banner.setAdapter(object : BannerImageAdapter<Any>(ArrayList<Any>(data.list)) {
            override fun onBindView(holder: BannerImageHolder, item: Any, position: Int, size: Int) {
                Glide.with(holder.itemView).load((item as BannerEntity).cover).centerCrop()
                    .into(holder.imageView as ImageView)
            }
        })
        banner.setOnBannerListener(BannerClickListener<Any>(this))
    }

    /** Rows are the same while they hold the same banners. */
    class Placeholder : DiffUtil.ItemCallback<BannerList>() {
        override fun areItemsTheSame(oldItem: BannerList, newItem: BannerList) = oldItem === newItem
        override fun areContentsTheSame(oldItem: BannerList, newItem: BannerList) = oldItem == newItem
    }
}
