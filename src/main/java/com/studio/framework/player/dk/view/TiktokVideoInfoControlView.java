/*
 * A control layer for a vertical short-video player that turns player callbacks into overlay
 * changes. The player hands it a ControlWrapper through attach. onPlayStateChanged switches the
 * loading spinner, error panel, thumbnail and movie card. onVisibilityChanged and
 * onScreenModeChanged swap between the full bottom seek bar and the thin bottom progress line, and
 * onProgressUpdate fills both. Clicks go to a TikTokListener as numeric event codes or direct
 * calls. The seeking and suspended flags hold state across callbacks, and attach must run before
 * any callback that uses controlWrapper.
 */
package com.studio.framework.player.dk.view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.metasteam.ad.base.data.MetaAdEntity;
import com.metasteam.cn.R;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

import unnamed.AppConfig;
import unnamed.AppContextHolder;
import unnamed.BaseObservable;
import unnamed.BufferConfig;
import unnamed.CallbackSubscriber;
import unnamed.CombineFunction;
import unnamed.CombineLatestStep;
import unnamed.ControlComponent;
import xyz.doikki.videoplayer.controller.ControlWrapper;
import androidx.lifecycle.LifecycleOwner;
import unnamed.EpisodeInfoUpdater;
import unnamed.FilterStep;
import unnamed.Functions;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import kotlin.text.StringsKt;
import unnamed.Lifecycle;
import unnamed.LifecycleHolder;
import unnamed.MapStep;
import unnamed.OnErrorReturn;
import xyz.doikki.videoplayer.util.PlayerUtils;
import unnamed.ObjectHelper;
import unnamed.PublishStep;
import unnamed.RefCountStep;
import unnamed.Scheduler;
import unnamed.Schedulers;
import unnamed.SkipStep;
import unnamed.Subscribable;
import unnamed.TakeStep;
import unnamed.TakeUntilStep;
import unnamed.TikTokListener;
import unnamed.TimerSource;
import unnamed.Video;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Serves as the player's control component, its click handler and its seek bar listener at once,
 * so a single instance is registered for all of these roles.
 */
