package com.studio.framework.activity;

import com.studio.framework.databinding.ActivityOtherSourceSearchBinding;

import unnamed.Video;
import unnamed.cf0;
import unnamed.cy5;
import unnamed.er;
import unnamed.ia2;
import unnamed.ig0;
import unnamed.ip1;
import unnamed.kg0;
import unnamed.qn0;
import unnamed.sp4;
import unnamed.te5;
import unnamed.ti5;

/**
 * Replaces the whole result list with this single video and closes the loading indicators. Any
 * needed reference that is still null ends in an exception.
 */
@qn0(c = "com.studio.framework.activity.ThirdSourceSearchActivity$searchData$1$6$1", f = "ThirdSourceSearchActivity.kt", l = {}, m = "invokeSuspend")
public final class ThirdSourceSearchRefreshCoroutine extends ti5 implements ip1 {
    public final ThirdSourceSearchActivity activity;
    public final Video video;

    public ThirdSourceSearchRefreshCoroutine(ThirdSourceSearchActivity thirdSourceSearchActivity, Video video, cf0<? super ThirdSourceSearchRefreshCoroutine> continuation2) {
        super(2, (cf0) continuation2);
        this.activity = thirdSourceSearchActivity;
        this.video = video;
    }

    @Override
    public final cf0<cy5> create(Object obj, cf0<?> continuation2) {
        return (cf0<cy5>) (cf0) new ThirdSourceSearchRefreshCoroutine(this.activity, this.video, (cf0) continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((ThirdSourceSearchRefreshCoroutine) (Object) create((ig0) coroutineScope, (cf0) continuation2)).invokeSuspend(cy5.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kg0 suspended = kg0.COROUTINE_SUSPENDED;
        sp4.b(obj);
        // Clearing before adding leaves videos holding exactly this one video, unlike the main
        // search, which appends.
        this.activity.videos.clear();
        ThirdSourceSearchActivity thirdSourceSearchActivity = this.activity;
        thirdSourceSearchActivity.videos.add(this.video);
        te5 statusLayoutManager = thirdSourceSearchActivity.statusLayoutManager;
        if (statusLayoutManager == null) {
            ia2.m("statusLayoutManager");
            throw null;
        }
        statusLayoutManager.b();
        er baseListAdapter = this.activity.mCommonAdapter;
        if (baseListAdapter != null) {
            // The adapter is given the activity's videos list, which now holds only this video, so
            // earlier rows are replaced.
            baseListAdapter.D(this.activity.videos);
            ActivityOtherSourceSearchBinding activityOtherSourceSearchBinding = this.activity.binding;
            if (activityOtherSourceSearchBinding != null) {
                activityOtherSourceSearchBinding.refreshLayout.setRefreshing(false);
                // Runs after the list and refresh updates, so it sees the one-item list.
                this.activity.updateSearchState();
                ActivityOtherSourceSearchBinding activityOtherSourceSearchBinding2 = this.activity.binding;
                if (activityOtherSourceSearchBinding2 != null) {
                    activityOtherSourceSearchBinding2.searchBar.i();
                    return cy5.a;
                }
                ia2.m("binding");
                throw null;
            }
            ia2.m("binding");
            throw null;
        }
        ia2.m("mCommonAdapter");
        throw null;
    }
}
