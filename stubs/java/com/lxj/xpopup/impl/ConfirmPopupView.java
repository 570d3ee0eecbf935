// Stand-in for the xpopup library (com.lxj.xpopup), which is not served here: a centred title,
// message and Cancel/OK buttons. Callers set the short fields (l0 title, m0 content, n0 hint,
// o0 cancel text, p0 confirm text, g0 OK listener, h0 cancel listener, t0 hide Cancel) or the same
// values through the named accessors. OK calls the listener, then dismisses.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    public CharSequence l0;
    public CharSequence m0;
    public CharSequence n0;
    public CharSequence o0;
    public CharSequence p0;
    public OnConfirmListener g0;
    public OnCancelListener h0;
    public boolean t0;

    protected LinearLayout body;

    public ConfirmPopupView(Context context) {
        super(context);
    }

    public CharSequence getTitle() { return l0; }
    public void setTitle(CharSequence v) { l0 = v; }
    public CharSequence getContent() { return m0; }
    public void setContent(CharSequence v) { m0 = v; }
    public CharSequence getHint() { return n0; }
    public void setHint(CharSequence v) { n0 = v; }
    public CharSequence getCancelText() { return o0; }
    public void setCancelText(CharSequence v) { o0 = v; }
    public CharSequence getConfirmText() { return p0; }
    public void setConfirmText(CharSequence v) { p0 = v; }
    public OnConfirmListener getConfirmListener() { return g0; }
    public void setConfirmListener(OnConfirmListener v) { g0 = v; }
    public OnCancelListener getCancelListener() { return h0; }
    public void setCancelListener(OnCancelListener v) { h0 = v; }
    public boolean isHideCancel() { return t0; }
    public void setHideCancel(boolean v) { t0 = v; }

    @Override
    protected void build() {
        super.build();
        Context context = getContext();
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());
        body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        body.setBackgroundColor(Color.WHITE);
        body.setPadding(pad, pad, pad, pad);
        if (l0 != null && l0.length() > 0) {
            TextView title = new TextView(context);
            title.setText(l0);
            title.setTextColor(Color.BLACK);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            title.setGravity(Gravity.CENTER);
            body.addView(title);
        }
        if (m0 != null && m0.length() > 0) {
            TextView content = new TextView(context);
            content.setText(m0);
            content.setTextColor(Color.DKGRAY);
            content.setPadding(0, pad / 2, 0, pad / 2);
            body.addView(content);
        }
        addInputs(body);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        if (!t0) {
            Button cancel = new Button(context);
            cancel.setText(o0 != null ? o0 : context.getString(android.R.string.cancel));
            cancel.setOnClickListener(v -> {
                if (h0 != null) {
                    h0.onCancel();
                }
                dismiss();
            });
            buttons.addView(cancel);
        }
        Button ok = new Button(context);
        ok.setText(p0 != null ? p0 : context.getString(android.R.string.ok));
        ok.setOnClickListener(this::onConfirmClick);
        buttons.addView(ok);
        body.addView(buttons);
        contentFrame.addView(body);
    }

    /** room for the input popup's field */
    protected void addInputs(LinearLayout body) {
    }

    protected void onConfirmClick(View v) {
        if (g0 != null) {
            g0.onAction();
        }
        dismiss();
    }
}
