/*
 * Plays a downloaded video chosen by its URL in an embedded player, next to a three-column grid of
 * successfully downloaded videos. onCreate reads the intent and finds the video's index in the
 * repository list. It then selects that index in the adapter and starts the video through
 * playVideoAt, which loads the stored position and passes the URL to playUrl. The adapter's
 * selected position names the video whose position savePlayPosition writes back; playVideoAt,
 * onPause and a timer task started in onCreate all save this way. playNextVideo moves the
 * selection to the following entry, and debounced clicks open the speed popup or switch the player
 * core.
 */
package com.studio.framework.activity;

import android.os.Bundle;
import android.view.View;
import androidx.lifecycle.LifecycleOwnerKt;

import com.lxj.xpopup.impl.AttachListPopupView;
import com.metasteam.cn.R;
import com.studio.framework.databinding.ActivityDownloadPlayBinding;
import com.studio.framework.player.dk.MetaStandardVideoController;
import com.studio.framework.widget.DebounceClickListener;
import com.studio.framework.widget.layoutmanager.GridLayoutManagerWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import kotlin.coroutines.EmptyCoroutineContext;

import timber.log.Timber;

import unnamed.AppUtils;
import unnamed.BaseActivity2;
import unnamed.ChangePlayerCoreCoroutine;
import unnamed.DelayedAction;
import unnamed.DownloadVideo;
import unnamed.DownloadPlayAdapter;
import unnamed.EventTracker;
import unnamed.ItemClickActions;
import unnamed.LocalDataRepository;
import unnamed.MultiCallbackHandler;
import unnamed.PopupOptions;
import unnamed.SavePositionTask;
import unnamed.ScreenScale;
import unnamed.SetupCallback;
import unnamed.DownloadPlayStateListener;
import unnamed.PlayerType;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import xyz.doikki.videoplayer.controller.BaseVideoController;
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;

public final class DownloadPlayActivity extends BaseActivity2 implements DebounceClickListener {
    public ActivityDownloadPlayBinding binding;
    public DownloadPlayAdapter mAdapter;
    public MetaStandardVideoController mPlayController;
    public String videoUrl;

    /**
     * Replaced in onCreate by the repository's download list; it starts empty, so the size check
     * in playVideoAt finds nothing to play before then.
     */
    public List<DownloadVideo> videoList = new ArrayList<>();
    /**
     * Index into videoList of the entry whose URL came in the intent; it stays 0 when no entry
     * matches.
     */
    public int currentIndex;

    /**
     * Current playback rate; the initial 1 is shown as "1.0" because updateSpeedText receives
     * String.valueOf of a float.
     */
    public float playSpeed = 1;

    public static final int DEFAULT_POSITION = 0;
    /**
     * Position saved for the current video, read in playVideoAt; durationLoaded becomes true only
     * when that read succeeds without an exception.
     */
    public long playDuration;
    public boolean durationLoaded;
    /**
     * The timer and task that save the position are created once in onCreate and cancelled in
     * onDestroy.
     */
    public Timer saveTimer;
    public SavePositionTask saveTask;

    @Override
    public final View createContentView() {
        binding = ActivityDownloadPlayBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String title = getIntent().getStringExtra("title");
        String coverUrl = getIntent().getStringExtra("coverUrl");
        videoUrl = getIntent().getStringExtra("url");
        // A null or whitespace-only URL leaves nothing to play, so the activity shows an error
        // toast and closes before any player setup.
        if (videoUrl == null || StringsKt.isBlank(videoUrl)) {
            AppUtils.showStyledToastResource(R.string.net_error);
            finish();
            return;
        }
        // Shows the initial rate on the label and also applies playSpeed to the player.
        updateSpeedText(String.valueOf(playSpeed));

        binding.lySpeed.setOnClickListener(this);
        binding.changePlayerCore.setOnClickListener(this);

        //初始化控制器
        mPlayController = new MetaStandardVideoController(this);
        mPlayController.setEnableOrientation(true);
        mPlayController.setUpControllers("", "", PlayerType.MOVIE, new SetupCallback(this));

        binding.detailPlayer.setVideoController(mPlayController);

        binding.detailPlayer.addOnStateChangeListener(new DownloadPlayStateListener(this));
        videoList = LocalDataRepository.INSTANCE.getDownloadSuccessVideoList();

        // Linear scan for the first entry whose download URL equals the intent's URL; a URL that
        // matches entry 2 of 5 gives currentIndex 2, and no match leaves it at 0.
        for (int i = 0, size = videoList.size(); i < size; i++) {
            if (Objects.equals(videoUrl, videoList.get(i).getDownloadUrl())) {
                currentIndex = i;
                break;
            }
        }
        //List
        mAdapter = new DownloadPlayAdapter(videoList);
        mAdapter.setItemViewId(R.id.item_ly);
        mAdapter.onItemClickListener = new ItemClickActions(this, 1);
        GridLayoutManagerWrapper mGridLayoutManager = new GridLayoutManagerWrapper(this, 3);
        binding.recyclerView.setLayoutManager(mGridLayoutManager);
        binding.recyclerView.setAdapter(mAdapter);
        // The selection is set before playback starts, because every later save reads its video
        // from mAdapter.selectedPosition.
        mAdapter.selectPosition(currentIndex);

        // The factory is set before playVideoAt so that the first start already uses it.
        binding.detailPlayer.setPlayerFactory(new ExoMediaPlayerFactory());
        playVideoAt(currentIndex);
        DelayedAction delayedAction = new DelayedAction(this, 0);
        if (saveTimer == null) {
            saveTimer = new Timer();
        }
        if (saveTask == null) {
            saveTask = new SavePositionTask(this, delayedAction);
        }
        // A delay of 0 and a period of 60000 ms make the task run at once and then every minute
        // until the timer is cancelled.
        saveTimer.schedule(saveTask, 1000 * 0, 1000 * 60);
    }

