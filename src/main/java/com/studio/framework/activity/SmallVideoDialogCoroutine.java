/*
 * Coroutine body that shows a popup of the activity's smallVideos list, capped at its first 50
 * entries. The title joins the quick-see, source-result and top strings in that order. Choosing a
 * row goes to SmallVideoSelectListener, which opens the video's detail screen. Because it reads a
 * list directly, rows keep the list's own order; the body runs once and never suspends.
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

import unnamed.ry3;

@DebugMetadata(c = "com.studio.framework.activity.SearchActivity$showSmallVideoDialog$1", f = "SearchActivity.kt", l = {}, m = "invokeSuspend")
public final class SmallVideoDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchActivity activity;

    public SmallVideoDialogCoroutine(SearchActivity searchActivity, Continuation<? super SmallVideoDialogCoroutine> continuation2) {
        super(2, (Continuation) continuation2);
        this.activity = searchActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new SmallVideoDialogCoroutine(this.activity, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((SmallVideoDialogCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        // For 73 entries, items 0 to 49 are copied. For 50 or fewer, the whole list is copied, so
        // an empty list gives the popup an empty list.
        if (this.activity.smallVideos.size() > 50) {
            for (int i = 0; i < 50; i++) {
                arrayList.add(this.activity.smallVideos.get(i));
            }
        } else {
            // The popup gets its own ArrayList, so adding to or clearing smallVideos afterwards
            // does not change which items it was given.
            arrayList.addAll(this.activity.smallVideos);
        }
        ry3 popupOptions = new ry3();
        popupOptions.s = true;
        BasePopupView popupView = new VideoSearchPopup(this.activity, this.activity.getString(com.metasteam.cn.R.string.quick_see) + this.activity.getString(com.metasteam.cn.R.string.source_result) + this.activity.getString(com.metasteam.cn.R.string.top), arrayList, new SmallVideoSelectListener(this.activity));
        popupView.a = popupOptions;
        popupView.H();
        return Unit.INSTANCE;
    }
}
