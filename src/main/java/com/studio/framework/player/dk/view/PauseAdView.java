/*
 * Shows a pause-time overlay inside the video player. When showPauseAd runs while playback is
 * stopped, the overlay comes to the front and either fills adContainer through AdManager2 or shows
 * appInfoView instead, which happens when the YS flag is off or AppConfig has no last activity.
 * The close button removes the overlay, as does any play state other than paused; in both cases
 * AdManager2 closes whatever it put in adContainer. The play button hides the overlay and resumes
 * through the attached ControlWrapper, so attach must have run first.
 */
package com.studio.framework.player.dk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.metasteam.cn.R;

import unnamed.AdManager2;
import unnamed.AdType3;
import unnamed.AppConfig;
import unnamed.ControlComponent;
import xyz.doikki.videoplayer.controller.ControlWrapper;
import unnamed.FeatureFlags;
import unnamed.NativeAdType;
import xyz.doikki.videoplayer.player.VideoView;

public class PauseAdView extends LinearLayout implements ControlComponent {

    /**
     * Set only by attach; the play-button listener and showPauseAd both dereference it without a
     * null check.
     */
    public ControlWrapper mControlWrapper;

    public final FrameLayout adContainer;
    public final ImageView closeButton;
    public final View appInfoView;
    public PauseAdView(Context context) {
        // Delegates to the two-argument constructor, so this path gets the same inflation and
        // listeners.
        this(context, null);
    }

    public PauseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starts hidden; within this class only showPauseAd makes it visible.
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.player_layout_pause_ad_view, this, true);
        adContainer = findViewById(R.id.adLayout);
        appInfoView = findViewById(R.id.lyAppInfo);
        TextView playButton = findViewById(R.id.play_btn);
        closeButton = findViewById(R.id.close);
        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibility(GONE);
                mControlWrapper.start();
            }
        });
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides first, then asks AdManager2 to close the ad in adContainer; any exception
                // from the ad call is swallowed, so the overlay is gone even if closing fails.
                try {
                    setVisibility(View.GONE);
                    if (AdManager2.getInstance() != null) {
                        AdManager2.getInstance().close(adContainer);
                    }
                } catch (Exception ignore) {
                }
            }
        });
        // Being clickable makes this view consume taps its children do not handle, so touches on
        // empty overlay area do not fall through to views beneath it.
        setClickable(true);
    }

    /**
     * Repeats the two-argument setup instead of delegating, so any change to inflation or
     * listeners has to be made in both constructors.
     */
    public PauseAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.player_layout_pause_ad_view, this, true);
        adContainer = findViewById(R.id.adLayout);
        appInfoView = findViewById(R.id.lyAppInfo);
        TextView playButton = findViewById(R.id.play_btn);
        closeButton = findViewById(R.id.close);
        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibility(GONE);
                mControlWrapper.start();
            }
        });
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    setVisibility(View.GONE);
                    if (AdManager2.getInstance() != null) {
                        AdManager2.getInstance().close(adContainer);
                    }
                } catch (Exception ignore) {
                }
            }
        });

        setClickable(true);
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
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
        // the ad stays up only in state 4
        if (playState == VideoView.STATE_PAUSED) {
            return;
        }
        // Every other state, such as playing, idle or error, hides the overlay and releases the
        // ad; a failure while closing is ignored so this player callback never throws.
        try {
            this.setVisibility(View.GONE);
            if (AdManager2.getInstance() != null) {
                AdManager2.getInstance().close(adContainer);
            }
        } catch (Exception ignore) {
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

    /**
     * Does nothing while the wrapper reports playing, so the overlay cannot cover running video;
     * past that check the overlay stays visible even if requesting the ad below throws.
     */
    public void showPauseAd() {
        if (mControlWrapper.isPlaying()) {
            return;
        }
        // Moves this view above its siblings in the parent so the overlay is drawn over them.
        this.bringToFront();
        this.setVisibility(VISIBLE);
        try {
            // appInfoView is the fallback: it is shown when the YS feature is off or there is no
            // last activity to host the ad, and hidden once an ad is requested.
            if (!FeatureFlags.isEnabled(FeatureFlags.Feature.YS) || AppConfig.INSTANCE.getLastActivity() == null) {
                appInfoView.setVisibility(VISIBLE);
            } else {
                // AdType3.BANNER picks the plain banner; any other value, null included, falls to
                // the gray-background native banner type.
                AdType3 pauseCoinsDisplayStyle = AppConfig.INSTANCE.getAdShowTypeOnPause();
                if (pauseCoinsDisplayStyle == AdType3.BANNER) {
                    AdManager2.getInstance().showBanner(AppConfig.INSTANCE.getLastActivity(), adContainer);
                } else {
                    AdManager2.getInstance().showBannerWithType(AppConfig.INSTANCE.getLastActivity(), adContainer, NativeAdType.BANNER_GRAY_BACKGROUND);
                }
                appInfoView.setVisibility(GONE);
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Coordinates of the last ACTION_DOWN, used to measure how far the current gesture has moved.
     */
    public float touchDownX;
    public float touchDownY;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = ev.getX();
                touchDownY = ev.getY();
                // On press the parent is told not to intercept, so taps on the overlay's buttons
                // are not taken by a scrolling container.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - touchDownX);
                float dy = Math.abs(ev.getY() - touchDownY);
                // Once the finger moves past the touch slop on either axis, interception is
                // allowed again; with a slop of 16 px, a drag of 20 px across and 3 px down hands
                // the gesture back to the parent, while a 10 px by 10 px wobble does not.
                if (dx > ViewConfiguration.get(getContext()).getScaledTouchSlop() || dy > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }

                break;
        }
        // The event always continues through normal dispatch; this override only toggles the
        // parent's interception.
        return super.dispatchTouchEvent(ev);
    }
}
