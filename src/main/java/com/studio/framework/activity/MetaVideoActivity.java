/*
 * Plays a looping ad video described by a MetaAdEntity that arrives as JSON in the "data" intent
 * extra, and runs a countdown bar alongside it. onCreate builds the preload manager, video view
 * and controller, parses the extra, and either shows a network-error toast and finishes or calls
 * startPlayback. startPlayback records the show, sends an analytics event to registered listeners,
 * attaches the video view and plays the url returned by the preload manager. A play-state listener
 * starts the countdown whenever playback begins and finishes the activity on a player error.
 * Lifecycle callbacks pause, resume and release the player objects.
 */
package com.studio.framework.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.metasteam.ad.base.data.MetaAdEntity;
import com.metasteam.cn.R;
import com.studio.framework.databinding.ActivityMetaVideoBinding;
import com.studio.framework.player.dk.TikTokController;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import unnamed.AdStats;
import unnamed.BaseActivity;
import unnamed.CountdownFinishListener;
import unnamed.AppUtils;
import unnamed.DeviceIds;
import unnamed.KeyValueStore;
import unnamed.OnViewClickAction;
import unnamed.PreloadManager;
import unnamed.MetaVideoTikTokListener;
import unnamed.ListenerRegistry;
import unnamed.ShareListener;
import unnamed.TimeUnitType;
import unnamed.ToastUtils;

import kotlin.text.StringsKt;

import xyz.doikki.videoplayer.controller.BaseVideoController;
import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

public final class MetaVideoActivity extends BaseActivity {
    
    public ActivityMetaVideoBinding viewBinding;
    
    /**
     * Set from the parsed extra in onCreate; startPlayback throws
     * UninitializedPropertyAccessException if it is still null.
     */
    public MetaAdEntity adEntity;
    
    /**
     * Turns the ad's video url into the url actually played; released first in onDestroy.
     */
    public PreloadManager preloadManager;
    
    /**
     * Given the play listener and then attached to videoView, both in onCreate.
     */
    public TikTokController controller;
    
    /**
     * Created in code in onCreate rather than inflated, and added to the layout's container only
     * in startPlayback.
     */
    public VideoView videoView;
    
    /**
     * Starts false and is only read in this class, in onBackPressed, so back presses do nothing
     * until it becomes true.
     */
    public boolean canExit;
    
    public MetaVideoTikTokListener tikTokListener;
    
    public static final int DEFAULT_TYPE = 0;
    
    @Override
    public final View createContentView() {
        ActivityMetaVideoBinding activityMetaVideoBinding = ActivityMetaVideoBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(activityMetaVideoBinding, "inflate(layoutInflater)");
        this.viewBinding = activityMetaVideoBinding;
        FrameLayout root = activityMetaVideoBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }
    
