/*
 * Runs a search entry screen with a search bar, a tag row bound to tagHotKey and a tag row of the
 * latest searches. onCreate configures the bar and attaches this activity as its action listener,
 * plus a text watcher and click listeners for suggestions and both tag rows. It then loads
 * suggestion keys on the IO dispatcher. onResume rebuilds the last-search tags from
 * LocalDataRepository each time the screen comes back. Submitted text is kept in pendingQuery,
 * saved and sent on by submitSearch, and later shown in the bar's placeholder by u and r.
 */
package com.studio.framework.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.lifecycle.LifecycleOwnerKt;

import co.lujun.androidtagview.TagContainerLayout;

import com.mancj.materialsearchbar.MaterialSearchBar;
import com.metasteam.cn.R;
import com.studio.framework.databinding.ActivitySearchSuggestBinding;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import unnamed.AppConfig;
import unnamed.BaseActivity2;
import unnamed.GetAllSuggestKeysCoroutine;
import unnamed.HotTagClickListener;
import unnamed.LocalDataRepository;
import unnamed.SearchTagClickListener;
import unnamed.SearchTextWatcher;
import unnamed.SuggestionsClickListener;

public final class SearchSuggestActivity extends BaseActivity2 implements MaterialSearchBar.b {
    public static final int defaultCode;
    public ActivitySearchSuggestBinding viewBinding;
    public final ArrayList<Long> searchKeys = new ArrayList<>();
    /**
     * Last non-blank text passed to i, and null until then; because TextView.setText(null) shows
     * empty text, u and r show an empty placeholder before the first search.
     */
    public String pendingQuery;

    static {
        defaultCode = 0;
    }

    @Override
    public View createContentView() {
        // viewBinding is set here and read by every other method; each of those reads throws if it
        // is still null.
        ActivitySearchSuggestBinding inflate = ActivitySearchSuggestBinding.inflate(getLayoutInflater());
        this.viewBinding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        FrameLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySearchSuggestBinding activitySearchSuggestBinding = this.viewBinding;
        ActivitySearchSuggestBinding activitySearchSuggestBinding2 = null;
        if (activitySearchSuggestBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activitySearchSuggestBinding = null;
        }
        activitySearchSuggestBinding.searchBar.setSuggestionsEnabled(false);
        ActivitySearchSuggestBinding activitySearchSuggestBinding3 = this.viewBinding;
        if (activitySearchSuggestBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activitySearchSuggestBinding3 = null;
        }
        activitySearchSuggestBinding3.searchBar.r();
        ActivitySearchSuggestBinding activitySearchSuggestBinding4 = this.viewBinding;
        if (activitySearchSuggestBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activitySearchSuggestBinding4 = null;
        }
        // This activity is the bar's MaterialSearchBar.b, whose methods are the overrides i, u and
        // r below.
        activitySearchSuggestBinding4.searchBar.setOnSearchActionListener(this);
        ActivitySearchSuggestBinding activitySearchSuggestBinding5 = this.viewBinding;
        if (activitySearchSuggestBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activitySearchSuggestBinding5 = null;
        }
        MaterialSearchBar materialSearchBar = activitySearchSuggestBinding5.searchBar;
        SearchTextWatcher searchTextWatcher = new SearchTextWatcher(this);
        // SearchTextWatcher, built with this activity, is added as a text-changed listener on the
        // bar's H field.
        materialSearchBar.H.addTextChangedListener(searchTextWatcher);
        ActivitySearchSuggestBinding activitySearchSuggestBinding6 = this.viewBinding;
        if (activitySearchSuggestBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activitySearchSuggestBinding6 = null;
        }
        activitySearchSuggestBinding6.searchBar.setSuggestionsClickListener(new SuggestionsClickListener(this));
        ActivitySearchSuggestBinding activitySearchSuggestBinding7 = this.viewBinding;
        if (activitySearchSuggestBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activitySearchSuggestBinding7 = null;
        }
        // Each tag listener is constructed with this activity, so its callbacks hold a reference
        // to this screen.
        activitySearchSuggestBinding7.tagHotKey.setOnTagClickListener(new HotTagClickListener(this));
        ActivitySearchSuggestBinding activitySearchSuggestBinding8 = this.viewBinding;
        if (activitySearchSuggestBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            activitySearchSuggestBinding2 = activitySearchSuggestBinding8;
        }
        activitySearchSuggestBinding2.tagLastSearch.setOnTagClickListener(new SearchTagClickListener(this));
        // Suggestion keys are fetched on the IO dispatcher in the lifecycle scope, which keeps the
        // work off the main thread and cancels it when the activity is destroyed; this is the last
        // step, after every listener exists.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new GetAllSuggestKeysCoroutine(this, null, null));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reading the list on every resume means a key saved by submitSearch just before
        // another screen opened shows up when the user returns here.
        List<String> sets = LocalDataRepository.INSTANCE.getLastTenSearchKeyStringList();
        ActivitySearchSuggestBinding activitySearchSuggestBinding = this.viewBinding;
        if (activitySearchSuggestBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activitySearchSuggestBinding = null;
        }
        TagContainerLayout tagLastSearch = activitySearchSuggestBinding.tagLastSearch;
        // drop the old tags before showing the latest searches
        tagLastSearch.r0.clear();
        tagLastSearch.removeAllViews();
        tagLastSearch.postInvalidate();
        // Tags are added in list order; an empty list leaves the row with no tags after the clear
        // above.
        for (String it : sets) {
            ActivitySearchSuggestBinding activitySearchSuggestBinding3 = this.viewBinding;
            if (activitySearchSuggestBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activitySearchSuggestBinding3 = null;
            }
            activitySearchSuggestBinding3.tagLastSearch.a(it);
        }
    }

