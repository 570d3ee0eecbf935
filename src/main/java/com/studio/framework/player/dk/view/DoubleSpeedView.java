/*
 * A full-size control component that inflates its long-press layout and starts hidden. Every
 * ControlComponent callback is empty and attach ignores the wrapper, so no code in this class ever
 * shows it or reacts to player state.
 */
package com.studio.framework.player.dk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;

import com.metasteam.cn.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import unnamed.ControlComponent;

public class DoubleSpeedView extends FrameLayout implements ControlComponent {
    public DoubleSpeedView(Context context) {
        // Delegates to the two-argument constructor, so all three constructors inflate the same
        // layout and start hidden.
        this(context, null);
    }

    public DoubleSpeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Hidden before the layout is inflated; only code outside this class can make it visible.
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.player_layout_long_press_view, this, true);
    }

    public DoubleSpeedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.player_layout_long_press_view, this, true);
    }

    @Override
    public final void attach(ControlWrapper controlWrapper) {

    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public final void onPlayStateChanged(int playState) {

    }

    @Override
    public final void onVisibilityChanged(boolean isVisible, AlphaAnimation anim) {

    }

    @Override
    public final void onOrientationChanged(int oldOrientation, int newOrientation) {

    }

    @Override
    public final void onLockStateChanged(boolean isLocked) {

    }

    @Override
    public final void onScreenStateChanged(int screenState) {

    }
}
