/*
 * Lets the user type or pick a search keyword, keeps a history of confirmed keywords in the local
 * database, and hands each confirmed keyword to SearchActivity. The activity registers itself as
 * the search bar's action listener, so the bar calls onSearchConfirmed, onButtonClicked and
 * onSearchStateChanged. onCreate attaches a text watcher and the suggestion and tag click
 * listeners, each built with this activity. onSearchConfirmed saves the keyword with a fresh
 * timestamp, and onResume reads the ten newest rows back into the recent-search tags, so a keyword
 * just searched shows first on return. lastKeyword carries the latest confirmed text between these
 * callbacks.
 */
package com.obvador.baseapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import co.lujun.androidtagview.TagContainerLayout;

import com.flurry.android.FlurryAgent;
import com.obvador.baseapp.databinding.ActivitySearchSuggestBinding;
import com.obvador.baseapp.db.SearchKeyDao;
import com.mancj.materialsearchbar.MaterialSearchBar;
import com.metasteam.cn.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.AnalyticsParams;
import unnamed.AppData;
import unnamed.AppUtil;
import unnamed.BaseActivity;
import unnamed.CollectAction;
import unnamed.CollectingFlow;
import unnamed.DaoSession;
import unnamed.DeviceUtil;
import unnamed.EntityWriter;
import unnamed.Flow;
import unnamed.FlowTransform;
import unnamed.FlowUtil;
import unnamed.FrameworkData;
import unnamed.HotTagClickListener;
import unnamed.LastTagClickListener;
import unnamed.LifecycleScope;
import unnamed.KotlinIntrinsics;
import unnamed.ListFlow;
import unnamed.QueryBuilder;
import unnamed.SearchKeyEntity;
import unnamed.SearchTextWatcher;
import unnamed.StringUtil;
import unnamed.SuggestionClickListener;

public final class SearchSuggestActivity extends BaseActivity implements MaterialSearchBar.OnSearchActionListener {

    /**
     * View binding for this screen, assigned only in h(); each method re-reads it and throws an
     * uninitialized-property error if it is still null.
     */
    public ActivitySearchSuggestBinding binding;

    /**
     * Text of the last non-blank confirmed search. It is null until the first confirm and is put
     * back into the placeholder when the bar closes or on button code 3.
     */
    public String lastKeyword;

