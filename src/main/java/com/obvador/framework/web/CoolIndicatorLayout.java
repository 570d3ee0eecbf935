/*
 * Loading indicator for AgentWeb pages. It wraps a CoolIndicator horizontal bar, 3dp tall and full
 * width. show makes the layout visible and forwards to the indicator, and hide only forwards.
 * Progress values given to setProgress are ignored.
 */
package com.obvador.framework.web;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.coolindicator.sdk.CoolIndicator;
import com.just.agentweb.AgentWebUtils;
import com.just.agentweb.BaseIndicatorView;
import com.metasteam.cn.R;

public class CoolIndicatorLayout extends BaseIndicatorView {

    public CoolIndicator indicator = null;

    public CoolIndicatorLayout(Context context) {
        this(context, null);
    }

    public CoolIndicatorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CoolIndicatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The context is cast to Activity, so constructing this layout with any other Context type
        // throws ClassCastException.
        indicator = new CoolIndicator((Activity) context, null, android.R.style.Widget_Material_ProgressBar_Horizontal);
        indicator.setProgressDrawable(context.getResources().getDrawable(R.drawable.default_drawable_indicator, context.getTheme()));
        // Added with the same parameters offerLayoutParams hands to AgentWeb: match-parent width
        // and 3dp height.
        addView(indicator, offerLayoutParams());
    }

    @Override
    public void setProgress(int newProgress) {

    }

    @Override
    public final void show() {
        setVisibility(View.VISIBLE);
        indicator.f();
    }

    @Override
    public final void hide() {
        // hide leaves this layout's own visibility unchanged; only show sets it.
        indicator.d();
    }

    @Override
    public final FrameLayout.LayoutParams offerLayoutParams() {
        return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, AgentWebUtils.dp2px(getContext(), 3));
    }
}
