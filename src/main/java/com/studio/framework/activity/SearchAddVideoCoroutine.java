/*
 * Coroutine body that, for one video found during a search, launches a SearchLoadCoroutine in the
 * activity's lifecycle scope, but only while videoMap holds at most 50 entries. The body does not
 * wait for the launched job and returns right after starting it. The child belongs to the
 * activity's lifecycle scope, so it is cancelled along with that scope.
 */
package com.studio.framework.activity;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import unnamed.SearchLoadCoroutine;
import unnamed.Video;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

@DebugMetadata(c = "com.studio.framework.activity.SearchActivity$searchData$1$6$1", f = "SearchActivity.kt", l = {}, m = "invokeSuspend")
public final class SearchAddVideoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchActivity activity;
    public final Video video;

    public SearchAddVideoCoroutine(SearchActivity searchActivity, Video video, Continuation<? super SearchAddVideoCoroutine> continuation2) {
        super(2, (Continuation) continuation2);
        this.activity = searchActivity;
        this.video = video;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new SearchAddVideoCoroutine(this.activity, this.video, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((SearchAddVideoCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Sizes 0 to 50 pass this check. At 51 or more entries the video is skipped and nothing is
        // launched, which caps the follow-up work done per search.
        if (this.activity.videoMap.size() < 51) {
            // The empty context adds nothing to the scope's own context, and default start
            // schedules the child immediately. The null continuation is simply the constructor
            // argument of the new lambda.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchLoadCoroutine(this.activity, this.video, null));
        }
        return Unit.INSTANCE;
    }
}
