/*
 * Coroutine body that shows a popup of the search results held in the activity's videoMap, capped
 * at the first 50 values in map iteration order. The title joins ActionTracker's source text for
 * id 100 with the source-result and top strings. Picking a row hands the video to
 * DuoDuoVideoSelectListener, which opens its detail screen. create copies the captured activity
 * into a fresh instance, and invoke runs the body once; the body has no suspension point.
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

import com.lxj.xpopup.core.BasePopupView;
import com.studio.framework.widget.VideoSearchPopup;

import java.util.ArrayList;
import java.util.Map;

import unnamed.ActionTracker;
import unnamed.ry3;

@DebugMetadata(c = "com.studio.framework.activity.SearchActivity$showDuoDuoVideoDialog$1", f = "SearchActivity.kt", l = {}, m = "invokeSuspend")
public final class DuoDuoVideoDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchActivity activity;

    public DuoDuoVideoDialogCoroutine(SearchActivity searchActivity, Continuation<? super DuoDuoVideoDialogCoroutine> continuation2) {
        super(2, (Continuation) continuation2);
        this.activity = searchActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new DuoDuoVideoDialogCoroutine(this.activity, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((DuoDuoVideoDialogCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        // Map values are copied into a list so they can be indexed, and their order follows the
        // map's own iteration order.
        for (Map.Entry entry : this.activity.videoMap.entrySet()) {
            arrayList.add(entry.getValue());
        }
        // With 120 entries, only indices 0 through 49 are passed on. With 50 or fewer, all of them
        // are copied, so an empty map gives the popup an empty list.
        if (arrayList.size() > 50) {
            for (int i = 0; i < 50; i++) {
                arrayList2.add(arrayList.get(i));
            }
        } else {
            arrayList2.addAll(arrayList);
        }
        ry3 popupOptions = new ry3();
        popupOptions.s = true;
        BasePopupView popupView = new VideoSearchPopup(this.activity, ActionTracker.INSTANCE.getSourceText(100L) + this.activity.getString(com.metasteam.cn.R.string.source_result) + this.activity.getString(com.metasteam.cn.R.string.top), arrayList2, new DuoDuoVideoSelectListener(this.activity));
        popupView.a = popupOptions;
        popupView.H();
        return Unit.INSTANCE;
    }
}
