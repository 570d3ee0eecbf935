/*
 * Activity for picking tags. onCreate starts MovieTagInitDataJob on the IO dispatcher and reports
 * the page, while the public tag lists, typeIds and caches are left for that job and other code to
 * fill. Back is held while this is the only activity in AppConfig's list, and it warns when fewer
 * than two tags are chosen.
 */
package com.studio.framework.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import com.metasteam.cn.R;
import com.studio.framework.databinding.ActivityMovieCatalogBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import timber.log.Timber;

import unnamed.AppConfig;
import unnamed.AppUtils;
import unnamed.BaseActivity2;
import unnamed.Catalog;
import unnamed.MovieTagInitDataJob;
import unnamed.Theme;

public final class MovieTagActivity extends BaseActivity2 {
    public static final int DEFAULT_FLAG = 0;

    public ActivityMovieCatalogBinding binding;

    public final ArrayList<String> tagsA = new ArrayList<>();
    public final ArrayList<String> tagsB = new ArrayList<>();
    public final ArrayList<String> tagsC = new ArrayList<>();
    public final ArrayList tagsD = new ArrayList<>();
    /** The source ids whose tags are offered (MovieTagInitDataJob fills it). */
    public final ArrayList<Long> typeIds = new ArrayList<>();
    /**
     * These caches are WeakHashMaps keyed by strings, so an entry can disappear once its key is no
     * longer strongly referenced elsewhere; readers must handle a miss.
     */
    public final WeakHashMap<String, List<Theme>> movieCache = new WeakHashMap<>();
    public final WeakHashMap<String, String> titleCache = new WeakHashMap<>();
    public final WeakHashMap<String, List<Catalog>> detailCache = new WeakHashMap<>();
    public final WeakHashMap<String, List<Theme>> episodeCache = new WeakHashMap<>();
    public final WeakHashMap<String, String> urlCache = new WeakHashMap<>();
    public final int pageSize = 1;

    @Override
    public final View createContentView() {
        ActivityMovieCatalogBinding inflated = ActivityMovieCatalogBinding.inflate(getLayoutInflater());
        binding = inflated;
        FrameLayout frameLayout = inflated.getRoot();
        Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
        return frameLayout;
    }

    @Override
    public final void onBackPressed() {
        Timber.Forest forest = Timber.Forest;
        AppConfig appConfig = AppConfig.INSTANCE;
        appConfig.getAllActivity().size();
        forest.getClass();
        // as the only open activity, back does not close the screen; it only warns about too few tags
        if (appConfig.getAllActivity().size() < 2) {
            // For example, with one activity and one chosen tag the user sees a toast, and with
            // one activity and three tags back does nothing at all.
            if (binding.tagMine.getTags().size() < 2) {
                AppUtils.showToast(getString(R.string.need_choose_more));
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loading runs on IO within the lifecycle scope, so it is cancelled if the activity is
        // destroyed first.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new MovieTagInitDataJob(this, null));
        reportPage(12, "1");
    }
}
