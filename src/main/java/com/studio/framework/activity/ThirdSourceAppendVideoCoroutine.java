/*
 * Coroutine body for ThirdSourceSearchActivity that appends one search result to its list adapter
 * and does not touch refresh, status or search-bar state. create rebuilds the lambda from the
 * captured activity and video, and invoke runs the body once. There is no suspension point, so it
 * finishes in a single step.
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

@DebugMetadata(c = "com.studio.framework.activity.ThirdSourceSearchActivity$searchData$1$6$2", f = "ThirdSourceSearchActivity.kt", l = {}, m = "invokeSuspend")
public final class ThirdSourceAppendVideoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ThirdSourceSearchActivity activity;
    public final Video video;

    public ThirdSourceAppendVideoCoroutine(ThirdSourceSearchActivity thirdSourceSearchActivity, Video video, Continuation<? super ThirdSourceAppendVideoCoroutine> continuation2) {
        super(2, (Continuation) continuation2);
        this.activity = thirdSourceSearchActivity;
        this.video = video;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new ThirdSourceAppendVideoCoroutine(this.activity, this.video, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((ThirdSourceAppendVideoCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The video goes straight to the adapter, and the activity's videos list is left
        // unchanged. By contrast, ThirdSourceSearchRefreshCoroutine resets that list and hands it
        // to setItems. If the adapter is null, the Kotlin runtime throws an uninitialized-property
        // exception naming mCommonAdapter, and the throw null below is never reached.
        BaseListAdapter baseListAdapter = this.activity.mCommonAdapter;
        if (baseListAdapter != null) {
            baseListAdapter.addItem(this.video);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mCommonAdapter");
        throw null;
    }
}