public final class TiktokVideoInfoControlView extends FrameLayout implements
        ControlComponent, View.OnClickListener,
        SeekBar.OnSeekBarChangeListener {

    /**
     * Always true; when the controls are hidden it makes the thin bottomProgress line appear in
     * place of bottomContainer.
     */
    public final boolean useProgressBar = true;

    public final ImageView thumbnail;
    public final View errorLayout;
    public final ImageView playButton;
    public final ImageView fullscreenButton;

    public final View movieLayout;
    public final ImageView movieBackground;
    public final ImageView movieBackgroundSmall;
    public final TextView movieTitle;
    public final RatingBar movieRate;
    public final TextView movieRateText;

    public final View rightLayout;

    public final LinearLayout bottomContainer;
    public final SeekBar seekBar;
    public final TextView totalTime;
    public final TextView currentTime;
    public final ImageView playIcon;

    public final ProgressBar bottomProgress;
    public final View speedButton;
    public final View playListButton;
    public final LinearLayout videoInfoLayout;
    public final TextView titleView;
    public final TextView durationView;
    public final ImageView likeButton;

    public final Button adActionButton;
    public final View loadingView;
    public final FrameLayout adLayout;
    /**
     * Set only by attach; most callbacks call it without a null check, so attach has to come
     * first.
     */
    public ControlWrapper controlWrapper;
    /**
     * True while the user drags the seek bar, so onProgressUpdate does not move the thumb under
     * the finger.
     */
    public boolean seeking;
    public boolean liked;
    /**
     * True between BUFFERING and BUFFERED; while it is set, PREPARED, ERROR and START_ABORT do not
     * hide the spinner.
     */
    public boolean suspended;
    /**
     * The current item; it is read when PLAYING builds the movie card and passed to the listener
     * on clicks, but nothing shown here assigns it.
     */
    public Video video;

    public MetaAdEntity adEntity;
    public TikTokListener listener;
    public LifecycleOwner dataHolder;
    /**
     * Holds the most recent timer subscriber; each PLAYING state that builds a movie card replaces
     * it.
     */
    public CallbackSubscriber subscription;

    public TiktokVideoInfoControlView(@NonNull Context context) {
        this(context, null);
    }

    public TiktokVideoInfoControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the layout into this view, looks up the child views, and registers this object as
     * the click listener on the buttons and as the seek bar change listener.
     */
    public TiktokVideoInfoControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.setVisibility(VISIBLE);
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        thumbnail = findViewById(R.id.iv_thumb);
        errorLayout = findViewById(R.id.errorLy);
        TextView nextButton = findViewById(R.id.next);
        TextView retryButton = findViewById(R.id.try_again);
        playButton = findViewById(R.id.play_btn);
        fullscreenButton = findViewById(R.id.fullscreen);
        movieLayout = findViewById(R.id.movie_ly);
        movieBackground = findViewById(R.id.movie_bg);
        movieBackgroundSmall = findViewById(R.id.movie_bg_small);
        movieTitle = findViewById(R.id.movie_title);
        movieRate = findViewById(R.id.movie_rate);
        movieRateText = findViewById(R.id.movie_rate_text);

        rightLayout = findViewById(R.id.rightLy);
        bottomContainer = findViewById(R.id.bottom_container);
        seekBar = findViewById(R.id.seekBar);
        totalTime = findViewById(R.id.total_time);
        currentTime = findViewById(R.id.curr_time);
        playIcon = findViewById(R.id.iv_play);
        bottomProgress = findViewById(R.id.bottom_progress);
        speedButton = findViewById(R.id.speed);
        playListButton = findViewById(R.id.play_list);
        videoInfoLayout = findViewById(R.id.ly_video_info);
        titleView = findViewById(R.id.title);
        durationView = findViewById(R.id.duration_tv);
        likeButton = findViewById(R.id.like);
        TextView downloadButton = findViewById(R.id.download);
        adActionButton = findViewById(R.id.ad_action_button);
        loadingView = findViewById(R.id.loading);
        adLayout = findViewById(R.id.adLayout);

        likeButton.setOnClickListener(this);
        speedButton.setOnClickListener(this);
        downloadButton.setOnClickListener(this);
        playListButton.setOnClickListener(this);
        playIcon.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(this);
        fullscreenButton.setOnClickListener(this);
        movieLayout.setOnClickListener(this);
        adActionButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        retryButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        TextView showMessage = findViewById(R.id.show_message);
        // The website label is filled only when AppConfig grants access; any exception is logged
        // so a config problem cannot break construction of the view.
        try {
            if (AppConfig.INSTANCE.isMetaAuthAccess()) {
                showMessage.setText(AppContextHolder.appBaseConfig.getWebsite().toUpperCase(Locale.ROOT));
            }
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }

    /**
     * Private overload used on screen mode changes: true (full screen) hides videoInfoLayout and
     * false shows it. Both branches collapse the controls to the thin progress line.
     */
    private final void setVisibility(boolean show) {
        if (show) {
            this.videoInfoLayout.setVisibility(View.GONE);
        } else {
            this.videoInfoLayout.setVisibility(View.VISIBLE);
        }
        this.bottomProgress.setVisibility(View.VISIBLE);
        this.bottomContainer.setVisibility(View.GONE);
    }

    @Override
    public final void attach(@NonNull ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * 锁定状态变化时回调
     *
     * @param isLocked 是否锁定
     */
    @Override
    public final void onLockStateChanged(boolean isLocked) {
        // Locking takes the hidden-controls branch and unlocking the shown branch, with no
        // animation in either case.
        onVisibilityChanged(!isLocked, null);
    }

    /**
     * 播放状态发生变化
     *
     */
    @Override
    public final void onPlayStateChanged(int playState) {
        switch (playState) {
            // error, preparing and loading states
            case VideoView.STATE_ERROR:
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_PREPARED:
            case VideoView.STATE_START_ABORT: {
                // PREPARING shows the spinner and clears any old error. The other three states
                // hide the spinner only when no buffering is in progress, so a late PREPARED does
                // not remove the spinner mid-buffer.
                if (playState == VideoView.STATE_PREPARING) {
                    if (loadingView != null) {
                        loadingView.setVisibility(View.VISIBLE);
                    }
                    errorLayout.setVisibility(View.GONE);
                } else if (!suspended) {
                    hideLoading();
                }
                // Must come after hideLoading, because hideLoading also hides errorLayout and
                // would undo this.
                if (playState == VideoView.STATE_ERROR) {
                    errorLayout.setVisibility(View.VISIBLE);
                }
                break;
            }
            // idle or completed: reset progress and show the thumbnail
            case VideoView.STATE_IDLE:
            // Both bars are reset so the next item starts from zero, and the thumbnail covers the
            // surface until playback begins.
            case VideoView.STATE_PLAYBACK_COMPLETED: {
                bottomProgress.setProgress(0);
                bottomProgress.setSecondaryProgress(0);
                seekBar.setProgress(0);
                seekBar.setSecondaryProgress(0);
                thumbnail.setVisibility(View.VISIBLE);
                hideLoading();
                break;
            }
            // playing
            case VideoView.STATE_PLAYING:
                thumbnail.setVisibility(View.GONE);
                playButton.setVisibility(View.GONE);
                playIcon.setSelected(true);

                // Matches the bar to the control state: the full seek bar when controls are
                // showing, the thin line otherwise.
                if (useProgressBar) {
                    if (controlWrapper.isShowing()) {
                        bottomProgress.setVisibility(View.GONE);
                        bottomContainer.setVisibility(View.VISIBLE);
                    } else {
                        bottomProgress.setVisibility(View.VISIBLE);
                        bottomContainer.setVisibility(View.GONE);
                    }
                } else {
                    bottomContainer.setVisibility(View.GONE);
                }
                // Resumes progress polling, which feeds onProgressUpdate; BUFFERING stops it and
                // BUFFERED restarts it.
                controlWrapper.startProgress();
                if (video != null) {
                    Video video = this.video;
                    // Only sources 14 and 15 with at least one tag get the movie card, titled with
                    // the first tag; every other case hides the card and both rating views.
                    if (video.getSource() == 14 || video.getSource() == 15) {
                        if (!video.getTags().isEmpty()) {
                            movieLayout.setVisibility(View.VISIBLE);

                            String tag = video.getTags().get(0);
                            movieTitle.setText(tag);
                            movieBackground.setVisibility(View.VISIBLE);
                            movieBackgroundSmall.setVisibility(View.GONE);
                            if (video.getRate() == null || StringsKt.isBlank(video.getRate())) {
                                movieRate.setVisibility(View.GONE);
                                movieRateText.setVisibility(View.GONE);
                            } else {
                                movieRate.setVisibility(View.VISIBLE);
                                movieRateText.setVisibility(View.VISIBLE);
                                movieRateText.setText(video.getRate());
                                try {
                                    // The rate text is shown as given and halved for the stars,
                                    // e.g. "8.6" gives 4.3. If parsing fails the error is logged
                                    // and the text still shows.
                                    movieRate.setRating(Float.parseFloat(video.getRate()) / 2);
                                } catch (Exception ex) {
                                    Timber.e(ex);
                                }

                            }
                            // Loads the last entry of the cover list into the large background,
                            // with a placeholder drawable while it loads.
                            if (video.getCover() != null && !video.getCover().isEmpty()) {
                                RequestManager glide = Glide.with(getContext());
                                glide.applyDefaultRequestOptions(new RequestOptions()
                                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                        .centerCrop());
                                ((RequestBuilder)
                                        glide.load(video.getCover().get(video.getCover().size() - 1))
                                                .placeholder(R.drawable.cn_backgroud))
                                        .into(movieBackground)
                                ;
                            }
                            String videoId = video.getId();
                            // Without a LifecycleOwner no timer is started, and the card keeps
                            // only the title, rating and cover set above.
                            if (null != dataHolder) {
                                TimeUnit unit = TimeUnit.SECONDS;
                                Scheduler scheduler = Schedulers.COMPUTATION;
                                Objects.requireNonNull(unit, "unit is null");
                                Objects.requireNonNull(scheduler, "scheduler is null");
                                // 4 second timer, bound to the lifecycle of dataHolder
                                TimerSource timer = new TimerSource(Math.max(4L, 0L), unit, scheduler);
                                Lifecycle lifecycle = new LifecycleHolder(dataHolder).lifecycle;
                                if (lifecycle == null) {
                                    throw new NullPointerException("lifecycle == null");
                                }
                                // The lifecycle stream is published and ref-counted so the take
                                // branch and the skip branch share one upstream subscription. Both
                                // branches feed CombineLatestStep with a pair function, then pass
                                // through OnErrorReturn and FilterStep to form the end signal.
                                PublishStep published = new PublishStep<>(lifecycle);
                                RefCountStep shared = new RefCountStep<>(published);
                                TakeStep first = new TakeStep<>(shared);
                                MapStep mapped = new MapStep<>(first);
                                SkipStep rest = new SkipStep<>(shared);
                                CombineFunction combiner = new CombineFunction();
                                Subscribable[] sources = {mapped, rest};
                                Functions.PairFunction function = new Functions.PairFunction<>(combiner);
                                int bufferSize = BufferConfig.BUFFER_SIZE;
                                ObjectHelper.verifyPositive(bufferSize, "bufferSize");
                                // The buffer size is checked as positive and then doubled, e.g.
                                // 128 becomes 256.
                                CombineLatestStep combined = new CombineLatestStep<>(sources, function, bufferSize << 1);
                                OnErrorReturn recovered = new OnErrorReturn<>(combined);
                                FilterStep endSignal = new FilterStep<>(recovered);
                                // Joins the timer with the lifecycle end signal;
                                // EpisodeInfoUpdater, built with this view and the video id,
                                // receives the result, and errors go to the shared error consumer.
                                BaseObservable observable = new TakeUntilStep<>(timer, endSignal);
                                EpisodeInfoUpdater updater = new EpisodeInfoUpdater<>(this, videoId);
                                Functions.ErrorConsumer onError = Functions.ERROR_CONSUMER;
                                CallbackSubscriber subscriber = new CallbackSubscriber<>(updater, onError);
                                observable.subscribe(subscriber);
                                subscription = subscriber;
                            }
                        } else {
                            movieLayout.setVisibility(View.GONE);
                            movieRate.setVisibility(View.GONE);
                            movieRateText.setVisibility(View.GONE);
                        }
                    } else {
                        movieLayout.setVisibility(View.GONE);
                        movieRate.setVisibility(View.GONE);
                        movieRateText.setVisibility(View.GONE);
                    }
                }
                hideLoading();
                break;

            // paused
            case VideoView.STATE_PAUSED:

                playIcon.setSelected(false);
                thumbnail.setVisibility(View.GONE);
                playButton.setVisibility(View.VISIBLE);
                hideLoading();
                break;
            // buffering
            case VideoView.STATE_BUFFERING:
                // Progress polling stops during buffering, and suspended keeps the spinner up
                // until BUFFERED arrives.
                playIcon.setSelected(controlWrapper.isPlaying());
                controlWrapper.stopProgress();
                suspended = true;
                if (loadingView != null) {
                    loadingView.setVisibility(View.VISIBLE);
                }
                errorLayout.setVisibility(View.GONE);
                break;
            // buffered
            case VideoView.STATE_BUFFERED:
                // Clears suspended and restarts polling. The play icon reflects the wrapper's real
                // playing state in both buffering cases.
                playIcon.setSelected(controlWrapper.isPlaying());
                controlWrapper.startProgress();
                suspended = false;
                hideLoading();
                break;
        }
    }

    /**
     * adLayout is hidden only when a loading view exists; errorLayout is always hidden, which is
     * why callers that want the error panel show it afterwards.
     */
    public final void hideLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
            if (adLayout != null) {
                adLayout.setVisibility(View.GONE);
            }
        }
        errorLayout.setVisibility(View.GONE);
    }

    /**
     * 播放器视图显示/隐藏时回调
     */
    @Override
    public final void onVisibilityChanged(boolean isVisible, AlphaAnimation anim) {
        // Shown controls use the full bar and hide the video info. Hidden controls fade the thin
        // line in over 300 ms and bring the info back unless the player is locked.
        Timber.d("onVisibilityChanged %s %b", this, controlWrapper.isLocked());
        if (isVisible) {
            bottomContainer.setVisibility(View.VISIBLE);
            videoInfoLayout.setVisibility(View.GONE);
            if (anim != null) {
                bottomContainer.startAnimation(anim);
            }
            if (useProgressBar) {
                bottomProgress.setVisibility(View.GONE);
            }
        } else {
            bottomContainer.setVisibility(View.GONE);
            if (anim != null) {
                bottomContainer.startAnimation(anim);
            }
            if (useProgressBar) {
                bottomProgress.setVisibility(View.VISIBLE);
                AlphaAnimation animation = new AlphaAnimation(0f, 1f);
                animation.setDuration(300);
                bottomProgress.startAnimation(animation);
            }
            videoInfoLayout.setVisibility(controlWrapper.isLocked() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public final void onScreenModeChanged(int screenMode) {
        Timber.i("onScreenModeChanged %d", screenMode);
        switch (screenMode) {
            // normal
            case VideoView.PLAYER_NORMAL:
                setVisibility(false);
                fullscreenButton.setSelected(false);
                break;
            // full screen
            case VideoView.PLAYER_FULL_SCREEN:
                setVisibility(true);
                fullscreenButton.setSelected(true);
                break;
        }
        Activity activity = PlayerUtils.scanForActivity(getContext());
        if (activity == null || !controlWrapper.isFullScreen()) {
            return;
        }
        // Landscape pads the left by the cutout height, reverse landscape pads the right, and
        // portrait clears the padding; other orientations keep the current padding.
        int orientation = activity.getRequestedOrientation();
        int cutoutHeight = controlWrapper.getCutoutHeight();
        switch (orientation) {
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
                bottomContainer.setPadding(cutoutHeight, 0, 0, 0);
                bottomProgress.setPadding(cutoutHeight, 0, 0, 0);
                break;
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
                bottomContainer.setPadding(0, 0, cutoutHeight, 0);
                bottomProgress.setPadding(0, 0, cutoutHeight, 0);
                break;
            case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
                bottomContainer.setPadding(0, 0, 0, 0);
                bottomProgress.setPadding(0, 0, 0, 0);
                break;
        }
    }

    /**
     * 进度发生变化
     *
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Programmatic changes, such as those from onProgressUpdate, are ignored; only a drag
        // updates the time label.
        if (!fromUser) {
            return;
        }

        long duration = controlWrapper.getDuration();
        // Maps the thumb position to a time, e.g. duration 120000, progress 250 and max 1000 give
        // 30000, shown as the position the seek will land on.
        long newPosition = (duration * progress) / this.seekBar.getMax();
        String timeStr = PlayerUtils.stringForTime((int) newPosition);
        currentTime.setText(timeStr);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Stopping the progress updates and the fade-out keeps the bar steady and visible while
        // the user drags.
        seeking = true;

        controlWrapper.stopProgress();
        controlWrapper.stopFadeOut();
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        long duration = controlWrapper.getDuration();
        // Uses the same mapping as onProgressChanged, then seeks. Progress updates and the
        // fade-out resume only after seeking is cleared.
        long newPosition = (duration * seekBar.getProgress()) / this.seekBar.getMax();
        controlWrapper.seekTo((int) newPosition);
        seeking = false;

        controlWrapper.startProgress();
        controlWrapper.startFadeOut();
    }

    /**
     * The listener receives every action from onClick; if it is null, those actions are dropped
     * and only local UI changes happen.
     */
    public final void setTikTokListener(TikTokListener listener) {
        this.listener = listener;
        Timber.w("setTikTokListener %s %s", this, listener);
    }

    @Override
    public final void onClick(View v) {
        // Sends each action by view id. The listener gets code 0 for user, 1 for like, 2 for the
        // movie card, 3 for share, 5 for download, 7 for the play list and 8 for retry, along with
        // the current video.
        int id = v.getId();
        if (id == R.id.fullscreen) {
        } else if (id == R.id.iv_play) {
            controlWrapper.togglePlay();
        } else if (id == R.id.user_name || id == R.id.video_user) {
            Timber.d("用户点击了 %s", this.video);
            if (this.listener != null) {
                listener.onPlayEvent(0, video);
            }
        } else if (id == R.id.movie_ly) {
            Timber.d("movie link -> %s", video);
            if (this.listener != null) {
                listener.onPlayEvent(2, video);
            }
        } else if (id == R.id.play_list) {
            Timber.i("onAction PLAY_LIST %s", video);
            if (listener != null) {
                listener.onPlayEvent(7, video);
            }
        } else if (id == R.id.speed) {
            Timber.i("onAction SPEED");
            if (this.listener != null) {
                listener.showSpeedPopup();
            }
        } else if (id == R.id.like) {
            Timber.d("onAction LIKE %s like?:%b", video, liked);
            if (this.listener != null) {
                listener.onPlayEvent(1, this.video);
            }
            // The icon and the flag flip whether or not a listener exists, and the listener is
            // told before the flip. liked starts false and is never read from the video.
            if (liked) {
                liked = false;
                likeButton.setImageResource(R.drawable.tiktok_info_follow);
            } else {
                liked = true;
                likeButton.setImageResource(R.drawable.tiktok_info_unfollow);
            }
        } else if (id == R.id.share) {
            Timber.d("onAction SHARE");
            if (this.listener != null) {
                listener.onPlayEvent(3, this.video);
            }
        } else if (id == R.id.download) {
            Timber.d("onAction DOWNLOAD");
            if (this.listener != null) {
                listener.onPlayEvent(5, this.video);
            }
        } else if (id == R.id.ad_action_button) {
            if (this.listener != null) {
                listener.onAdClick(this.adEntity);
            }
        } else if (id == R.id.play_btn) {
            // This is the only click path that checks controlWrapper for null; the play icon path
            // above does not check.
            if (controlWrapper != null)
                controlWrapper.togglePlay();

        } else if (id == R.id.try_again) {
            // Both error buttons hide the panel first, so it stays closed even when no listener is
            // set.
            errorLayout.setVisibility(View.GONE);
            if (this.listener != null) {
                listener.onPlayEvent(8, video);
            }
        } else if (id == R.id.next) {//next影片
            errorLayout.setVisibility(View.GONE);
            if (this.listener != null) {
                listener.next();
            }
        }
    }

    @Override
    public final void onProgressUpdate(int duration, int position) {
        // While the user is dragging, updates are skipped entirely, including the time labels.
        if (seeking) {
            return;
        }
        if (duration > 0) {
            seekBar.setEnabled(true);
            // The 1.0 factor forces double arithmetic so the integer ratio does not truncate to
            // zero, e.g. position 30000, duration 120000 and max 1000 give 250. A duration of zero
            // or less disables seeking instead of dividing.
            int pos = (int) (1.0 * position / duration * seekBar.getMax());
            seekBar.setProgress(pos);
            bottomProgress.setProgress(pos);
        } else {
            seekBar.setEnabled(false);
        }
        int percent = controlWrapper.getBufferedPercentage();
        // A buffer of 95 percent or more fills both bars to their max; below that, secondary
        // progress is the percent times ten, e.g. 40 gives 400.
        if (percent >= 95) {
            seekBar.setSecondaryProgress(seekBar.getMax());
            bottomProgress.setSecondaryProgress(bottomProgress.getMax());
        } else {
            seekBar.setSecondaryProgress(percent * 10);
            bottomProgress.setSecondaryProgress(percent * 10);
        }

        totalTime.setText(PlayerUtils.stringForTime(duration));
        currentTime.setText(PlayerUtils.stringForTime(position));
    }

    /**
     * The constructor inflates this layout, and every findViewById there expects its ids to be
     * present.
     */
    public final int getLayoutId() {
        return R.layout.layout_tiktok_info;
    }

}
