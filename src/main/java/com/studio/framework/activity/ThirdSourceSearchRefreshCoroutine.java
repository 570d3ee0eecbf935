/*
 * Coroutine body that starts a fresh result list in ThirdSourceSearchActivity holding a single
 * video. It resets the activity's videos list to that video, shows the status layout's success
 * view and replaces the adapter's items with the list. It then stops the refresh spinner, updates
 * the search state and calls the search bar's i method. A null statusLayoutManager, mCommonAdapter
 * or binding throws the Kotlin uninitialized-property exception where it is read, so the later
 * steps do not run.
 */
package com.studio.framework.activity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.studio.framework.databinding.ActivityOtherSourceSearchBinding;
import kotlin.jvm.internal.Intrinsics;

import unnamed.Video;
import unnamed.BaseListAdapter;
import unnamed.StatusLayoutManager;

@DebugMetadata(c = "com.studio.framework.activity.ThirdSourceSearchActivity$searchData$1$6$1", f = "ThirdSourceSearchActivity.kt", l = {}, m = "invokeSuspend")
public final class ThirdSourceSearchRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ThirdSourceSearchActivity activity;
    public final Video video;

    public ThirdSourceSearchRefreshCoroutine(ThirdSourceSearchActivity thirdSourceSearchActivity, Video video, Continuation<? super ThirdSourceSearchRefreshCoroutine> continuation2) {
        super(2, (Continuation) continuation2);
        this.activity = thirdSourceSearchActivity;
        this.video = video;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new ThirdSourceSearchRefreshCoroutine(this.activity, this.video, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((ThirdSourceSearchRefreshCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Clearing first leaves the list holding exactly this one video: if an earlier search left
        // 30 entries, the list drops to 1.
        this.activity.videos.clear();
        // The local is the same object as this.activity and only shortens the next few reads.
        ThirdSourceSearchActivity thirdSourceSearchActivity = this.activity;
        thirdSourceSearchActivity.videos.add(this.video);
        StatusLayoutManager statusLayoutManager = thirdSourceSearchActivity.statusLayoutManager;
        if (statusLayoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("statusLayoutManager");
            throw null;
        }
        statusLayoutManager.showSuccessLayout();
        BaseListAdapter baseListAdapter = this.activity.mCommonAdapter;
        if (baseListAdapter != null) {
            // The adapter's rows are replaced with the whole one-item list, unlike
            // ThirdSourceAppendVideoCoroutine, which calls addItem to extend the rows.
            baseListAdapter.setItems(this.activity.videos);
            ActivityOtherSourceSearchBinding activityOtherSourceSearchBinding = this.activity.binding;
            if (activityOtherSourceSearchBinding != null) {
                // The spinner stops before the search state is updated, and unlike
                // SearchRefreshAdapterCoroutine, no load-more end is signalled here.
                activityOtherSourceSearchBinding.refreshLayout.setRefreshing(false);
                this.activity.updateSearchState();
                ActivityOtherSourceSearchBinding activityOtherSourceSearchBinding2 = this.activity.binding;
                if (activityOtherSourceSearchBinding2 != null) {
                    activityOtherSourceSearchBinding2.searchBar.i();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mCommonAdapter");
        throw null;
    }
}