    @Override
    public void onNoDoubleClick(View v) {
        // A null view gives a null id, so neither branch runs.
        Integer idx = v != null ? v.getId() : null;
        if (idx != null && idx == R.id.ly_speed) {
            showSpeedPopup(binding.speedTv);
        } else if (idx != null && idx == R.id.changePlayerCore) {
            // Launched in the lifecycle scope, so the coroutine is cancelled when the activity is
            // destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChangePlayerCoreCoroutine(this, null));
        }
    }

    @Override
    public void onClick(View view) {
        // Sends platform clicks through the interface's default implementation instead of handling
        // them here.
        DebounceClickListener.DefaultImpls.onClick(this, view);
    }

    public final void showSpeedPopup(View anchorView) {
        String speed = getString(R.string.play_speed);
        EventTracker.logActionClick(speed);
        PopupOptions popupOption = new PopupOptions();
        popupOption.hasShadowBg = false;
        popupOption.isDismissOnTouchOutside = true;
        popupOption.isDismissOnBackPressed = true;
        popupOption.atView = anchorView;
        String[] inputArray = getResources().getStringArray(R.array.play_speeds);
        MultiCallbackHandler onSelectListener = new MultiCallbackHandler(this, anchorView, 2);
        AttachListPopupView attachListPopup = new AttachListPopupView(this);
        attachListPopup.o0 = inputArray;
        attachListPopup.p0 = null;
        attachListPopup.n0 = 17;
        attachListPopup.q0 = onSelectListener;
        attachListPopup.a = popupOption;
        attachListPopup.H();
    }

    /**
     * Sets the label from text but the rate from the playSpeed field, so callers must update
     * playSpeed before calling this.
     */
    public final void updateSpeedText(String text) {
        binding.speedTv.setText(text);
        binding.detailPlayer.setSpeed(playSpeed);
    }

    public final void playVideoAt(int index) {
        // An index at or past the end of the list is ignored, so an empty list plays nothing.
        if (videoList.size() > index) {
            if (binding.detailPlayer.isPlaying()) {
                try {
                    //保存播放位置
                    DownloadVideo video = mAdapter.items.get(mAdapter.selectedPosition);
                    savePlayPosition(video, binding.detailPlayer.getCurrentPosition());
                } catch (Exception e) {
                    Timber.Forest.e(e, "detailPlayer current position error");
                }
            }
            try {
                binding.detailTitle.setText(videoList.get(index).getTitle() + "(" + videoList.get(index).getIndexName() + ")");
                Timber.Forest.d("playUrl:" + videoList.get(index).getDownloadUrl());
                // Fetches the position saved under the video's id; if this throws, playDuration
                // and durationLoaded keep the values from the previous video.
                playDuration = LocalDataRepository.INSTANCE.getDownloadPlayDuration(videoList.get(index).getId().longValue());
                Timber.Forest.d("initializePlayUrl: playDuration=" + playDuration);
                durationLoaded = true;
            } catch (Exception e) {
                Timber.Forest.e(e, "initializePlayUrl error");
            }
            //设置播放地址
            playUrl(videoList.get(index).getDownloadUrl(), true);
        }
    }

    public final void savePlayPosition(DownloadVideo video, long currentPlayPosition) {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SavePlayPositionCoroutine(currentPlayPosition, video, null));
    }

    public final void playUrl(String url, boolean autoPlay) {
        // Releasing first discards the previous media before the new URL is set and started.
        binding.detailPlayer.release();
        binding.detailPlayer.setUrl(url);
        binding.detailPlayer.start();
    }

    @Override
    public final void onBackPressed() {
        BaseVideoController controller = binding.detailPlayer.getVideoController();
        // The activity closes only when there is no controller or its onBackPressed() returns false.
        if (!(controller != null && controller.onBackPressed())) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            binding.detailPlayer.resume();
        } catch (Exception e) {
            Timber.Forest.e(e);
        }
    }

    @Override
    public final void onPause() {
        try {
            // The save happens before the pause because it runs only while isPlaying is true;
            // pausing first would skip it.
            if (binding.detailPlayer.isPlaying()) {
                //保存播放位置
                DownloadVideo video = mAdapter.items.get(mAdapter.selectedPosition);
                savePlayPosition(video, binding.detailPlayer.getCurrentPosition());
            }
        } catch (Exception e) {
            Timber.Forest.e(e);
        }
        if (binding.detailPlayer.isPlaying()) {
            binding.detailPlayer.pause();
        }
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        try {
            if (saveTimer != null) {
                // Cancelling stops further runs of the save task before the player is released
                // below.
                saveTimer.cancel();
            }
        } catch (Exception e) {
            Timber.Forest.e(e);
        }
        binding.detailPlayer.release();
        super.onDestroy();
    }

    public final void setScreenScale(ScreenScale screenScaleType) {
        binding.detailPlayer.setScreenScaleType(screenScaleType.getValue());
    }

    public static final void playNextVideo(DownloadPlayActivity activity) {
        int index = activity.mAdapter.selectedPosition;
        Timber.Forest.d("Playback done:" + index);
        // Advances only when a later entry exists; with 4 items and index 3 selected, nothing
        // happens.
        if (index < activity.mAdapter.items.size() - 1) {
            AppUtils.showToastShort(activity.getString(R.string.next_video_play));
            index = index + 1;
            // playVideoAt runs before selectPosition, so its save uses the old selection, which is
            // the video that just ended.
            activity.playVideoAt(index);
            activity.mAdapter.selectPosition(index);
        }
    }
}
