/*
 * Item provider for a multi-type list that draws a small-video ad into a row. convert acts only on
 * AdItem entries, and only when the provider's context is an Activity; it then shows the ad
 * registered for the item's adId in the row's container.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.metasteam.cn.R;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class SmallVideoAdBinder extends BaseItemProvider<Object> {
    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(item, "item");
        // Items of any other class are ignored, and nothing is drawn into the row.
        if (item instanceof AdItem) {
            ViewGroup container = (ViewGroup) helper.getView(R.id.container);
            // The show call here takes an Activity, so a non-Activity context, such as an
            // application context, skips the ad entirely.
            if (getContext() instanceof Activity) {
                HashMap<Integer, AdBanner> ads = AdManager2.adMap;
                AdBanner ad = AdManager2.getAd(((AdItem) item).adId);
                // When no ad is registered for the id, nothing is shown.
                if (ad != null) {
                    ad.show((Activity) getContext(), container, NativeAdType.SMALL_VIDEO);
                }
            }
        }
    }

    // Item view type handled by this provider.
    @Override
    public final int getItemViewType() {
        return 6;
    }

    // Layout resource for this item.
    @Override
    public final int getLayoutId() {
        return R.layout.item_small_video_ad;
    }
}
