// Stand-in for AndroidVeil (com.skydoves.androidveil), which is not served here: a frame that can
// cover its content with a plain grey skeleton mask while loading. Callers use the short names
// f() to veil (show the mask) and d() to unveil. setLayout(id) inflates the content; the shimmer,
// radius, drawable and flags are stored as set (the mask is drawn flat, without shimmer).
package com.skydoves.androidveil;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.shimmer.Shimmer;

public class VeilLayout extends FrameLayout {
    private int layout = -1;
    private Shimmer shimmer;
    private boolean shimmerEnable = true;
    private boolean defaultChildVisible;
    private float radius;
    private Drawable drawable;
    private boolean veiled;
    private final View mask;

    public VeilLayout(Context context) {
        this(context, null);
    }

    public VeilLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mask = new View(context);
        mask.setBackgroundColor(Color.rgb(0xdd, 0xdd, 0xdd));
        mask.setVisibility(View.GONE);
    }

    public int getLayout() {
        return layout;
    }

    public void setLayout(int layoutId) {
        this.layout = layoutId;
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutId, this, true);
        addMask();
    }

    public Shimmer getShimmer() {
        return shimmer;
    }

    public void setShimmer(Shimmer shimmer) {
        this.shimmer = shimmer;
    }

    public boolean getShimmerEnable() {
        return shimmerEnable;
    }

    public void setShimmerEnable(boolean enable) {
        this.shimmerEnable = enable;
    }

    public boolean getDefaultChildVisible() {
        return defaultChildVisible;
    }

    public void setDefaultChildVisible(boolean visible) {
        this.defaultChildVisible = visible;
        apply();
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        if (drawable != null) {
            mask.setBackground(drawable);
        }
    }

    public boolean isVeiled() {
        return veiled;
    }

    /** veils: the mask covers the content */
    public void f() {
        veiled = true;
        apply();
    }

    /** unveils: the content shows again */
    public void d() {
        veiled = false;
        apply();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addMask();
    }

    private void addMask() {
        if (mask.getParent() == null) {
            addView(mask, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        apply();
    }

    private void apply() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mask) {
                child.setVisibility(!veiled || defaultChildVisible ? View.VISIBLE : View.INVISIBLE);
            }
        }
        mask.setVisibility(veiled ? View.VISIBLE : View.GONE);
        if (veiled) {
            mask.bringToFront();
        }
    }
}
