/*
 * An error overlay that starts hidden and is hidden again by its status button or by a return to
 * the idle state. No code in this class shows it. dispatchTouchEvent asks the parent not to
 * intercept touches from each down event until the finger moves beyond the touch slop. After that
 * the parent may take the drag, while taps stay with this view.
 */
package com.studio.framework.player.dk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;

import com.metasteam.cn.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import unnamed.ControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

public class MetaErrorView extends LinearLayout implements ControlComponent {
    /**
     * Down coordinates kept between events to measure how far the finger has moved.
     */
    public float downX;
    public float downY;

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // Keeps an intercepting parent from taking the gesture while it may still be a
                // tap.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = ev.getX();
                float moveY = ev.getY();
                float distanceX = Math.abs(moveX - downX);
                float distanceY = Math.abs(moveY - downY);
                // Either axis is enough. Example: with a slop of 24 px, a move of 30 px sideways
                // and 5 px down lets the parent intercept again.
                if (distanceX > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                        || distanceY > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        // Events are always passed on, so child views and the click listener still get them.
        return super.dispatchTouchEvent(ev);
    }

    public MetaErrorView(Context context) {
        this(context, null);
    }

    public MetaErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.player_layout_error_view, this, true);
        findViewById(R.id.status_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibility(GONE);
            }
        });
        // A clickable view consumes its taps, so they do not fall through to views behind the
        // overlay.
        setClickable(true);
    }

    public MetaErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.player_layout_error_view, this, true);
        findViewById(R.id.status_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibility(GONE);
            }
        });
        setClickable(true);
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
        // The only state handled here; an error overlay left visible goes away when the player
        // returns to idle.
        if (playState == VideoView.STATE_IDLE) {
            setVisibility(GONE);
        }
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
