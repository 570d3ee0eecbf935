/*
 * Bottom popup at 90% of screen height that shows guide entries as a banner carousel. C gives the
 * title view a ClickDispatcher listener and ties the banner to the view tree's lifecycle owner. It
 * binds each MetaGuide in bannerItems to an icon loaded by Glide, a title and an info text. A
 * rectangle indicator marks the current page.
 */
package com.studio.framework.widget;

import android.content.Context;
import android.widget.TextView;

import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.metasteam.cn.R;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

import unnamed.BannerViewHolder;
import unnamed.ClickDispatcher;
import unnamed.GuideBannerAdapter;
import unnamed.MetaGuide;

public final class WebGuidePopup extends BottomPopupView {
    /**
     * Source list for the banner adapter; it starts empty.
     */
    public final ArrayList bannerItems = new ArrayList();
    public static final int DEFAULT_INDEX = 0;

    public int getImplLayoutId() {
        return R.layout.web_guide_pop;
    }

    public int getMaxHeight() {
        return (int)(0.9F * (float)XPopupUtils.getScreenHeight(this.getContext()));
    }

    public int getPopupHeight() {
        return (int)(0.9F * (float)XPopupUtils.getScreenHeight(this.getContext()));
    }

    public WebGuidePopup(Context ctx) {
        super(ctx);
        Intrinsics.checkNotNullParameter(ctx, "ctx");
    }

    public final void C() {
        TextView titleView = (TextView)findViewById(R.id.title);

        titleView.setOnClickListener(new ClickDispatcher(this, 3));
        Banner banner = (Banner)this.findViewById(R.id.banner);
        // Throws if the layout has no banner view, before any setup.
        Intrinsics.checkNotNull(banner);
        // ViewTreeLifecycleOwner.get looks up the owner set on this view or its ancestors and
        // returns null if none is set.
        Banner observedBanner = banner.addBannerLifecycleObserver(ViewTreeLifecycleOwner.get(banner));
        observedBanner.setAdapter(new GuideBannerAdapter(bannerItems, 1) {
            public void onBindView(BannerViewHolder holder, MetaGuide data, int position, int size) {
                Intrinsics.checkNotNullParameter(holder, "holder");
                Intrinsics.checkNotNullParameter(data, "data");
                RequestManager requestManager = Glide.with(WebGuidePopup.this.getContext());
                // AUTOMATIC disk caching is set as a default on the request manager each time an
                // item binds, before the load that uses it.
                requestManager.applyDefaultRequestOptions((new RequestOptions()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC));
                ((RequestBuilder)((RequestBuilder)requestManager.load(data.getIcon()).centerCrop()).placeholder(R.drawable.ic_loading)).into(holder.imageView);
                holder.tv.setText(data.getTitle());
                holder.mMainContentTv.setText(data.getInfo());
            }
        }).setIndicator(new RectangleIndicator(this.getContext()));
        // Styling is set after the adapter: gallery layout, indicator on the right in main for the
        // selected page and text_grey for the others, and rounded corners.
        banner.setBannerGalleryMZ(16).setIndicatorGravity(IndicatorConfig.Direction.RIGHT).setIndicatorSelectedColorRes(R.color.main).setIndicatorNormalColorRes(R.color.text_grey).setBannerRound(8.0F);
    }
}
