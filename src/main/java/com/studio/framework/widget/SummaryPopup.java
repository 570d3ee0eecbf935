/*
 * Bottom popup, at most 70% of screen height, that shows a video's summary rendered from HTML, its
 * artists and its title. C fills the views from mediaInfo, which the context-only constructor
 * leaves unset.
 */
package com.studio.framework.widget;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.metasteam.cn.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import unnamed.Video;

public final class SummaryPopup extends BottomPopupView {
    public Video mediaInfo;

    public int getImplLayoutId() {
        return R.layout.summary_bottom_popup;
    }

    public int getMaxHeight() {
        return (int) (0.7F * (float) XPopupUtils.getScreenHeight(getContext()));
    }

    public SummaryPopup(Context ctx, Video videoInfo) {
        super(ctx);
        mediaInfo = videoInfo;
    }

    public SummaryPopup(Context ctx) {
        super(ctx);
        Intrinsics.checkNotNullParameter(ctx, "ctx");
    }

    public final void C() {
        TextView summary = (TextView) this.findViewById(R.id.summary);
        // The summary is parsed as HTML, so markup in it shows as formatting rather than as
        // literal tags.
        summary.setText(Html.fromHtml(mediaInfo != null?mediaInfo.getSummary():null));
        ((TextView) this.findViewById(R.id.artists)).setText(mediaInfo != null?mediaInfo.getArtists():null);
        String title = mediaInfo != null?mediaInfo.getTitle():null;
        // A missing or blank title leaves the popup title as the layout defines it.
        if (title != null && !StringsKt.isBlank((CharSequence) title)) {
            // The title is read a second time here; mediaInfo is non-null on this path because the
            // title check passed.
            TextView pTitle = this.findViewById(R.id.popup_title);
            pTitle.setText(mediaInfo != null?mediaInfo.getTitle():null);
        }
    }

}
