/*
 * Coroutine body that appends one search result to SearchActivity's list adapter and leaves the
 * status layout, refresh spinner and search bar alone. create rebuilds the lambda from the same
 * activity and video, and invoke runs the body once. There is no suspension point, so it completes
 * in a single step.
 */
package com.studio.framework.activity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import unnamed.Video;
import unnamed.BaseListAdapter;

@DebugMetadata(c = "com.studio.framework.activity.SearchActivity$searchData$1$6$3", f = "SearchActivity.kt", l = {}, m = "invokeSuspend")
public final class SearchAppendVideoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchActivity activity;
    public final Video video;

    public SearchAppendVideoCoroutine(SearchActivity searchActivity, Video video, Continuation<? super SearchAppendVideoCoroutine> continuation2) {
        super(2, (Continuation) continuation2);
        this.activity = searchActivity;
        this.video = video;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new SearchAppendVideoCoroutine(this.activity, this.video, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((SearchAppendVideoCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A null adapter is reported as an uninitialized property: the Kotlin runtime throws, and
        // the throw null after it is never reached because that call always throws. Nothing here
        // checks for duplicates, so the same video passed twice is handed to addItem twice.
        BaseListAdapter baseListAdapter = this.activity.mCommonAdapter;
        if (baseListAdapter != null) {
            baseListAdapter.addItem(this.video);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mCommonAdapter");
        throw null;
    }
}
