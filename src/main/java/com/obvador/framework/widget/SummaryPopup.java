/*
 * Bottom popup that shows a MediaInfo's summary, artists and title. D() fills the three text views
 * from info. The summary is parsed as HTML, and the artists are set as plain text.
 */
package com.obvador.framework.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.metasteam.cn.R;

import unnamed.ScreenUtils;
import unnamed.MediaInfo;
import unnamed.StringUtils;

@SuppressLint("ViewConstructor")
public final class SummaryPopup extends BottomPopupView {
    /**
     * Null when the one-argument constructor is used; D() then passes null to each setter.
     */
    public MediaInfo info;

    public SummaryPopup(@NonNull final Context ctx) {
        super(ctx);
    }

    public SummaryPopup(@NonNull final Context context, @NonNull final MediaInfo info) {
        super(context);
        this.info = info;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.summary_bottom_popup;
    }

    @Override
    public int getMaxHeight() {
        // The popup never grows taller than 70% of the screen height.
        return (int) (ScreenUtils.getScreenHeight(getContext()) * 0.7f);
    }

    /*
     * 在这里找View等初始化操作
     * */
    public final void D() {
        //find view
        TextView summaryView = findViewById(R.id.summary);
        // The summary is parsed as HTML, so any markup it contains shows as styled text.
        summaryView.setText(Html.fromHtml(info != null ? info.getSummary() : null));
        TextView artistView = findViewById(R.id.artists);
        artistView.setText(info != null ? info.getArtists() : null);
        // The title view is set only for a non-blank title; a missing or blank one keeps its text
        // from the layout.
        if (!StringUtils.isBlank(info != null ? info.getTitle() : null)) {
            TextView summaryTitleView = findViewById(R.id.popup_title);
            summaryTitleView.setText(info != null ? info.getTitle() : null);
        }
    }
}
