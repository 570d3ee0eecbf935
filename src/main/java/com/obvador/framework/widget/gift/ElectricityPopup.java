/*
 * Shows a centered popup with a random tip from love_us_tips, an ad button and a close button.
 * onCreate animates the tip if the title view is an HTextView and otherwise sets it as plain text.
 * The ad button forwards the click to the listener supplied at construction, while closing records
 * false through AdPrefs.setAdShown. Both buttons then dismiss the popup.
 */
package com.obvador.framework.widget.gift;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.obvador.framework.widget.NoDoubleClickListener;
import com.hanks.htextview.base.HTextView;
import com.lxj.xpopup.core.CenterPopupView;
import com.metasteam.cn.R;

import java.util.Random;

import unnamed.AdPrefs;
import unnamed.DisplayUtils;
import unnamed.Guards;

public final class ElectricityPopup extends CenterPopupView implements NoDoubleClickListener {

    public final NoDoubleClickListener listener;

    public ElectricityPopup(Context context, NoDoubleClickListener listener) {
        super(context);
        Guards.checkParameter(context, "context");
        this.listener = listener;
    }

    private String getTips() {
        final String[] list = getContext().getResources().getStringArray(R.array.love_us_tips);
        int number = new Random().nextInt(list.length);
        if (number >= list.length) {
            number = 0;
        }
        String content = list[number];
        return content;
    }

    @Override
    public final void onCreate() {
        TextView closeView = findViewById(R.id.closeTv);

        TextView adBtn = findViewById(R.id.adBtn);
        try {
            // If R.id.title is not an HTextView, the assignment throws ClassCastException, and the
            // catch reads the same view as a TextView and sets the text without animation. getTips
            // runs again there, so the fallback may show a different tip.
            HTextView descView = findViewById(R.id.title);
            descView.animateText(getTips());
        } catch (Exception e) {
            TextView descView = findViewById(R.id.title);
            descView.setText(getTips());
        }

        closeView.setOnClickListener(this);
        adBtn.setOnClickListener(this);

    }

    @Override
    public final void onClick(View v) {
        NoDoubleClickListener.clickDispatcher.dispatch(this, v);
    }

    @Override
    public void onNoDoubleClick(View v) {
        if (v != null) {
            int vId = v.getId();
            if (vId == R.id.closeTv) {
                AdPrefs.setAdShown(false);
                dismiss();

            } else if (vId == R.id.adBtn) {
                // The listener is called before dismiss, with the ad button as its view.
                listener.onNoDoubleClick(v);
                dismiss();
            } else {
                dismiss();
            }

        }
    }

    @Override
    public int getMaxWidth() {
        return (int) (DisplayUtils.getScreenWidth(getContext()) * 0.8);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_love_ad;
    }

    public final NoDoubleClickListener getListener() {
        return listener;
    }
}
