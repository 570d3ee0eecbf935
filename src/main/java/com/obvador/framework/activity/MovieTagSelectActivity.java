/*
 * Lets the user choose tags in a tagMine tag area. onCreate passes LoadTagsTask to xe0.D and
 * reports the page. onBackPressed lets back close the screen freely only when other tracked
 * activities exist; otherwise it requires enough chosen tags.
 */
package com.obvador.framework.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.obvador.framework.databinding.ActivityMovieCatalogBinding;
import com.metasteam.cn.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;

import timber.log.Timber;

import unnamed.AppData;
import unnamed.BaseActivity;
import unnamed.CatalogItem;
import unnamed.LoadTagsTask;
import unnamed.MovieTag;
import unnamed.ToastUtils;
import unnamed.iq1;
import unnamed.om0;
import unnamed.xe0;
import unnamed.xx5;

public final class MovieTagSelectActivity extends BaseActivity {
    public static final int UNSET_VALUE = 0;
    public ActivityMovieCatalogBinding binding;
    public ArrayList<String> mainTags = new ArrayList<>();
    public ArrayList<String> subTags = new ArrayList<>();
    public ArrayList<String> extraTags = new ArrayList<>();
    public final ArrayList<String> allTags = new ArrayList<>();
    /**
     * These caches are WeakHashMaps, so an entry can vanish once its String key has no other
     * strong reference, and a lookup may miss even after a put.
     */
    public WeakHashMap<String, List<MovieTag>> tagsCache = new WeakHashMap<>();
    public WeakHashMap<String, String> tagTitleCache = new WeakHashMap<>();
    public WeakHashMap<String, List<CatalogItem>> tagItemCache = new WeakHashMap<>();
    public WeakHashMap<String, List<MovieTag>> pagedTagCache = new WeakHashMap<>();
    public WeakHashMap<String, String> tagLabelCache = new WeakHashMap<>();
    public int pageIndex = 1;

    @Override
    public final View createContentView() {
        ActivityMovieCatalogBinding activityMovieCatalogBindingInflate = ActivityMovieCatalogBinding.inflate(getLayoutInflater());
        iq1.u(activityMovieCatalogBindingInflate, "inflate(layoutInflater)");
        this.binding = activityMovieCatalogBindingInflate;
        FrameLayout frameLayoutRoot = activityMovieCatalogBindingInflate.getRoot();
        iq1.u(frameLayoutRoot, "binding.root");
        return frameLayoutRoot;
    }

    @Override
    public final void onBackPressed() {
        Timber.Forest forest = Timber.Forest;
        AppData app = AppData.INSTANCE;
        ArrayList<Activity> arrayList = AppData.activities;
        arrayList.size();
        Objects.requireNonNull(forest);
        // As the last open activity, leaving requires enough chosen tags.
        if (arrayList.size() >= 2) {
            super.onBackPressed();
            return;
        }
        // On this path back closes the screen only with at least two chosen tags. With fewer it only
        // shows a hint.
        ActivityMovieCatalogBinding activityMovieCatalogBinding = this.binding;
        if (activityMovieCatalogBinding != null) {
            // For example, one chosen tag shows need_choose_more and keeps the screen open, while
            // two or more close it.
            if (activityMovieCatalogBinding.tagMine.getTags().size() < 2) {
                ToastUtils.showText(getString(R.string.need_choose_more));
            } else {
                super.onBackPressed();
            }
        } else {
            iq1.b0("binding");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity itself is passed to LoadTagsTask, so loaded tags come back through that
        // task rather than through any value returned here.
        xe0.D(xx5.t(this), om0.b, new LoadTagsTask(this, null), 2);
        reportPage(12L, "1");
    }
}
