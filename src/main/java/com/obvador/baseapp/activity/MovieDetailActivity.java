/*
 * Hosts a single MovieDetailFragment in R.id.container and sends audio and connectivity service
 * lookups to the application context, both through the wrapped base context and through its own
 * getSystemService override. Callers open it through the static launcher, which turns the video
 * into JSON and passes play index, position and origin as extras. The back key is first offered to
 * the fragment ro.G returns from the manager's list, and default back handling runs only if that
 * fragment does not consume it.
 */
package com.obvador.baseapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.obvador.baseapp.databinding.ActivityCommonFragmentBinding;
import com.google.gson.Gson;
import com.metasteam.cn.R;

import java.util.List;

import unnamed.BackPressHandler;
import unnamed.BaseActivity;
import unnamed.LogUtil;
import unnamed.MovieDetailFragment;
import unnamed.VideoInfo;
import unnamed.my;
import unnamed.ro;

public final class MovieDetailActivity extends BaseActivity {
    /**
     * Shared instance that callers use to start this screen.
     */
    public static final Launcher launcher = new MovieDetailActivity.Launcher(null);

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base means lookups made through the base context also answer "audio" from
        // the application context, not only calls reaching the override below.
        super.attachBaseContext(new AudioSafeContextWrapper(newBase));
    }

    @Override
    public Object getSystemService(String name) {
        Object systemService;
        if ("audio".equals(name) || "connectivity".equals(name)) {
            // 音频和网络服务从 Application Context 获取
            LogUtil.INSTANCE.log("1--getSystemService--" + name);
            systemService = getApplicationContext().getSystemService(name);
        } else {
            systemService = super.getSystemService(name);
        }
        return systemService;
    }

    @Override
    public View createContentView() {
        ActivityCommonFragmentBinding binding = ActivityCommonFragmentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onBackPressed() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        Fragment fragment = ro.G(fragments);
        // Skips default back handling only when the fragment implements BackPressHandler and
        // returns true; a null fragment or any other type falls through.
        boolean handle = fragment instanceof BackPressHandler && ((BackPressHandler) fragment).handleBackPressed();
        if (!handle) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a second copy in the container.
        if (savedInstanceState != null) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        BackStackRecord fragmentTransaction = new BackStackRecord(fm);
        Fragment playerFragment = new MovieDetailFragment();
        fragmentTransaction.b(R.id.container, playerFragment);
        fragmentTransaction.s(playerFragment);
        fragmentTransaction.d();
    }

    public static final class Launcher {
        public Launcher(my marker) {
        }

        /**
         * Bits in mask replace arguments with defaults: 4 sets playIndex to 0, 8 sets playPosition
         * to 0, 16 sets from to -1; for example mask 12 resets index and position but keeps from.
         * Other bits are ignored.
         */
        public static void startDefault(MovieDetailActivity.Launcher instance, Context context, VideoInfo video, Integer playIndex, Integer playPosition, Integer from, int mask) {
            if ((mask & 4) != 0) {
                playIndex = 0;
            }

            if ((mask & 8) != 0) {
                playPosition = 0;
            }

            if ((mask & 16) != 0) {
                from = -1;
            }

            instance.start(context, video, playIndex, playPosition, from);
        }

        public final void start(Context context, VideoInfo video, Integer playIndex, Integer playPosition, Integer from) {
            Intent intent = new Intent(context, MovieDetailActivity.class);
            // The video travels as a JSON string, so the receiving side must parse it back; the
            // Integer arguments below match the Serializable overload of putExtra, so a null is
            // stored as is rather than unboxed.
            intent.putExtra("video", (new Gson()).toJson(video));
            intent.putExtra("playIndex", playIndex);
            intent.putExtra("playPosition", playPosition);
            intent.putExtra("from", from);
            context.startActivity(intent);
        }

    }
}
