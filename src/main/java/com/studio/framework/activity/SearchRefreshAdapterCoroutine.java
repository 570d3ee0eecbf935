package com.studio.framework.activity;

import com.studio.framework.databinding.ActivitySearchBinding;

import unnamed.Video;
import unnamed.cf0;
import unnamed.cy5;
import unnamed.er;
import unnamed.ia2;
import unnamed.ig0;
import unnamed.ip1;
import unnamed.kg0;
import unnamed.ln2;
import unnamed.qn0;
import unnamed.qp;
import unnamed.sp4;
import unnamed.te5;
import unnamed.ti5;

/**
 * Appends one video to the existing list and closes the loading indicators: status layout,
 * pull-to-refresh, load-more footer and search bar. Any needed reference that is still null ends
 * in an exception.
 */
@qn0(c = "com.studio.framework.activity.SearchActivity$searchData$1$6$2", f = "SearchActivity.kt", l = {}, m = "invokeSuspend")
public final class SearchRefreshAdapterCoroutine extends ti5 implements ip1 {
    public final SearchActivity activity;
    public final Video video;

    public SearchRefreshAdapterCoroutine(SearchActivity searchActivity, Video video, cf0<? super SearchRefreshAdapterCoroutine> continuation2) {
        super(2, (cf0) continuation2);
        this.activity = searchActivity;
        this.video = video;
    }

    @Override
    public final cf0<cy5> create(Object obj, cf0<?> continuation2) {
        return (cf0<cy5>) (cf0) new SearchRefreshAdapterCoroutine(this.activity, this.video, (cf0) continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((SearchRefreshAdapterCoroutine) (Object) create((ig0) coroutineScope, (cf0) continuation2)).invokeSuspend(cy5.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kg0 suspended = kg0.COROUTINE_SUSPENDED;
        sp4.b(obj);
        te5 statusLayoutManager = this.activity.statusLayoutManager;
        if (statusLayoutManager == null) {
            ia2.m("statusLayoutManager");
            throw null;
        }
        statusLayoutManager.b();
        er baseListAdapter = this.activity.mCommonAdapter;
        if (baseListAdapter != null) {
            // The video is added to what the list already shows. Unlike the third-source refresh,
            // the list is not cleared first.
            baseListAdapter.e(this.video);
            ActivitySearchBinding activitySearchBinding = this.activity.binding;
            if (activitySearchBinding != null) {
                activitySearchBinding.refreshLayout.setRefreshing(false);
                er baseListAdapter2 = this.activity.mCommonAdapter;
                if (baseListAdapter2 != null) {
                    // mark loading as finished and drop the load-more footer
                    qp loadMoreModule = baseListAdapter2.q();
                    if (loadMoreModule.d()) {
                        loadMoreModule.e = true;
                        loadMoreModule.d = ln2.End;
                        // The footer position is read just before notifyItemRemoved, so the
                        // removal is reported for that row.
                        int position = loadMoreModule.c();
                        loadMoreModule.a.notifyItemRemoved(position);
                    }
                    // Runs after the list and refresh updates, so it sees the list with the new
                    // video in it.
                    this.activity.updateSearchState();
                    ActivitySearchBinding activitySearchBinding2 = this.activity.binding;
                    if (activitySearchBinding2 != null) {
                        activitySearchBinding2.searchBar.i();
                        return cy5.a;
                    }
                    ia2.m("binding");
                    throw null;
                }
                ia2.m("mCommonAdapter");
                throw null;
            }
            ia2.m("binding");
            throw null;
        }
        ia2.m("mCommonAdapter");
        throw null;
    }
}
