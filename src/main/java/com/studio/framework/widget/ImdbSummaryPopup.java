/*
 * Bottom sheet that renders a summary string as HTML in the summary view and hides the artists
 * view, with its height capped at 70% of the screen.
 */
package com.studio.framework.widget;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.metasteam.cn.R;

public final class ImdbSummaryPopup extends BottomPopupView {

    public String summary = "";

    /**
     * Context-only constructor keeps summary as the empty default.
     */
    public ImdbSummaryPopup(@NonNull Context ctx) {
        super(ctx);
    }

    public ImdbSummaryPopup(@NonNull Context ctx, String summary) {
        super(ctx);
        this.summary = summary;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.summary_bottom_popup;
    }

    @Override
    public int getMaxHeight() {
        return (int) (0.7f * XPopupUtils.getScreenHeight(getContext()));
    }

    @Override
    public final void onCreate() {
        final TextView textView = (TextView) findViewById(R.id.summary);
        // Html.fromHtml turns the markup in summary into styled text, so tags show as formatting
        // rather than literal text.
        textView.setText(Html.fromHtml(summary));
        final TextView artistsTextView = (TextView) findViewById(R.id.artists);
        artistsTextView.setVisibility(View.GONE);
    }
}
