/*
 * The control bar for live playback: play and pause, refresh, full screen and a switch-video
 * button. The ControlWrapper received in attach is used for clicks and for reading player state.
 * Play state sets the play button's selected flag and screen state sets the full-screen button's.
 * In landscape the bottom bar is padded around a display cutout. The bar follows the controller's
 * show and hide calls, and locking hides it. The switch button's click goes only to a
 * MetaListener.
 */
package com.studio.framework.player.dk.view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.metasteam.cn.R;

import unnamed.MetaListener;
import xyz.doikki.videoplayer.controller.ControlWrapper;
import unnamed.ControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

public class MetaLiveControlView extends FrameLayout implements ControlComponent, View.OnClickListener {
    /**
     * Null until setMetaListener; the switch button then does nothing.
     */
    public MetaListener metaListener;
    public final LinearLayout bottomContainer;
    public final ImageView fullscreenView;
    public final ImageView playView;
    public final TextView switchVideoView;
    /**
     * Null until attach; clicks, the buffering states and screen-state changes dereference it.
     */
    public ControlWrapper controlWrapper;

    public MetaLiveControlView(Context context) {
        super(context);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.player_layout_live_control_view, this, true);
        fullscreenView = findViewById(R.id.fullscreen);
        fullscreenView.setOnClickListener(this);
        bottomContainer = findViewById(R.id.bottom_container);
        playView = findViewById(R.id.iv_play);
        playView.setOnClickListener(this);
        ImageView refresh = findViewById(R.id.iv_refresh);
        switchVideoView = findViewById(R.id.tv_switch_video);
        refresh.setOnClickListener(this);
        switchVideoView.setOnClickListener(this);
        if (metaListener != null) {
            switchVideoView.setVisibility(VISIBLE);
        }
    }

    public MetaLiveControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.player_layout_live_control_view, this, true);
        fullscreenView = findViewById(R.id.fullscreen);
        fullscreenView.setOnClickListener(this);
        bottomContainer = findViewById(R.id.bottom_container);
        playView = findViewById(R.id.iv_play);
        playView.setOnClickListener(this);
        ImageView refresh = findViewById(R.id.iv_refresh);
        switchVideoView = findViewById(R.id.tv_switch_video);
        refresh.setOnClickListener(this);
        switchVideoView.setOnClickListener(this);
        if (metaListener != null) {
            switchVideoView.setVisibility(VISIBLE);
        }
    }

    public MetaLiveControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.player_layout_live_control_view, this, true);
        fullscreenView = findViewById(R.id.fullscreen);
        fullscreenView.setOnClickListener(this);
        bottomContainer = findViewById(R.id.bottom_container);
        playView = findViewById(R.id.iv_play);
        playView.setOnClickListener(this);
        ImageView refresh = findViewById(R.id.iv_refresh);
        switchVideoView = findViewById(R.id.tv_switch_video);
        refresh.setOnClickListener(this);
        switchVideoView.setOnClickListener(this);
        if (metaListener != null) {
            switchVideoView.setVisibility(VISIBLE);
        }
    }

    @Override
    public final void attach(ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public final void onPlayStateChanged(int playState) {
        switch (playState) {
            // Selected means playing; during buffering the flag follows isPlaying.
            case VideoView.STATE_PLAYING:
                playView.setSelected(true);
                break;
            case VideoView.STATE_PAUSED:
                playView.setSelected(false);
                break;
            case VideoView.STATE_BUFFERING:
            case VideoView.STATE_BUFFERED:
                playView.setSelected(controlWrapper.isPlaying());
                break;
        }
    }

    @Override
    public final void onVisibilityChanged(boolean isVisible, AlphaAnimation anim) {
        if (isVisible) {
            // Acts only when the visibility really changes, so the animation never runs twice for
            // the same state.
            if (getVisibility() == GONE) {
                setVisibility(VISIBLE);
                if (anim != null) {
                    this.startAnimation(anim);
                }
            }
        } else {
            if (getVisibility() == VISIBLE) {
                setVisibility(GONE);
                if (anim != null) {
                    this.startAnimation(anim);
                }
            }
        }
    }

    @Override
    public final void onOrientationChanged(int oldOrientation, int newOrientation) {
    }

    @Override
    public final void onLockStateChanged(boolean isLocked) {
        // Locking hides the bar and unlocking shows it, without animation.
        onVisibilityChanged(!isLocked, null);
    }

    @Override
    public final void onScreenStateChanged(int screenState) {
        // Any other screen state leaves the button's selected flag as it was.
        switch (screenState) {
            case VideoView.PLAYER_NORMAL:
                fullscreenView.setSelected(false);
                break;
            case VideoView.PLAYER_FULL_SCREEN:
                fullscreenView.setSelected(true);
                break;
        }
        Activity activity = PlayerUtils.scanForActivity(getContext());
        // Padding changes only when the context leads to an Activity and the device reports a
        // cutout.
        if (activity != null && controlWrapper.hasCutout()) {
            int orientation = activity.getRequestedOrientation();
            int cutoutHeight = controlWrapper.getCutoutHeight();
            // 横屏时为刘海留出边距
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                bottomContainer.setPadding(cutoutHeight, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                bottomContainer.setPadding(0, 0, cutoutHeight, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                bottomContainer.setPadding(0, 0, 0, 0);
            }
        }
    }

    @Override
    public final void onClick(View view) {
        int itemId = view.getId();
        // The view id picks the action; ids not listed here are ignored.
        if (itemId == R.id.fullscreen) {
            Activity activity = PlayerUtils.scanForActivity(getContext());
            controlWrapper.toggleFullScreen(activity);
        } else if (itemId == R.id.iv_play) {
            controlWrapper.togglePlay();
        } else if (itemId == R.id.iv_refresh) {
            controlWrapper.replay(true);
        } else if (itemId == R.id.tv_switch_video) {
            if (metaListener != null) {
                metaListener.onSwitchVideo(view);
            }
        }
    }

    public void setMetaListener(MetaListener metaListener) {
        this.metaListener = metaListener;
        // The switch button becomes visible on every call, even when the listener is null.
        switchVideoView.setVisibility(VISIBLE);
    }
}