    /**
     * Handles search bar button codes. Code 2 closes this screen, and code 3 writes lastKeyword
     * back into the placeholder and then calls the bar's e(). Any other code is ignored.
     */
    @Override // com.mancj.materialsearchbar.MaterialSearchBar.OnSearchActionListener
    public void onButtonClicked(int i) {
        if (i == 2) {
            finish();
        } else if (i != 3) {
        } else {
            ActivitySearchSuggestBinding activitySearchSuggestBinding = this.binding;
            if (activitySearchSuggestBinding != null) {
                ((TextView) activitySearchSuggestBinding.searchBar.findViewById(R.id.mt_placeholder)).setText(this.lastKeyword);
                ActivitySearchSuggestBinding activitySearchSuggestBinding2 = this.binding;
                if (activitySearchSuggestBinding2 != null) {
                    activitySearchSuggestBinding2.searchBar.e();
                } else {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * Records a confirmed search and opens SearchActivity for it; blank input does nothing. The
     * keyword is looked up by exact match. A found row with a non-empty key only gets its
     * createTime refreshed, while no match inserts a new row. Searching "cats" twice therefore
     * leaves one row whose time moves to the newest. Both branches then run the same navigation
     * and analytics steps.
     */
    @Override // com.mancj.materialsearchbar.MaterialSearchBar.OnSearchActionListener
    public void onSearchConfirmed(CharSequence charSequence) {
        String str;
        KotlinIntrinsics.checkNotNullParameter(charSequence, "text");
        if (!StringUtil.isBlank(charSequence)) {
            // Stored first, because the rest of this method and the placeholder restores read the
            // keyword back from this field.
            this.lastKeyword = String.valueOf(charSequence);
            String str2 = this.lastKeyword;
            KotlinIntrinsics.checkNotNull(str2);
            DaoSession daoSession = AppData.daoSession;
            KotlinIntrinsics.checkNotNull(daoSession);
            QueryBuilder<SearchKeyEntity> queryBuilder = daoSession.getSearchKeyDao().queryBuilder();
            queryBuilder.where(SearchKeyDao.Properties.Key.eq(str2));
            SearchKeyEntity unique = queryBuilder.build().unique();
            boolean z = false;
            if (unique != null) {
                CharSequence charSequence2 = unique.getKey();
                // z becomes true only when the stored key is null or empty. Such a row is not
                // updated, and a new row is inserted below instead.
                if (charSequence2 == null || charSequence2.length() == 0) {
                    z = true;
                }
                if (!z) {
                    // Refreshing createTime on the found row, rather than inserting, stops
                    // repeated searches from adding duplicate rows. It also moves the keyword to
                    // the front of the ten-newest list read in onResume.
                    unique.setCreateTime(System.currentTimeMillis());
                    EntityWriter entityWriter = AppData.daoSession;
                    KotlinIntrinsics.checkNotNull(entityWriter);
                    entityWriter.update(unique);
                    ActivitySearchSuggestBinding activitySearchSuggestBinding = this.binding;
                    if (activitySearchSuggestBinding != null) {
                        activitySearchSuggestBinding.searchBar.e();
                        String str3 = this.lastKeyword;
                        KotlinIntrinsics.checkNotNull(str3);
                        // SearchActivity receives the keyword under the extra name "key".
                        Intent intent = new Intent(this, SearchActivity.class);
                        intent.putExtra("key", str3);
                        startActivity(intent);
                        // Video players are released when leaving for the results screen, so no
                        // playback goes on behind it.
                        GSYVideoManager.releaseAllVideos();
                        // The analytics map gets V1 through AnalyticsParams.put, V2 as the version
                        // code, Device_ID and search_key, and is logged as SEARCH_KEY. For
                        // example, version code 15 and keyword cats give V2=15 and
                        // search_key=cats.
                        HashMap hashMap = new HashMap();
                        Context context = FrameworkData.context;
                        // A null FrameworkData.context throws here, after SearchActivity has
                        // already been started and the row already written.
                        if (context != null) {
                            AnalyticsParams.put(context, "getVersionName(FrameworkData.context)", hashMap, "V1");
                            Context context2 = FrameworkData.context;
                            if (context2 != null) {
                                str = "V2";
                                hashMap.put(str, String.valueOf(AppUtil.getVersionCode(context2)));
                                String uniqueDeviceId = DeviceUtil.getUniqueDeviceId();
                                KotlinIntrinsics.checkNotNullExpressionValue(uniqueDeviceId, "getUniqueDeviceId()");
                                hashMap.put("Device_ID", uniqueDeviceId);
                                hashMap.put("search_key", str3);
                                FlurryAgent.logEvent("SEARCH_KEY", hashMap);
                                return;
                            }
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Reached when no row matched, or when the matched row's key was empty. A new row with
            // the current time is inserted, and then the same navigation and analytics as the
            // update branch follow.
            SearchKeyEntity searchKeyEntity = new SearchKeyEntity();
            searchKeyEntity.setKey(str2);
            searchKeyEntity.setCreateTime(System.currentTimeMillis());
            EntityWriter entityWriter2 = AppData.daoSession;
            KotlinIntrinsics.checkNotNull(entityWriter2);
            entityWriter2.insert(searchKeyEntity);
            ActivitySearchSuggestBinding activitySearchSuggestBinding2 = this.binding;
            if (activitySearchSuggestBinding2 != null) {
                activitySearchSuggestBinding2.searchBar.e();
                String str32 = this.lastKeyword;
                KotlinIntrinsics.checkNotNull(str32);
                Intent intent2 = new Intent(this, SearchActivity.class);
                intent2.putExtra("key", str32);
                startActivity(intent2);
                GSYVideoManager.releaseAllVideos();
                HashMap hashMap2 = new HashMap();
                Context context3 = FrameworkData.context;
                if (context3 != null) {
                    AnalyticsParams.put(context3, "getVersionName(FrameworkData.context)", hashMap2, "V1");
                    Context context4 = FrameworkData.context;
                    if (context4 != null) {
                        str = "V2";
                        hashMap2.put(str, String.valueOf(AppUtil.getVersionCode(context4)));
                        String uniqueDeviceId2 = DeviceUtil.getUniqueDeviceId();
                        KotlinIntrinsics.checkNotNullExpressionValue(uniqueDeviceId2, "getUniqueDeviceId()");
                        hashMap2.put("Device_ID", uniqueDeviceId2);
                        hashMap2.put("search_key", str32);
                        FlurryAgent.logEvent("SEARCH_KEY", hashMap2);
                        return;
                    }
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                KotlinIntrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Acts only when the bar closes (false). The placeholder becomes visible (0 is View.VISIBLE)
     * and shows the last confirmed keyword, which is empty text before any search.
     */
    @Override // com.mancj.materialsearchbar.MaterialSearchBar.OnSearchActionListener
    public void onSearchStateChanged(boolean z) {
        if (!z) {
            ActivitySearchSuggestBinding activitySearchSuggestBinding = this.binding;
            if (activitySearchSuggestBinding != null) {
                ((TextView) activitySearchSuggestBinding.searchBar.findViewById(R.id.mt_placeholder)).setVisibility(0);
                ActivitySearchSuggestBinding activitySearchSuggestBinding2 = this.binding;
                if (activitySearchSuggestBinding2 != null) {
                    ((TextView) activitySearchSuggestBinding2.searchBar.findViewById(R.id.mt_placeholder)).setText(this.lastKeyword);
                } else {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * Inflates the layout and stores the binding before returning its root. onCreate reads binding
     * right after super.onCreate, so this must have run by then or the first access throws.
     */
    @Override // unnamed.BaseActivity
    public View h() {
        ActivitySearchSuggestBinding inflate = ActivitySearchSuggestBinding.inflate(getLayoutInflater());
        KotlinIntrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
        FrameLayout root = inflate.getRoot();
        KotlinIntrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * Connects the search bar and both tag lists to listener objects that hold this activity, then
     * starts collecting from AppData.keyIds. Every listener is attached before collection begins.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivitySearchSuggestBinding activitySearchSuggestBinding = this.binding;
        if (activitySearchSuggestBinding != null) {
            // The bar's built-in suggestions are switched off, yet a suggestion click listener is
            // still set below.
            activitySearchSuggestBinding.searchBar.setSuggestionsEnabled(false);
            ActivitySearchSuggestBinding activitySearchSuggestBinding2 = this.binding;
            if (activitySearchSuggestBinding2 != null) {
                activitySearchSuggestBinding2.searchBar.i();
                ActivitySearchSuggestBinding activitySearchSuggestBinding3 = this.binding;
                if (activitySearchSuggestBinding3 != null) {
                    activitySearchSuggestBinding3.searchBar.setOnSearchActionListener(this);
                    ActivitySearchSuggestBinding activitySearchSuggestBinding4 = this.binding;
                    if (activitySearchSuggestBinding4 != null) {
                        MaterialSearchBar materialSearchBar = activitySearchSuggestBinding4.searchBar;
                        SearchTextWatcher searchTextWatcher = new SearchTextWatcher(this);
                        materialSearchBar.h.addTextChangedListener(searchTextWatcher);
                        ActivitySearchSuggestBinding activitySearchSuggestBinding5 = this.binding;
                        if (activitySearchSuggestBinding5 != null) {
                            activitySearchSuggestBinding5.searchBar.setSuggestionsClickListener(new SuggestionClickListener(this));
                            ActivitySearchSuggestBinding activitySearchSuggestBinding6 = this.binding;
                            if (activitySearchSuggestBinding6 != null) {
                                // Taps on hot tags and on recent-search tags go to separate
                                // listener classes, each built with this activity.
                                activitySearchSuggestBinding6.tagHotKey.setOnTagClickListener(new HotTagClickListener(this));
                                ActivitySearchSuggestBinding activitySearchSuggestBinding7 = this.binding;
                                if (activitySearchSuggestBinding7 != null) {
                                    activitySearchSuggestBinding7.tagLastSearch.setOnTagClickListener(new LastTagClickListener(this));
                                    // Observe the stored key ids within this activity's lifecycle scope.
                                    List<Long> keyIds = AppData.keyIds;
                                    Flow flow = FlowUtil.transformFlow(new ListFlow(keyIds), 0, new FlowTransform(null, null), 1, null);
                                    CollectAction collectAction = new CollectAction(this, null);
                                    FlowUtil.launchIn(new CollectingFlow(flow, collectAction), LifecycleScope.of(this));
                                    return;
                                }
                                KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Rebuilds the recent-search tags on every resume, so a keyword confirmed before leaving
     * appears on return. Rows are read newest first by createTime and capped at ten, so with 12
     * stored keywords only the 10 newest show. A null or empty result leaves the tag list empty.
     */
    @Override
    public void onResume() {
        super.onResume();
        ArrayList arrayList = new ArrayList();
        DaoSession daoSession = AppData.daoSession;
        KotlinIntrinsics.checkNotNull(daoSession);
        QueryBuilder<SearchKeyEntity> queryBuilder = daoSession.getSearchKeyDao().queryBuilder();
        queryBuilder.order(" DESC", SearchKeyDao.Properties.CreateTime);
        queryBuilder.limit(10);
        List<SearchKeyEntity> list = queryBuilder.build().list();
        if (!(list == null || list.isEmpty())) {
            for (SearchKeyEntity searchKeyEntity : list) {
                String str = searchKeyEntity.getKey();
                // A row with a null key throws here instead of adding a null tag.
                KotlinIntrinsics.checkNotNullExpressionValue(str, "key.key");
                arrayList.add(str);
            }
        }
        ActivitySearchSuggestBinding activitySearchSuggestBinding = this.binding;
        if (activitySearchSuggestBinding != null) {
            TagContainerLayout tagContainerLayout = activitySearchSuggestBinding.tagLastSearch;
            tagContainerLayout.I.clear();
            tagContainerLayout.removeAllViews();
            tagContainerLayout.postInvalidate();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                String str2 = (String) it.next();
                ActivitySearchSuggestBinding activitySearchSuggestBinding2 = this.binding;
                if (activitySearchSuggestBinding2 != null) {
                    // Tags are added in query order, so the newest keyword comes first.
                    activitySearchSuggestBinding2.tagLastSearch.a(str2);
                } else {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            return;
        }
        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
