/*
 * Drives a short-drama video overlay that follows player callbacks: after attach() stores the
 * control wrapper, play-state, progress, lock and screen-mode events switch the loading, error,
 * thumbnail, seek-bar and info views. Play-state and progress updates arrive through
 * ControlComponent callbacks, and taps and seek-bar drags send commands back to the same wrapper.
 * The isSeeking flag is set while the user drags and keeps onProgressChanged from overwriting the
 * thumb. The isPaused flag is set by a buffering stall and keeps the loading view up until
 * buffering ends. Ad and next-episode taps go to the TikTokListener.
 */
package com.studio.framework.player.dk.view.duanju;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.metasteam.ad.base.data.MetaAdEntity;
import com.metasteam.cn.R;

import java.util.Locale;

import timber.log.Timber;

import unnamed.AppConfig;
import unnamed.AppContextHolder;
import unnamed.ControlComponent;
import xyz.doikki.videoplayer.controller.ControlWrapper;
import androidx.lifecycle.LifecycleOwner;
import xyz.doikki.videoplayer.util.PlayerUtils;
import unnamed.TikTokListener;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * 默认的控制器
 */
public final class DuanjuVideoInfoControlView extends FrameLayout implements ControlComponent, View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Null until attach() runs; every callback except the retry click dereferences it directly, so
     * the player must attach this component before any state, progress or touch event arrives.
     */
    public ControlWrapper controlWrapper;
    /**
     * Set to true by the constructor, so the thin bottomProgress strip stands in for the hidden
     * control bar.
     */
    public final boolean hasBottomBar;

    public final ImageView thumbView;
    public final View loadingView;
    public final View errorView;
    public final TextView nextButton;
    public final TextView tryAgainButton;
    public final TextView currTimeView;
    public final TextView totalTimeView;
    public final ProgressBar bottomProgress;
    public final SeekBar seekBarView;
    public final LinearLayout videoInfoLayout;
    public final LinearLayout bottomContainer;
    public final ImageView fullscreenButton;
    public final ImageView playButton;
    public final Button adActionButton;
    public final TextView titleView;
    public final View movieLayout;

    public final FrameLayout adLayout;

    /**
     * Passed unchanged to the listener's onAdClick when the ad button is tapped; it may be null if
     * never assigned.
     */
    public MetaAdEntity adEntity;
    public TikTokListener tikTokListener;

    public boolean isLiked;

    /**
     * True only between onStartTrackingTouch and onStopTrackingTouch; it stops player progress
     * from moving the thumb while the user drags.
     */
    public boolean isSeeking;
    /**
     * Set by STATE_BUFFERING and cleared by STATE_BUFFERED; while true, ERROR, PREPARED and
     * START_ABORT leave the loading views showing.
     */
    public boolean isPaused;

    public LifecycleOwner dataHolder;

    public DuanjuVideoInfoControlView(Context context) {
        this(context, null);
    }

    public DuanjuVideoInfoControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public DuanjuVideoInfoControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.hasBottomBar = true;

        setVisibility(VISIBLE);

        // Inflated with attachToRoot true, so the layout's views become children of this
        // FrameLayout; every findViewById below depends on this running first.
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        thumbView = findViewById(R.id.iv_thumb);
        errorView = findViewById(R.id.errorLy);
        nextButton = findViewById(R.id.next);
        tryAgainButton = findViewById(R.id.try_again);
        fullscreenButton = findViewById(R.id.fullscreen);
        bottomContainer = findViewById(R.id.bottom_container);

        movieLayout = findViewById(R.id.movie_ly);
        final ImageView movieBg = findViewById(R.id.movie_bg);
        final ImageView movieBg2 = findViewById(R.id.movie_bg_small);
        final TextView movieTitle = findViewById(R.id.movie_title);
        final RatingBar movieRateBar = findViewById(R.id.movie_rate);
        final TextView movieRateText = findViewById(R.id.movie_rate_text);


        seekBarView = findViewById(R.id.seekBar);
        totalTimeView = findViewById(R.id.total_time);
        currTimeView = findViewById(R.id.curr_time);
        playButton = findViewById(R.id.iv_play);
        bottomProgress = findViewById(R.id.bottom_progress);
        videoInfoLayout = findViewById(R.id.ly_video_info);
        titleView = findViewById(R.id.title);  //标题
        final TextView durationView = findViewById(R.id.duration_tv);

        adActionButton = findViewById(R.id.ad_action_button);  // 广告按钮
        loadingView = findViewById(R.id.loading);   //   广告加载

        adLayout = findViewById(R.id.adLayout);

        final TextView showMessageView = findViewById(R.id.show_message);
        // A failure while reading the website config is only logged, so construction still
        // finishes and the message view keeps its layout text.
        try {
            if (AppConfig.INSTANCE.isMetaAuthAccess()) {  // web 无授权的情况下，不设置前缀
                String prefix = AppContextHolder.appBaseConfig.getWebsite().toUpperCase(Locale.ROOT);
                showMessageView.setText(prefix);
            }

        } catch (Exception e) {
            Timber.d(e);
        }

        playButton.setOnClickListener(this);
        seekBarView.setOnSeekBarChangeListener(this);
        fullscreenButton.setOnClickListener(this);


        movieLayout.setOnClickListener(this);

        //广告按钮
        adActionButton.setOnClickListener(this);
        tryAgainButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
    }


    public int getLayoutId() {
        return R.layout.layout_duanju_info;
    }


    @Override
    public void attach(ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, AlphaAnimation anim) {
        Timber.d("onVisibilityChanged->" + controlWrapper + "," + controlWrapper.isLocked());

        if (isVisible) {
            bottomContainer.setVisibility(VISIBLE);  //显示播放进度
            videoInfoLayout.setVisibility(GONE);
            if (anim != null) {
                bottomContainer.startAnimation(anim);
            }
            if (hasBottomBar) {
                bottomProgress.setVisibility(GONE); //占位
            }
        } else {
            bottomContainer.setVisibility(GONE);
            if (anim != null) {
                bottomContainer.startAnimation(anim);
            }
            if (hasBottomBar) {
                bottomProgress.setVisibility(VISIBLE); //占位
                Animation inAnim = new AlphaAnimation(0, 1);
                inAnim.setDuration(300);
                bottomProgress.startAnimation(inAnim);
            }

            // Reached from onLockStateChanged(true) with isVisible false, so locking hides the
            // controls and also keeps the info panel gone.
            videoInfoLayout.setVisibility(controlWrapper.isLocked() ? GONE : VISIBLE);
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_ERROR:
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_PREPARED:
            case VideoView.STATE_START_ABORT: {
                if (playState == VideoView.STATE_PREPARING) {
                    if (loadingView != null) {
                        loadingView.setVisibility(VISIBLE);
                    }
                    errorView.setVisibility(GONE);
                    thumbView.setVisibility(VISIBLE); //封面
                } else {
                    // After a buffering stall, a late PREPARED or START_ABORT must not hide the
                    // spinner; it stays until STATE_BUFFERED clears isPaused.
                    if (!isPaused) {
                        hideStateViews();
                    }
                }

                // 出错时显示错误页
                if (playState == VideoView.STATE_ERROR) {
                    errorView.setVisibility(VISIBLE);
                }

                break;
            }
            case VideoView.STATE_IDLE:
            case VideoView.STATE_PLAYBACK_COMPLETED: {  // 进度归零
                bottomProgress.setProgress(0);
                bottomProgress.setSecondaryProgress(0);
                seekBarView.setProgress(0);
                seekBarView.setSecondaryProgress(0);
                hideStateViews();
                break;
            }
            case VideoView.STATE_PLAYING: {  //播放中
                playButton.setSelected(true);

                if (hasBottomBar) {
                    // Matches the current controller visibility, so starting playback while the
                    // controls are shown does not flash the thin strip.
                    if (controlWrapper.isShowing()) {
                        bottomProgress.setVisibility(GONE);  //进度条
                        bottomContainer.setVisibility(VISIBLE);
                    } else {
                        bottomContainer.setVisibility(View.GONE);
                        bottomProgress.setVisibility(View.VISIBLE);  //进度条
                    }

                } else {
                    bottomContainer.setVisibility(View.GONE);  //控制器
                }
                // Progress polling starts here, and onProgressChanged(duration, position) is
                // driven by it.
                controlWrapper.startProgress();
                hideStateViews();
                break;
            }
            case VideoView.STATE_PAUSED:
                playButton.setSelected(false);
                hideStateViews();
                break;
            case VideoView.STATE_BUFFERING: {  // 暂停并显示加载
                // The selected state is read before pause(), so the play icon shows whether the
                // player was running when the stall began.
                playButton.setSelected(controlWrapper.isPlaying());
                controlWrapper.pause();
                isPaused = true;
                if (loadingView != null) {
                    loadingView.setVisibility(VISIBLE);
                }
                errorView.setVisibility(GONE);
                thumbView.setVisibility(VISIBLE); //封面

                break;
            }
            case VideoView.STATE_BUFFERED: {  // 恢复播放
                playButton.setSelected(controlWrapper.isPlaying());
                controlWrapper.start();
                isPaused = false;
                hideStateViews();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Hides the info panel in fullscreen and shows it otherwise. In both modes the control bar
     * collapses to the progress strip.
     */
    private void setFullscreenLayout(boolean fullscreen) {

        if (fullscreen) {
            videoInfoLayout.setVisibility(GONE);
        } else {
            videoInfoLayout.setVisibility(VISIBLE);
        }

        bottomProgress.setVisibility(VISIBLE); //占位
        bottomContainer.setVisibility(GONE);
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        onVisibilityChanged(!isLocked, null);
    }

    @Override
    public void onProgressChanged(int duration, int position) {

        // Skipped while the user drags, so player updates do not pull the thumb away from the
        // finger.
        if (isSeeking) {
            return;
        }

        if (duration > 0) {
            seekBarView.setEnabled(true);
            // Scales the position to the seek bar range, e.g. position 30000 of duration 120000
            // with max 1000 gives 250. The same value is written to bottomProgress.
            int pos = (int) (position * 1.0 / duration * seekBarView.getMax());
            seekBarView.setProgress(pos);
            bottomProgress.setProgress(pos);

        } else {
            // A zero or negative duration, as for an unknown length, disables seeking but still
            // updates the buffer bar and the time labels.
            seekBarView.setEnabled(false);
        }

        int percent = controlWrapper.getBufferedPercentage();
        // At 95 percent or more, both bars are filled to their own max. Below that the percent is
        // multiplied by 10, so 40 gives 400, which fits a max of 1000.
        if (percent >= 95) { //解决缓冲进度不能100%问题
            seekBarView.setSecondaryProgress(seekBarView.getMax());
            bottomProgress.setSecondaryProgress(bottomProgress.getMax());
        } else {
            seekBarView.setSecondaryProgress(percent * 10);
            bottomProgress.setSecondaryProgress(percent * 10);
        }

        totalTimeView.setText(PlayerUtils.stringForTime(duration));
        currTimeView.setText(PlayerUtils.stringForTime(position));

    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.fullscreen) {
            // 全屏按钮点击不做处理
        } else if (id == R.id.iv_play) {
            controlWrapper.togglePlay();
        } else if (id == R.id.user_name) {
            Timber.d("user_name");
        } else if (id == R.id.video_user) {
            Timber.d("video_user");
        } else if (id == R.id.movie_ly) {
            Timber.d("movie_ly click");
        } else if (id == R.id.like) {
            Timber.d("like");
            if (isLiked) {
                isLiked = false;
            } else {
                isLiked = true;
            }

        } else if (id == R.id.share) {
            Timber.d("share");
        } else if (id == R.id.download) {
            Timber.d("download");
        } else if (id == R.id.ad_action_button) { //广告点击
            if (tikTokListener != null) {
                tikTokListener.onAdClick(adEntity);
            }
        } else if (id == R.id.try_again) { //返回播放
            errorView.setVisibility(View.GONE);
            if (controlWrapper != null) {
                controlWrapper.replay(true);
            }

        } else if (id == R.id.next) { //播放下一个
            if (tikTokListener != null) {
                tikTokListener.next();
            }

        }
    }



    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only drags by the user update the time label; progress set in code returns here early.
        if (!fromUser) {
            return;
        }
        // Previews the target time while dragging, e.g. duration 120000, progress 500 and max 1000
        // give 60000. The seek itself waits for release.
        long newPosition = (controlWrapper.getDuration() * progress) / seekBarView.getMax();
        String time = PlayerUtils.stringForTime((int) newPosition);
        currTimeView.setText(time);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Pauses and stops the auto-hide so the controls stay visible during the drag.
        // onStopTrackingTouch reverses both steps.
        isSeeking = true;
        controlWrapper.pause();
        controlWrapper.stopFadeOut();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Uses the same scaling as the preview, so the seek target matches the last time label
        // shown.
        long newPosition = (controlWrapper.getDuration() * seekBar.getProgress()) / seekBarView.getMax();
        controlWrapper.seekTo((int) newPosition);

        // isSeeking is cleared only after seekTo, so progress updates resume from the new
        // position.
        isSeeking = false;
        controlWrapper.start();
        controlWrapper.startFadeOut();
    }

    @Override
    public void onScreenModeChanged(int screenMode) {
        Timber.d("onScreenModeChanged->" + screenMode);
        switch (screenMode) {
            case VideoView.PLAYER_NORMAL:  // 正常播放
                setFullscreenLayout(false);
                fullscreenButton.setSelected(false);
                break;
            case VideoView.PLAYER_FULL_SCREEN:  //全屏模式
                setFullscreenLayout(true);
                fullscreenButton.setSelected(true);
                break;
        }
        // Cutout padding is skipped when no Activity can be found from the context.
        Activity activity = PlayerUtils.scanForActivity(getContext());
        if (activity == null) {
            return;
        }
        // Pads the bars by the cutout height on the side where the notch sits. Landscape pads on
        // the left and reverse landscape on the right, while portrait removes the padding; any
        // other orientation keeps the current padding.
        if (controlWrapper.hasCutout()) {
            int orientation = activity.getRequestedOrientation();
            int cutout = controlWrapper.getCutoutHeight();
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) { //  横
                bottomContainer.setPadding(cutout, 0, 0, 0);
                bottomProgress.setPadding(cutout, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {  // 横
                bottomContainer.setPadding(0, 0, cutout, 0);
                bottomProgress.setPadding(0, 0, cutout, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                bottomContainer.setPadding(0, 0, 0, 0);
                bottomProgress.setPadding(0, 0, 0, 0);
            }
        }
    }

    /**
     * Receives the ad-click and next-episode callbacks; when it is null, those taps do nothing.
     */
    public void setTikTokListener(TikTokListener tikTokListener) {
        this.tikTokListener = tikTokListener;
        Timber.d("this==>" + tikTokListener);
    }

    /**
     * Clears the overlay views that cover the video. The ad layout is hidden only when this layout
     * has a loading view.
     */
    public void hideStateViews() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
            if (adLayout != null) {
                adLayout.setVisibility(View.GONE);
            }
        }
        errorView.setVisibility(View.GONE);
        thumbView.setVisibility(View.GONE);
    }

}
