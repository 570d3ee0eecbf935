package unnamed

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.metasteam.ad.base.data.MetaAdEntity
import com.metasteam.cn.R

/**
 * An in-house ad page of the short-video pager (SmallVideoFragment): the ad's big image, its icon
 * when it has one, its title and text.
 */
class AdItemBinder : QuickItemBinder<MetaAdEntity>() {

    override fun getLayoutId(): Int = R.layout.meta_ad_small_video_item

    override fun convert(holder: BaseViewHolder, data: MetaAdEntity) {
        Glide.with(context).load(data.imageBig).fitCenter().into(holder.getView<ImageView>(R.id.ad_media))
        if (data.imageSmall != null) {
            Glide.with(context).load(data.imageSmall).fitCenter().into(holder.getView<ImageView>(R.id.ad_app_icon))
        } else {
            Glide.with(context).clear(holder.getView<ImageView>(R.id.ad_app_icon))
        }
        holder.setText(R.id.ad_headline, data.title)
        holder.setText(R.id.ad_body, data.info)
    }
}
