/*
 * Shows a bubble popup attached to an anchor view with one line of text. Tapping the text, with
 * repeated taps filtered by DebounceClickListener, calls u() on the popup.
 */
package com.studio.framework.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.metasteam.cn.R;

public final class CustomBubbleAttachPopup extends BubbleAttachPopupView {

    public String text;

    public CustomBubbleAttachPopup(Context context, String str) {
        super(context);
        this.text = str;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.custom_bubble_attach_popup;
    }

    @Override
    public final void D() {
        ((TextView) findViewById(R.id.tv)).setText(this.text);
        ((TextView) findViewById(R.id.tv)).setOnClickListener(new DebounceClickListener() {
            @Override
            public final void onClick(View view) {
                DebounceClickListener.DefaultImpls.onClick(this, view);
            }

            @Override
            public final void onNoDoubleClick(@Nullable View view) {
                // The qualified this is needed because a plain this here would refer to the
                // anonymous listener, not the popup.
                CustomBubbleAttachPopup.this.u();
            }
        });
    }
}
