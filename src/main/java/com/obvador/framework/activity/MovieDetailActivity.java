/*
 * Hosts a single playback fragment chosen from intent flags, placed in R.id.container as the
 * primary navigation fragment. The base context is wrapped in AudioContextWrapper, and
 * getSystemService also routes "audio" and "connectivity" lookups to the application context.
 * Companion.start packs the video as Gson JSON, plus play index, position, origin and isLive
 * false, into the launching intent. onUserLeaveHint posts a LeaveHintEvent through qx0 so other
 * components can react to the user leaving.
 */
package com.obvador.framework.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obvador.framework.databinding.ActivityCommonFragmentBinding;
import com.google.gson.Gson;
import com.metasteam.cn.R;

import timber.log.Timber;

import unnamed.BaseActivity;
import unnamed.Checks;
import unnamed.Globals;
import unnamed.LeaveHintEvent;
import unnamed.LiveFragment;
import unnamed.MovieDetailFragment;
import unnamed.PlayOnlyFragment;
import unnamed.TvFragment;
import unnamed.VideoInfo;
import unnamed.qx0;

public final class MovieDetailActivity extends BaseActivity {

    public static final Companion companion = new Companion();

    @Override
    public final View createRootView() {
        ActivityCommonFragmentBinding binding = ActivityCommonFragmentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public final Object getSystemService(String name) {
        Object systemService;
        // Both names are logged and served by the application context; any other name, such as
        // "window", goes to the normal lookup.
        if (Checks.same(name, "audio") || Checks.same(name, "connectivity")) {
            Timber.Forest.d("Service:" + name);
            systemService = getApplicationContext().getSystemService(name);
        } else {
            systemService = super.getSystemService(name);
        }
        return systemService;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean isLive = getIntent().getBooleanExtra("isLive", false);
        boolean isTv = getIntent().getBooleanExtra("isTv", false);
        boolean isOnlyPlay = getIntent().getBooleanExtra("isOnlyPlay", false);
        Globals.requestHandler.init();
        Timber.Forest.d("video_info:400");
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction backStackRecord = supportFragmentManager.beginTransaction();
        Globals.requestHandler.init();
        // Flags are checked in order, so isTv wins: with isTv and isLive both true, TvFragment is
        // added.
        if (isTv) {
            TvFragment tvFragment = new TvFragment();
            backStackRecord.setPrimaryNavigationFragment(tvFragment);
            backStackRecord.add(R.id.container, tvFragment, null);
        } else if (isLive) {
            LiveFragment liveFragment = new LiveFragment();
            backStackRecord.setPrimaryNavigationFragment(liveFragment);
            backStackRecord.add(R.id.container, liveFragment, null);
        } else if (isOnlyPlay) {
            PlayOnlyFragment playOnlyFragment = new PlayOnlyFragment();
            backStackRecord.setPrimaryNavigationFragment(playOnlyFragment);
            backStackRecord.add(R.id.container, playOnlyFragment, null);
        } else {
            MovieDetailFragment movieDetailFragment = new MovieDetailFragment();
            backStackRecord.setPrimaryNavigationFragment(movieDetailFragment);
            backStackRecord.add(R.id.container, movieDetailFragment, null);
        }
        // On recreation the FragmentManager restores the fragment added before, so committing
        // again would add a second copy; the transaction built in that case is simply dropped.
        if (savedInstanceState == null) {
            backStackRecord.commit();
        }
    }

    @Override
    public final void onUserLeaveHint() {
        super.onUserLeaveHint();
        // 广播用户离开事件
        qx0.b().g(new LeaveHintEvent());
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // The wrapper makes audio lookups through the base context reach the application context
        // as well.
        super.attachBaseContext(new AudioContextWrapper(newBase));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    public static final class Companion {
        public static void startFrom(Context context, VideoInfo video, Integer from) {
            // Starts with play index 0 and position 0.
            MovieDetailActivity.companion.start(context, video, 0, 0L, from);
        }

        public final void start(Context context, VideoInfo video, Integer playIndex, Long playPosition, Integer from) {
            Intent intent = new Intent(context, MovieDetailActivity.class);
            intent.putExtra("video", new Gson().toJson(video));
            // With boxed arguments these calls resolve to the Serializable overload, so a null
            // playIndex, playPosition or from is stored as null instead of failing.
            intent.putExtra("playIndex", playIndex);
            intent.putExtra("playPosition", playPosition);
            intent.putExtra("from", from);
            // isTv and isOnlyPlay are never put here, so they read as false, and with isLive false
            // this launcher always opens MovieDetailFragment.
            intent.putExtra("isLive", false);
            context.startActivity(intent);
        }
    }
}
