/*
 * Plays a full-screen video ad described by JSON in the "data" intent extra. onCreate builds the
 * preload manager, player view and controller, then parses the extra and calls playAdVideo. A null
 * or blank video URL, or any exception on that path, shows a network error toast and finishes.
 * playAdVideo reports the impression, sends a show event to every registered tracking listener,
 * binds the ad to the controller and starts playback. Its state listener starts a countdown when
 * the player reports state 3 and finishes on state -1. Back only closes the screen while canExit
 * is true.
 */
package com.obvador.framework.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.obvador.framework.databinding.ActivityMetaVideoBinding;
import com.obvador.framework.player.dk.TikTokController;
import com.google.gson.Gson;
import com.metasteam.cn.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;
import timber.log.Timber;

import unnamed.AdReporter;
import unnamed.AnalyticsHelper;
import unnamed.AppInfo;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.CloseClickListener;
import unnamed.CountdownTimeUnit;
import unnamed.FrameworkData;
import unnamed.MetaAdEntity;
import unnamed.PackageUtils;
import unnamed.PreloadManager;
import unnamed.ProgressEndCallback;
import unnamed.TikTokPlayListener;
import unnamed.Tracking;
import unnamed.TrackingListener;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

public final class MetaVideoActivity extends BaseActivity {
    public static final Companion companion = new Companion();
    /**
     * Set by createRootView and read in onCreate and playAdVideo, so it must be non-null before
     * either runs.
     */
    public ActivityMetaVideoBinding binding;
    public VideoView mVideoView;
    public TikTokController mController;
    public MetaAdEntity adEntity;
    /**
     * Gates onBackPressed: while false, the back key is ignored and the screen stays open.
     */
    public boolean canExit;
    public PreloadManager mPreloadManager;
    public TikTokPlayListener mTikTokPlayListener;

    @Override
    public final View createRootView() {
        ActivityMetaVideoBinding inflate = ActivityMetaVideoBinding.inflate(getLayoutInflater());
        binding = inflate;
        return inflate.getRoot();
    }

    public final void playAdVideo() {
        // Needs adEntity, mController, mPreloadManager and mVideoView to be set already, which
        // onCreate ensures by building them before it calls here.
        AdReporter.reportImpression(adEntity);

        //上报广告曝光埋点
        HashMap<String, String> data = new HashMap<>();
        // ID and Device_ID carry the same device id value.
        data.put("ID", AppUtils.deviceId());
        data.put("Device_ID", AppUtils.deviceId());
        data.put("V1", AnalyticsHelper.getVersionName(FrameworkData.context));
        data.put("V2", String.valueOf(AppInfo.versionCode(FrameworkData.context)));
        data.put("V3", PackageUtils.getAppPackageName());
        data.put("url", adEntity.getUrl());
        // Title and info are joined with no separator.
        data.put("title", adEntity.getTitle() + adEntity.getInfo());
        data.put("type", String.valueOf(adEntity.getType()));
        // The DAY value is the current local date as a year-month-day string.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date currentTime = new Date();
        String DAY = formatter.format(currentTime);
        data.put("DAY", DAY);
        List<TrackingListener> listeners = Tracking.listeners;
        if (listeners != null) {
            for (TrackingListener listener : listeners) {
                try {
                    listener.onEvent("META_AD_VIDEO_GIFT_SHOW", data);
                } catch (Exception ignored) {
                    // 单个监听器出错不影响其他监听器
                }
            }
        }
        //绑定广告内容
        mController.bindAd(adEntity, this);
        // 将 TikTok 视图交给控制器
        mController.b(binding.tiktokView, true);
        // Index 0 puts the player behind the container's other children, so views added in the
        // layout stay on top of the video.
        binding.container.addView(mVideoView, 0);
        // The player gets the URL returned by the preload manager rather than the ad's raw video
        // URL.
        String playUrl = mPreloadManager.getPlayUrl(adEntity.getVideoUrl());
        mVideoView.setUrl(playUrl);
        mVideoView.start();
        // 监听播放状态
        mVideoView.c(new BaseVideoView.a() {
            @Override
            public void e() {
            }

            @Override
            public void a(int state) {
                switch (state) {
                    case -1:
                        Timber.Forest.d("视频结束---------------------");
                        finish();
                        break;
                    case 3:
                        // 倒计时时长：超过 30 秒按 30 秒，不足 5 秒按 8 秒
                        long videoDurationSecond = mVideoView.getDuration() / 1000;
                        long playSecond;
                        if (videoDurationSecond > 30) {
                            playSecond = 30;
                        } else if (videoDurationSecond < 5) {
                            playSecond = 8;
                        } else {
                            playSecond = videoDurationSecond;
                        }
                        // The same playSecond value is passed both as the countdown length and as
                        // its last argument; progress is reset to 0 before the bar starts.
                        binding.progressBar.startCountdown(new ProgressEndCallback(MetaVideoActivity.this), playSecond, CountdownTimeUnit.SECONDS, playSecond);
                        binding.progressBar.setProgress(0f);
                        binding.progressBar.start();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public final void onBackPressed() {
        if (canExit) {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //        预加载管理器
        mPreloadManager = PreloadManager.getInstance(this, new HashMap<>());
        mTikTokPlayListener = new TikTokPlayListener(this);
        mVideoView = new VideoView(this);
        // Looping makes the video restart at its end instead of stopping.
        mVideoView.setLooping(true);
        mVideoView.setScreenScaleType(0);

        mController = new TikTokController(this);
        mController.setTikTokListener(mTikTokPlayListener);
        // The controller is attached here, before playAdVideo binds the ad to it.
        mVideoView.setVideoController(mController);
        binding.close.setOnClickListener(new CloseClickListener(this, 0));

        try {
            String mss = getIntent().getStringExtra("data");
            // If the extra is missing, Gson returns null for a null string, so getVideoUrl throws
            // and the catch below shows the error toast and finishes.
            adEntity = new Gson().fromJson(mss, MetaAdEntity.class);
            String videoUrl = adEntity.getVideoUrl();
            if (videoUrl == null || StringsKt.isBlank(videoUrl)) {
                AppUtils.showToast(R.string.net_error);
                finish();
                return;
            }
            playAdVideo();
        } catch (Exception e) {
            AppUtils.showToast(R.string.net_error);
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        // The preload manager is released first, then the player, and finally the player view is
        // detached so it no longer sits in the container.
        mPreloadManager.release();
        // 释放播放器
        mVideoView.o();
        ViewParent parent = mVideoView.getParent();
        // A null parent fails the instanceof test, so nothing is removed if the view was never
        // attached.
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(mVideoView);
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Playback pauses with the screen and is resumed in onResume.
        mVideoView.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // 恢复播放
        mVideoView.p();
    }

    public static final class Companion {
    }
}
