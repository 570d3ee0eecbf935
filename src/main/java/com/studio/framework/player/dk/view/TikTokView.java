/*
 * Draws the overlay for a feed-style video item: a thumbnail cover and a play button whose
 * visibility follows the player's play state, plus a toast on error. Since attach is empty it
 * holds no ControlWrapper, so it only reacts to callbacks and never drives playback itself.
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

import unnamed.AppUtils;
import unnamed.ControlComponent;
import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.player.VideoView;

public class TikTokView extends FrameLayout implements ControlComponent {

    /**
     * Set to true in every constructor, so the play-button branches below always run.
     */
    public final boolean showPlayButton;
    public final ImageView thumbView;
    public final ImageView playButton;
    /**
     * All three constructors repeat the same inflation and view lookups; a change to the layout or
     * its ids must be made in each.
     */
    public TikTokView(Context context) {
        super(context);
        showPlayButton = true;
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_controller, this, true);
        thumbView = findViewById(R.id.iv_thumb);
        playButton = findViewById(R.id.play_btn);
    }

    public TikTokView(Context context, AttributeSet attrs) {
        super(context, attrs);
        showPlayButton = true;
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_controller, this, true);
        thumbView = findViewById(R.id.iv_thumb);
        playButton = findViewById(R.id.play_btn);
    }

    public TikTokView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        showPlayButton = true;
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_controller, this, true);
        thumbView = findViewById(R.id.iv_thumb);
        playButton = findViewById(R.id.play_btn);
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
        switch (playState) {
            // An error only shows a toast; the thumbnail and play button keep whatever visibility
            // they already had.
            case VideoView.STATE_ERROR: {
                //播放状态异常
                AppUtils.showStyledToastResource(R.string.dkplayer_error_message);
            }
            break;

            case VideoView.STATE_IDLE:
                // Idle brings the thumbnail cover back and leaves the play button as it was.
                thumbView.setVisibility(VISIBLE);
                break;

            case VideoView.STATE_PLAYING:
                thumbView.setVisibility(GONE);
                if (showPlayButton) {
                    playButton.setVisibility(GONE);
                }
                break;

            // Paused hides the cover but shows the play button; states not listed here leave both
            // views unchanged.
            case VideoView.STATE_PAUSED:
                thumbView.setVisibility(GONE);
                if (showPlayButton) {
                    playButton.setVisibility(VISIBLE);
                }
                break;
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

}
