/*
 * Shows an overlay, hidden by default, whose status button only raises a network-error toast and
 * which hides itself when the player returns to idle. Like PauseAdView, its touch handling claims
 * the gesture from the parent on press and releases it once the finger moves past the touch slop,
 * so a scrolling parent can still take drags. Nothing here makes it visible, and attach ignores
 * the ControlWrapper.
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

import unnamed.AppUtils;
import unnamed.ControlComponent;
import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.player.VideoView;

public class WebPlayView extends LinearLayout implements ControlComponent {

    public float touchDownX;
    public float touchDownY;

    public WebPlayView(Context context) {
        // Delegates to the two-argument constructor, so it gets the same hidden state and button
        // listener.
        this(context, null);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = ev.getX();
                touchDownY = ev.getY();
                // Blocks parent interception from the first touch so a tap can reach the status
                // button.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - touchDownX);
                float dy = Math.abs(ev.getY() - touchDownY);
                // Slop is checked per axis, not as a distance: with a slop of 16 px, a move of 5
                // px across and 17 px down is enough to give the gesture back to the parent.
                if (dx > ViewConfiguration.get(getContext()).getScaledTouchSlop() || dy > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        // Dispatch itself is unchanged; only the parent's interception flag is toggled.
        return super.dispatchTouchEvent(ev);
    }

    public WebPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.player_web_play_view, this, true);
        View playButton = findViewById(R.id.status_btn);
        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button never starts playback; its only effect is the net_error toast.
                AppUtils.showStyledToastResource(R.string.net_error);
            }
        });
        // Clickable so the overlay swallows taps that fall outside the button.
        setClickable(true);
    }

    /**
     * Same setup as the two-argument constructor, written out again rather than delegated, so
     * edits must go to both.
     */
    public WebPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.player_web_play_view, this, true);
        View playButton = findViewById(R.id.status_btn);
        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.showStyledToastResource(R.string.net_error);
            }
        });
        setClickable(true);
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {

    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, AlphaAnimation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Only idle hides the overlay; every other state leaves its visibility as it is.
        if (playState == VideoView.STATE_IDLE) {
            setVisibility(GONE);
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void setProgress(int duration, int position) {

    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

    public static final int defaultCode = 0;

}
