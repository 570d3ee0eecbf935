/*
 * Host activity that picks a single fragment for R.id.container from its intent extras.
 * IntentLauncher builds those intents and sends a Video or a Movie as Gson JSON, plus an optional
 * play index, play position and origin. onCreate parses the extras, requires
 * Deferreds.sIRequestHandler to be set and calls its onComplete, and adds a fragment only on a
 * fresh start. Audio lookups reach the application context through AudioContextWrapper, and this
 * class's getSystemService does the same for both audio and connectivity.
 */
package com.studio.framework.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.metasteam.cn.R;
import com.studio.framework.databinding.ActivityCommonFragmentBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

import unnamed.BaseActivity2;
import unnamed.Deferreds;
import unnamed.DuanjuDetailFragment;
import unnamed.EntityLiveData;
import unnamed.LiveDetailFragment;
import unnamed.Movie;
import unnamed.MovieDetailFragment;
import unnamed.MovieDetailFragment3;
import unnamed.MoviePlayFragment;
import unnamed.TvCatalogDetailFragment;
import unnamed.ValueHolder;
import unnamed.UpdateCallbacks;
import unnamed.Video;

public final class MovieDetailActivity extends BaseActivity2 {
    public static final int DEFAULT_FLAG = 0;

    static {
        new IntentLauncher();
    }

    public static final class IntentLauncher {
        /**
         * Intents built here carry no movie, isTv or isOnlyPlay extra and set isLive to false, so
         * onCreate always ends in its final video-type branch. A new Gson is created on each call.
         */
        public static void start(Context context, Video video, Integer playIndex, Long playPosition, Integer from) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(video, "video");
            Intent intent = new Intent(context, MovieDetailActivity.class);

            intent.putExtra("video", new Gson().toJson(video));
            intent.putExtra("playIndex", playIndex);
            intent.putExtra("playPosition", playPosition);
            intent.putExtra("from", from);
            intent.putExtra("isLive", false);
            context.startActivity(intent);
        }

        /**
         * Fills defaults from bit flags: 4 forces playIndex 0, 8 forces playPosition 0L and 16
         * forces from to -1. A clear bit passes null for the first two and keeps the caller's
         * from. For example, flags 12 gives playIndex 0, playPosition 0L and the caller's from.
         */
        public static void startWithDefaults(Context context, Video video, Integer from, int flags) {
            start(context, video, (flags & 4) != 0 ? Integer.valueOf(0) : null, (flags & 8) != 0 ? Long.valueOf(0L) : null,
                    (flags & 16) != 0 ? Integer.valueOf(-1) : from);
        }

        /**
         * Sends only the movie JSON, which makes onCreate pick MovieDetailFragment ahead of every
         * other branch.
         */
        public static void startMovie(Context context, Movie movie) {
            Intrinsics.checkNotNullParameter(movie, "movie");
            Intent intent = new Intent(context, MovieDetailActivity.class);

            intent.putExtra("movie", new Gson().toJson(movie));
            context.startActivity(intent);
        }
    }

    @Override
    public final View createContentView() {
        // The binding is not kept; only its root becomes the content view.
        ActivityCommonFragmentBinding inflated = ActivityCommonFragmentBinding.inflate(getLayoutInflater());
        FrameLayout root = inflated.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isLive = getIntent().getBooleanExtra("isLive", false);
        boolean isTv = getIntent().getBooleanExtra("isTv", false);
        boolean isOnlyPlay = getIntent().getBooleanExtra("isOnlyPlay", false);
        String movieJson = getIntent().getStringExtra("movie");
        // A blank movie string counts as absent, so it cannot select MovieDetailFragment.
        boolean hasMovie = !(movieJson == null || StringsKt.isBlank(movieJson));
        String videoJson = getIntent().getStringExtra("video");
        Object video;
        if (videoJson != null) {
            try {
                // Malformed JSON is caught and treated like a missing video, which leads to
                // MovieDetailFragment3 below.
                video = new Gson().fromJson(videoJson, new EntityLiveData().getType());
            } catch (Exception e) {
                Timber.Forest.getClass();
                video = null;
            }
        } else {
            video = null;
        }
        Timber.Forest forest2 = Timber.Forest;
        // sIRequestHandler must be initialised before this screen opens; otherwise the
        // fall-through path throws UninitializedPropertyAccessException.
        UpdateCallbacks requestHandler = Deferreds.sIRequestHandler;
        if (requestHandler != null) {
            requestHandler.onComplete();
            forest2.getClass();
            // On recreation the fragment manager restores the earlier fragment, so adding one here
            // would stack a second copy; onComplete has still run above.
            if (savedInstanceState != null) {
                return;
            }
            androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
            // The order of checks is movie, then isTv, then isLive, then isOnlyPlay, then the
            // video type; the first true condition wins even if later flags are also set.
            if (hasMovie) {
                MovieDetailFragment detailFragment = new MovieDetailFragment();
                transaction.k(detailFragment);
                transaction.c(R.id.container, detailFragment, null, 1);
            } else if (isTv) {
                TvCatalogDetailFragment tvCatalogDetailFragment = new TvCatalogDetailFragment();
                transaction.k(tvCatalogDetailFragment);
                transaction.c(R.id.container, tvCatalogDetailFragment, null, 1);
            } else if (isLive) {
                LiveDetailFragment liveDetailFragment = new LiveDetailFragment();
                transaction.k(liveDetailFragment);
                transaction.c(R.id.container, liveDetailFragment, null, 1);
            } else if (isOnlyPlay) {
                MoviePlayFragment moviePlayFragment = new MoviePlayFragment();
                transaction.k(moviePlayFragment);
                transaction.c(R.id.container, moviePlayFragment, null, 1);
            } else {
                // video type 7 opens the short-drama detail screen
                if (video == null || ((Video) video).getType() != 7) {
                    MovieDetailFragment3 detailFragment3 = new MovieDetailFragment3();
                    transaction.k(detailFragment3);
                    transaction.c(R.id.container, detailFragment3, null, 1);
                } else {
                    DuanjuDetailFragment duanjuDetailFragment = new DuanjuDetailFragment();
                    transaction.k(duanjuDetailFragment);
                    transaction.c(R.id.container, duanjuDetailFragment, null, 1);
                }
            }
            transaction.f();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sIRequestHandler");
        throw null;
    }

    @Override
    public final void onUserLeaveHint() {
        super.onUserLeaveHint();
        // Posts ValueHolder(10) on the default EventBus when the user sends the screen to the
        // background by their own action, for example by pressing Home.
        EventBus.getDefault().post(new ValueHolder(10));
    }

    @Override
    public final void attachBaseContext(Context baseContext) {
        // Wrapping the base context makes context-level audio lookups resolve to the application
        // context as well.
        super.attachBaseContext(new AudioContextWrapper(baseContext));
    }

    @Override
    public final Object getSystemService(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Both names are compared exactly. Matching lookups on this activity get the application
        // context's manager, and anything else falls through to the usual activity lookup.
        if (Intrinsics.areEqual(name, "audio") || Intrinsics.areEqual(name, "connectivity")) {
            Timber.Forest forest = Timber.Forest;
            forest.getClass();
            return getApplicationContext().getSystemService(name);
        }
        return super.getSystemService(name);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