    /**
     * The key is saved before either screen is started. When isMetaAuthAccess is true,
     * SearchActivity.Starter opens the results; otherwise CommonFragmentActivity is started with
     * type 24 and the text under "search".
     */
    public final void submitSearch(String search) {
        LocalDataRepository.INSTANCE.saveOrUpdateSearchKey(search);
        if (AppConfig.INSTANCE.isMetaAuthAccess()) {
            SearchActivity.Starter.start(this, search);
        } else {
            Intrinsics.checkNotNullParameter(search, "search");
            Intent intent = new Intent(this, CommonFragmentActivity.class);
            intent.putExtra("type", 24);
            intent.putExtra("search", search);
            startActivity(intent);
        }
    }

    @Override
    public void i(Editable text) {
        Intrinsics.checkNotNullParameter(text, "text");
        if (!StringsKt.isBlank(text)) {
            this.pendingQuery = text.toString();
            ActivitySearchSuggestBinding activitySearchSuggestBinding = this.viewBinding;
            if (activitySearchSuggestBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activitySearchSuggestBinding = null;
            }
            activitySearchSuggestBinding.searchBar.i();
            String query = this.pendingQuery;
            // This check cannot fail, because pendingQuery was assigned from non-null text a few
            // lines above.
            Intrinsics.checkNotNull(query);
            submitSearch(query);
        }
    }

    @Override
    public void u(boolean enabled) {
        ActivitySearchSuggestBinding activitySearchSuggestBinding = null;
        if (!enabled) {
            ActivitySearchSuggestBinding activitySearchSuggestBinding2 = this.viewBinding;
            if (activitySearchSuggestBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activitySearchSuggestBinding2 = null;
            }
            ((TextView) activitySearchSuggestBinding2.searchBar.findViewById(R.id.mt_placeholder)).setVisibility(View.VISIBLE);
            ActivitySearchSuggestBinding activitySearchSuggestBinding3 = this.viewBinding;
            if (activitySearchSuggestBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                activitySearchSuggestBinding = activitySearchSuggestBinding3;
            }
            ((TextView) activitySearchSuggestBinding.searchBar.findViewById(R.id.mt_placeholder)).setText(this.pendingQuery);
        }
    }

    @Override
    public void r(int index) {
        ActivitySearchSuggestBinding activitySearchSuggestBinding = null;
        if (index == 2) {
            finish();
        } else if (index == 3) {
            ActivitySearchSuggestBinding activitySearchSuggestBinding2 = this.viewBinding;
            if (activitySearchSuggestBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activitySearchSuggestBinding2 = null;
            }
            ((TextView) activitySearchSuggestBinding2.searchBar.findViewById(R.id.mt_placeholder)).setText(this.pendingQuery);
            ActivitySearchSuggestBinding activitySearchSuggestBinding3 = this.viewBinding;
            if (activitySearchSuggestBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                activitySearchSuggestBinding = activitySearchSuggestBinding3;
            }
            activitySearchSuggestBinding.searchBar.i();
        }
    }
}
