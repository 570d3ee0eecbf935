/*
 * Renders a banner-ad list row: convert looks up the ad registered for the item's adId and, when
 * one exists, shows it as a banner inside the row's container view.
 */
package unnamed;

import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.metasteam.cn.R;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class BannerAdBinder extends SingleLayoutAdapter {
    @Override
    public final void convert(BaseViewHolder holder, Object data) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The cast to AdItem comes first, so a row item of any other class fails with a
        // ClassCastException.
        Intrinsics.checkNotNullParameter((AdItem) data, "data");
        ViewGroup container = (ViewGroup) holder.getView(R.id.container);
        HashMap<Integer, AdBanner> ads = AdManager2.adMap;
        AdBanner ad = AdManager2.getAd(((AdItem) data).adId);
        // When no ad is registered for the id, nothing is drawn.
        if (ad != null) {
            ad.show(getContext(), container, NativeAdType.BANNER);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_banner_ad;
    }
}
