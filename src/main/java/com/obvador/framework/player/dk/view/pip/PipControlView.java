/*
 * Renders the control overlay shown on top of a picture-in-picture video: a play/pause button and
 * a loading spinner that follow the player's play state, plus close and skip buttons. The layout
 * is inflated into this view in the constructor. A VideoControlWrapper must be supplied through
 * setController before the play button is tapped or a buffered state arrives, since both call into
 * it. Close takes the video view held by the PipWindowManager singleton, detaches it from a
 * FrameLayout parent, releases it and clears its controller. Lock, progress and player-state
 * callbacks do nothing.
 */
package com.obvador.framework.player.dk.view.pip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.metasteam.cn.R;

import unnamed.PipWindowManager;
import unnamed.VideoControlComponent;
import unnamed.VideoControlWrapper;
import xyz.doikki.videoplayer.player.VideoView;

public class PipControlView extends FrameLayout implements VideoControlComponent, View.OnClickListener {

    /**
     * Stays null until setController is called, and both onClick for the play button and the
     * STATE_BUFFERED branch dereference it.
     */
    public VideoControlWrapper controller;
    public final ProgressBar loadingView;
    public final ImageView playButton;

    public PipControlView(@NonNull Context context) {
        this(context, null);
    }

    public PipControlView(@NonNull final Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PipControlView(@NonNull final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // attachToRoot true adds the inflated views as children of this FrameLayout, which is what
        // lets the findViewById calls below find them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_float_controller, this, true);
        playButton = findViewById(R.id.start_play);
        loadingView = findViewById(R.id.loading);
        ImageView close = findViewById(R.id.btn_close);
        close.setOnClickListener(this);
        playButton.setOnClickListener(this);
        View btnSkip = findViewById(R.id.btn_skip);
        btnSkip.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // One listener serves all three buttons, so the clicked view is told apart by its id.
        if (v.getId() == R.id.btn_close) {
            PipWindowManager manager = PipWindowManager.getInstance();
            View videoView = manager.videoView;
            if (videoView != null) {
                ViewParent parent = videoView.getParent();
                // Removal happens only when the parent is a FrameLayout; a parent of any other
                // type keeps the view attached.
                if (parent instanceof FrameLayout) {
                    ((FrameLayout) parent).removeView(videoView);
                }
            }
            // Release and controller detach run after the removal attempt and act on the same
            // manager field.
            manager.videoView.release();
            manager.videoView.setVideoController(null);

        } else if (v.getId() == R.id.start_play) {
            // The wrapper decides between play and pause; the button's selected state changes
            // later, through onPlayStateChanged.
            controller.togglePlay();

        } else if (v.getId() == R.id.btn_skip) {
            // no skip action is performed
            PipWindowManager.getInstance();
        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public final void onVisibilityChanged(boolean isVisible, Animation anim) {
        // Each branch returns early when the button already has the target visibility, so the
        // animation runs only on a real change; hiding a button that is already GONE plays
        // nothing.
        if (isVisible) {
            if (playButton.getVisibility() == VISIBLE) {
                return;
            }
            playButton.setVisibility(VISIBLE);
        } else {
            if (playButton.getVisibility() == GONE) {
                return;
            }
            playButton.setVisibility(GONE);
        }
        playButton.startAnimation(anim);
    }

    @Override
    public final void onPlayStateChanged(int playState) {
        // The play button's selected flag tracks playback: true in STATE_PLAYING, false in IDLE
        // and PAUSED, and taken from the controller after buffering.
        switch (playState) {
            case VideoView.STATE_ERROR:
                loadingView.setVisibility(GONE);
                playButton.setVisibility(GONE);
                // bringToFront raises this overlay above its sibling views after an error.
                bringToFront();
                break;
            case VideoView.STATE_IDLE:
            case VideoView.STATE_PAUSED:
                playButton.setSelected(false);
                playButton.setVisibility(VISIBLE);
                loadingView.setVisibility(GONE);
                break;
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_BUFFERING:
                playButton.setVisibility(GONE);
                loadingView.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_PREPARED:
                playButton.setVisibility(GONE);
                loadingView.setVisibility(GONE);
                break;
            case VideoView.STATE_PLAYING:
                playButton.setSelected(true);
                playButton.setVisibility(GONE);
                loadingView.setVisibility(GONE);
                break;
            // Completion only raises the overlay; visibilities stay as the previous state left
            // them.
            case VideoView.STATE_PLAYBACK_COMPLETED:
                bringToFront();
                break;
            case VideoView.STATE_BUFFERED:
                playButton.setVisibility(GONE);
                loadingView.setVisibility(GONE);
                // After buffering, playback may or may not have resumed, so the flag is read from
                // the controller instead of being set to a fixed value.
                playButton.setSelected(controller.isPlaying());
                break;
            default:
                break;
        }
    }

    @Override
    public final void onPlayerStateChanged(int playerState) {

    }

    @Override
    public final void setController(VideoControlWrapper controller) {
        this.controller = controller;
    }

    @Override
    public final void onLockStateChanged(boolean isLocked) {

    }

    @Override
    public final void onProgressUpdate(int position, int duration) {

    }
}
