/*
 * Shows an overlay that asks whether to watch an ad and reports the choice through a
 * ReadyListener: the play button reports true and the close button false, and both hide the
 * overlay first. Its player callbacks are all empty and nothing in the class sets it visible, so
 * showing it and acting on the result rest with whoever holds it and sets the listener.
 */
package com.studio.framework.player.dk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.metasteam.cn.R;
import com.studio.framework.widget.progressbar.timer.CircularTimerView;

import unnamed.ReadyListener;
import unnamed.ControlComponent;
import xyz.doikki.videoplayer.controller.ControlWrapper;

public class WatchCoinsAdView extends FrameLayout implements ControlComponent {
    /**
     * Optional; when null a button press only hides the overlay and the choice is not reported
     * anywhere.
     */
    public ReadyListener listener;
    /**
     * Looked up from the layout and exposed as is; nothing in this class starts or updates it.
     */
    public final CircularTimerView timerView;

    public WatchCoinsAdView(Context context) {
        // Delegates to the two-argument constructor, so both share one setup.
        this(context, null);
    }

    public WatchCoinsAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Hidden before inflation, so the overlay never appears until something outside sets it
        // visible.
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.player_layout_watch_ad_view, this, true);
        timerView = findViewById(R.id.progress_circular);
        TextView playButton = findViewById(R.id.play_btn);
        ImageView closeButton = findViewById(R.id.close);
        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding happens before the callback, so a listener that shows the overlay again
                // is not undone by this click.
                setVisibility(GONE);
                if (listener != null) {
                    listener.onResult(true);
                }
            }
        });

        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibility(GONE);
                if (listener != null) {
                    listener.onResult(false);
                }
            }
        });
        // Clickable so taps on the overlay background are consumed instead of reaching the player
        // below.
        setClickable(true);
    }

    /**
     * Duplicates the two-argument setup rather than delegating; both constructors must be kept in
     * step.
     */
    public WatchCoinsAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.player_layout_watch_ad_view, this, true);
        timerView = findViewById(R.id.progress_circular);
        TextView playButton = findViewById(R.id.play_btn);
        ImageView closeButton = findViewById(R.id.close);
        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibility(GONE);
                if (listener != null) {
                    listener.onResult(true);
                }
            }
        });

        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibility(GONE);
                if (listener != null) {
                    listener.onResult(false);
                }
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

    /**
     * Replaces any earlier listener; passing null turns both buttons into hide-only actions.
     */
    public void setListener(ReadyListener listener) {
        this.listener = listener;
    }

    public static final int defaultCode = 0;

}