    /**
     * Needs adEntity, controller, videoView, preloadManager and the binding already set by
     * onCreate; any that is null makes it throw UninitializedPropertyAccessException naming that
     * property.
     */
    public final void startPlayback() {
        MetaAdEntity metaAdEntity = this.adEntity;
        if (metaAdEntity != null) {
            // The show is recorded before the event and before playback, so it is counted even if
            // a later step throws.
            AdStats.recordShow(metaAdEntity);
            MetaAdEntity metaAdEntity2 = this.adEntity;
            if (metaAdEntity2 != null) {
                HashMap params = new HashMap<>();
                String deviceId;
                // Cached device id, read from storage or created on first use.
                if (DeviceIds.uniqueDeviceId == null) {
                    // The null test is repeated under the class lock, so a thread that waited
                    // there reuses an id another thread has just stored.
                    synchronized (DeviceIds.class) {
                        if (DeviceIds.uniqueDeviceId == null) {
                            // A stored KEY_UDID value is copied into the static field so later
                            // calls skip storage; with none stored, createUniqueDeviceId supplies
                            // the id.
                            String storedId = KeyValueStore.getPreferences().getString("KEY_UDID", null);
                            if (storedId != null) {
                                DeviceIds.uniqueDeviceId = storedId;
                                deviceId = DeviceIds.uniqueDeviceId;
                            } else {
                                deviceId = DeviceIds.createUniqueDeviceId();
                            }
                        } else {
                            deviceId = DeviceIds.uniqueDeviceId;
                        }
                    }
                } else {
                    deviceId = DeviceIds.uniqueDeviceId;
                }
                // Throws NullPointerException if no id was obtained, so the event never carries a
                // null device id.
                Intrinsics.checkNotNullExpressionValue(deviceId, "getUniqueDeviceId()");
                params.put("Device_ID", deviceId);
                params.put("url", metaAdEntity2.getUrl());
                // Title and info are joined without a separator, e.g. "Gift" and "Box" give
                // "GiftBox"; a null part becomes the text "null".
                params.put("title", metaAdEntity2.getTitle() + metaAdEntity2.getInfo());
                params.put("type", String.valueOf(metaAdEntity2.getType()));
                params.put("DAY", AppUtils.Companion.currentDay());
                // A static registry; when it is null no event is sent and playback still goes on.
                List loggers = ListenerRegistry.listeners;
                if (loggers != null) {
                    try {
                        // The event name does not start with "LANGUAGE", so this test is false and
                        // the loop below sends the event to each listener.
                        if (StringsKt.startsWith("META_AD_VIDEO_GIFT_SHOW", "LANGUAGE", false)) {
                            ((ShareListener) loggers.get(loggers.size() - 1)).onEvent("META_AD_VIDEO_GIFT_SHOW", params);
                        } else {
                            // An exception from any listener ends the loop, so later listeners
                            // miss the event; it is swallowed so playback still starts.
                            for (ShareListener logger : (List<ShareListener>) loggers) {
                                logger.onEvent("META_AD_VIDEO_GIFT_SHOW", params);
                            }
                        }
                    } catch (Exception e) {
                    }
                }
                TikTokController tikTokController = this.controller;
                if (tikTokController != null) {
                    MetaAdEntity metaAdEntity3 = this.adEntity;
                    if (metaAdEntity3 != null) {
                        // The controller receives the ad and this activity before tiktokView is
                        // registered with it.
                        tikTokController.bindAdInfo(metaAdEntity3, this);
                        BaseVideoController baseVideoController = this.controller;
                        if (baseVideoController != null) {
                            ActivityMetaVideoBinding activityMetaVideoBinding = this.viewBinding;
                            if (activityMetaVideoBinding != null) {
                                // With the second argument true, the controller forwards player
                                // state to tiktokView without adding it to its own layout, so the
                                // view stays where the activity layout places it.
                                baseVideoController.addControlComponent(activityMetaVideoBinding.tiktokView, true);
                                ActivityMetaVideoBinding activityMetaVideoBinding2 = this.viewBinding;
                                if (activityMetaVideoBinding2 != null) {
                                    ViewGroup container = activityMetaVideoBinding2.container;
                                    VideoView videoView = this.videoView;
                                    if (videoView != null) {
                                        // Index 0 places the video under the container's other
                                        // children, so they draw on top of it.
                                        container.addView(videoView, 0);
                                        PreloadManager manager = this.preloadManager;
                                        if (manager != null) {
                                            MetaAdEntity metaAdEntity4 = this.adEntity;
                                            if (metaAdEntity4 != null) {
                                                // The url must be set before start(); the preload
                                                // manager decides which url the player opens for the
                                                // ad's video url.
                                                String playUrl = manager.getPlayUrl(metaAdEntity4.getVideoUrl());
                                                VideoView videoView2 = this.videoView;
                                                if (videoView2 != null) {
                                                    videoView2.setUrl(playUrl);
                                                    VideoView videoView3 = this.videoView;
                                                    if (videoView3 != null) {
                                                        videoView3.start();
                                                        VideoView videoView4 = this.videoView;
                                                        if (videoView4 != null) {
                                                            // Added after start(), so it only hears state
                                                            // changes made after start() returns.
                                                            videoView4.addOnStateChangeListener(new BaseVideoView.OnStateChangeListener() {
                                                                        
                                                                // Only play-state changes are handled.
                                                                @Override
                                                                public final void onPlayerStateChanged(int playerState) {
                                                                }
                                                                
                                                                @Override
                                                                public final void onPlayStateChanged(int playState) {
                                                                    // STATE_ERROR finishes the activity and
                                                                    // STATE_PLAYING starts the countdown; any other
                                                                    // state is ignored.
                                                                    if (playState != VideoView.STATE_ERROR) {
                                                                        // Nothing limits this to the first play, so each
                                                                        // later change into STATE_PLAYING sets up the
                                                                        // countdown again from 0.
                                                                        if (playState == VideoView.STATE_PLAYING) {
                                                                            VideoView videoView = MetaVideoActivity.this.videoView;
                                                                            if (videoView != null) {
                                                                                // getDuration is in milliseconds and integer
                                                                                // division drops the remainder, e.g. 12900 ms gives
                                                                                // 12 s.
                                                                                long seconds = videoView.getDuration() / 1000;
                                                                                // Countdown length: at most 30 seconds, 8 for videos shorter than 5.
                                                                                long duration;
                                                                                // E.g. 45 s gives 30, 12 s stays 12, and 3 s or an
                                                                                // unknown length of 0 gives 8.
                                                                                if (seconds > 30L) {
                                                                                    duration = 30L;
                                                                                } else if (seconds < 5L) {
                                                                                    duration = 8L;
                                                                                } else {
                                                                                    duration = seconds;
                                                                                }
                                                                                ActivityMetaVideoBinding activityMetaVideoBinding3 = MetaVideoActivity.this.viewBinding;
                                                                                if (activityMetaVideoBinding3 != null) {
                                                                                    // The same clamped value fills both numeric
                                                                                    // arguments, counted in seconds;
                                                                                    // CountdownFinishListener receives this activity.
                                                                                    activityMetaVideoBinding3.progressBar.setupCountDown(new CountdownFinishListener(MetaVideoActivity.this), duration, TimeUnitType.SECONDS, duration);
                                                                                    ActivityMetaVideoBinding activityMetaVideoBinding4 = MetaVideoActivity.this.viewBinding;
                                                                                    if (activityMetaVideoBinding4 != null) {
                                                                                        // Progress goes back to 0 before the countdown
                                                                                        // starts, so a repeated setup begins from empty.
                                                                                        activityMetaVideoBinding4.progressBar.setProgress(0.0F);
                                                                                        ActivityMetaVideoBinding activityMetaVideoBinding5 = MetaVideoActivity.this.viewBinding;
                                                                                        if (activityMetaVideoBinding5 != null) {
                                                                                            activityMetaVideoBinding5.progressBar.startCountdown();
                                                                                        } else {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                    } else {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                } else {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                            } else {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                                                                                throw null;
                                                                            }
                                                                        }
                                                                    } else {
                                                                        Objects.requireNonNull(Timber.Forest);
                                                                        // A player error closes the activity at once,
                                                                        // without waiting for canExit.
                                                                        MetaVideoActivity.this.finish();
                                                                    }
                                                                }
                                                        });
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("adEntity");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("mPreloadManager");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mController");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adEntity");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mController");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adEntity");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adEntity");
            throw null;
        }
    }
    
    /**
     * super.onBackPressed is never called, so back closes the activity only through finish() and
     * only once canExit is true.
     */
    @Override
    public final void onBackPressed() {
        if (canExit) {
            finish();
        }
    }
    
    /**
     * Creates and wires the player objects before reading the extra, because startPlayback needs
     * all of them.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        PreloadManager manager = PreloadManager.getInstance(this, new HashMap());
        Intrinsics.checkNotNullExpressionValue(manager, "getInstance(this, hashMapOf())");
        preloadManager = manager;
        tikTokListener = new MetaVideoTikTokListener(this);
        VideoView videoView = new VideoView(this);
        // Looping replays the ad for as long as the activity stays open.
        videoView.setLooping(true);
        this.videoView = videoView;
        if (videoView != null) {
            videoView.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT);
            VideoView videoView2 = this.videoView;
            if (videoView2 != null) {
                controller = new TikTokController(this);
                TikTokController tikTokController = this.controller;
                if (tikTokController != null) {
                    MetaVideoTikTokListener playListener = this.tikTokListener;
                    if (playListener != null) {
                        // The listener is set on the controller before the controller is attached
                        // to the video view.
                        tikTokController.setTikTokListener(playListener);
                        VideoView videoView3 = this.videoView;
                        if (videoView3 != null) {
                            TikTokController tikTokController2 = this.controller;
                            if (tikTokController2 != null) {
                                videoView3.setVideoController(tikTokController2);
                                ActivityMetaVideoBinding activityMetaVideoBinding = this.viewBinding;
                                if (activityMetaVideoBinding != null) {
                                    activityMetaVideoBinding.close.setOnClickListener(new OnViewClickAction(this, 1));
                                    try {
                                        // Without a "data" extra this is null; Gson.fromJson then
                                        // returns null and the not-null check throws, which the
                                        // catch below handles.
                                        String stringExtra = getIntent().getStringExtra("data");
                                        Gson converter = new Gson();
                                        // Malformed JSON makes Gson throw, ending in the same
                                        // catch.
                                        Object fromJson = converter.fromJson(stringExtra, MetaAdEntity.class);
                                        Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(adEntity…MetaAdEntity::class.java)");
                                        MetaAdEntity metaAdEntity = (MetaAdEntity) fromJson;
                                        this.adEntity = metaAdEntity;
                                        String videoUrl = metaAdEntity.getVideoUrl();
                                        boolean hasVideoUrl = true;
                                        // Null, empty and whitespace-only urls, such as "  ", all
                                        // count as missing.
                                        if (videoUrl == null || StringsKt.isBlank(videoUrl)) {
                                            hasVideoUrl = false;
                                        }
                                        if (!hasVideoUrl) {
                                            ToastUtils.showStyledToastResource(R.string.net_error);
                                            finish();
                                        } else {
                                            // Runs inside the try, so any exception from
                                            // startPlayback is also shown as a network error and
                                            // closes the activity.
                                            startPlayback();
                                        }
                                    } catch (Exception e) {
                                        // Every failure while reading or starting the ad shows the
                                        // same net_error toast.
                                        ToastUtils.showStyledToastResource(R.string.net_error);
                                        finish();
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mController");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mTikTokPlayListener");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mController");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
            throw null;
        }
    }
    
    @Override
    public final void onDestroy() {
        // Releases the preload manager first, then calls release() on the video view. The view is
        // detached only when its parent is a FrameLayout. super.onDestroy runs last.
        PreloadManager manager = this.preloadManager;
        // Any of these fields still null throws before super.onDestroy is reached.
        if (manager != null) {
            manager.release();
            VideoView videoView = this.videoView;
            if (videoView != null) {
                videoView.release();
                View view = this.videoView;
                if (view != null) {
                    ViewParent parent = view.getParent();
                    if (parent instanceof FrameLayout) {
                        ((FrameLayout) parent).removeView(view);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mPreloadManager");
            throw null;
        }
        super.onDestroy();
    }
    
    @Override
    public final void onPause() {
        super.onPause();
        VideoView videoView = this.videoView;
        if (videoView != null) {
            // Paired with onResume, which calls resume() to continue playback.
            videoView.pause();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
            throw null;
        }
    }
    
    @Override
    public final void onResume() {
        super.onResume();
        VideoView videoView = this.videoView;
        if (videoView != null) {
            videoView.resume();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
            throw null;
        }
    }
}
