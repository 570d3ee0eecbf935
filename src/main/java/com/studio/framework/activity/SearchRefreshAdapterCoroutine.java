/*
 * Coroutine body that finishes a search round when a video result arrives. It shows the status
 * layout's success view, adds the video to the list adapter, stops the pull-to-refresh spinner and
 * ends load-more. It then asks the activity to update its search state and calls the search bar's
 * i method. statusLayoutManager, mCommonAdapter and binding are each null-checked just before use,
 * and a null one throws the Kotlin uninitialized-property exception at that point, so the later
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

import com.studio.framework.databinding.ActivitySearchBinding;
import kotlin.jvm.internal.Intrinsics;

import unnamed.Video;
import unnamed.BaseListAdapter;
import unnamed.StatusLayoutManager;

@DebugMetadata(c = "com.studio.framework.activity.SearchActivity$searchData$1$6$2", f = "SearchActivity.kt", l = {}, m = "invokeSuspend")
public final class SearchRefreshAdapterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchActivity activity;
    public final Video video;

    public SearchRefreshAdapterCoroutine(SearchActivity searchActivity, Video video, Continuation<? super SearchRefreshAdapterCoroutine> continuation2) {
        super(2, (Continuation) continuation2);
        this.activity = searchActivity;
        this.video = video;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new SearchRefreshAdapterCoroutine(this.activity, this.video, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((SearchRefreshAdapterCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The status layout is checked before the adapter is touched, so a missing status layout
        // throws before any item is added.
        StatusLayoutManager statusLayoutManager = this.activity.statusLayoutManager;
        if (statusLayoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("statusLayoutManager");
            throw null;
        }
        statusLayoutManager.showSuccessLayout();
        BaseListAdapter baseListAdapter = this.activity.mCommonAdapter;
        if (baseListAdapter != null) {
            baseListAdapter.addItem(this.video);
            // The spinner is handled only after the item is added, so if binding is null, the
            // video has already been appended when the exception is thrown.
            ActivitySearchBinding activitySearchBinding = this.activity.binding;
            if (activitySearchBinding != null) {
                activitySearchBinding.refreshLayout.setRefreshing(false);
                // The adapter field is read and null-checked again, not reused from the earlier
                // local.
                BaseListAdapter baseListAdapter2 = this.activity.mCommonAdapter;
                if (baseListAdapter2 != null) {
                    // mark loading as finished and drop the load-more footer
                    baseListAdapter2.getLoadMoreModule().loadMoreEnd(true);
                    // The search state is updated only after the adapter, refresh layout and
                    // load-more module have all been updated for this result.
                    this.activity.updateSearchState();
                    ActivitySearchBinding activitySearchBinding2 = this.activity.binding;
                    if (activitySearchBinding2 != null) {
                        activitySearchBinding2.searchBar.i();
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mCommonAdapter");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mCommonAdapter");
        throw null;
    }
}
