/*
 * The overlay shown before playback, with a thumbnail, a start-play icon and a mobile-network
 * warning; unlike the sibling views it starts visible. onPlayStateChanged decides which parts
 * show. Idle shows the thumbnail and start icon. Preparing hides the start icon. A start abort
 * raises the warning. The whole overlay hides once playback is running, buffering, failed or
 * complete. The warning's button then resumes through the ControlWrapper set by attach.
 */
package com.studio.framework.player.dk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.metasteam.cn.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import unnamed.ControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;

public class MetaPrepareView extends FrameLayout implements ControlComponent {
    public final ImageView thumbView;
    public final ImageView startPlayView;
    public final FrameLayout netWarningLayout;
    /**
     * Set by attach; the warning button dereferences it.
     */
    public ControlWrapper controlWrapper;

    public MetaPrepareView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.player_layout_prepare_view, this, true);
        thumbView = findViewById(R.id.thumb);
        startPlayView = findViewById(R.id.start_play);
        netWarningLayout = findViewById(R.id.net_warning_layout);
        View statusBtn = findViewById(R.id.status_btn);
        // Accepting hides the warning, records acceptance (play on mobile network) in VideoViewManager, then
        // starts playback. controlWrapper must already be attached.
        statusBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                netWarningLayout.setVisibility(GONE);
                VideoViewManager.instance().setPlayOnMobileNetwork(true);
                controlWrapper.start();
            }
        });
    }

    public MetaPrepareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.player_layout_prepare_view, this, true);
        thumbView = findViewById(R.id.thumb);
        startPlayView = findViewById(R.id.start_play);
        netWarningLayout = findViewById(R.id.net_warning_layout);
        View statusBtn = findViewById(R.id.status_btn);
        // Same listener as in the one-argument constructor.
        statusBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                netWarningLayout.setVisibility(GONE);
                VideoViewManager.instance().setPlayOnMobileNetwork(true);
                controlWrapper.start();
            }
        });
    }

    public MetaPrepareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.player_layout_prepare_view, this, true);
        thumbView = findViewById(R.id.thumb);
        startPlayView = findViewById(R.id.start_play);
        netWarningLayout = findViewById(R.id.net_warning_layout);
        View statusBtn = findViewById(R.id.status_btn);
        statusBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                netWarningLayout.setVisibility(GONE);
                VideoViewManager.instance().setPlayOnMobileNetwork(true);
                controlWrapper.start();
            }
        });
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
        // A state not listed here, such as STATE_PREPARED, leaves the overlay as the last handled
        // state set it.
        switch (playState) {
            case VideoView.STATE_ERROR:
            case VideoView.STATE_PLAYING:
            case VideoView.STATE_PAUSED:
            case VideoView.STATE_PLAYBACK_COMPLETED:
            case VideoView.STATE_BUFFERING:
            case VideoView.STATE_BUFFERED:
                setVisibility(GONE);
                break;
            case VideoView.STATE_IDLE:
                setVisibility(VISIBLE);
                // Idle resets the overlay: no warning, start icon and thumbnail shown.
                netWarningLayout.setVisibility(GONE);
                startPlayView.setVisibility(VISIBLE);
                thumbView.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_PREPARING:
                setVisibility(VISIBLE);
                // The thumbnail is left as it was, so it stays up while preparing.
                startPlayView.setVisibility(GONE);
                netWarningLayout.setVisibility(GONE);
                break;
            case VideoView.STATE_START_ABORT:
                setVisibility(VISIBLE);
                // The start icon is not changed here; the warning is raised above the other
                // children of this layout.
                netWarningLayout.setVisibility(VISIBLE);
                netWarningLayout.bringToFront();
                break;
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
