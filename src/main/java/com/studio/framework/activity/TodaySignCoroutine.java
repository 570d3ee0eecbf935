/*
 * Coroutine body that shows the daily sign-in popup over MainActivity and wires its option
 * callback to TodaySignListener, which starts the sign-in screen. On a ry3 options object, t, s
 * and r are set to true and b to Boolean.FALSE before the popup is built. That object is stored in
 * the popup's field a before H is called, and the body runs once without suspending.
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
import com.studio.framework.widget.gift.AppSignPopup;

import unnamed.ry3;

@DebugMetadata(c = "com.studio.framework.activity.MainActivity$showTodaySign$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class TodaySignCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public TodaySignCoroutine(MainActivity mainActivity, Continuation<? super TodaySignCoroutine> continuation2) {
        super(2, (Continuation) continuation2);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new TodaySignCoroutine(this.activity, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((TodaySignCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ry3 popupOptions = new ry3();
        popupOptions.t = true;
        popupOptions.s = true;
        popupOptions.b = Boolean.FALSE;
        popupOptions.r = true;
        // One activity instance serves as both the popup's context and the listener's target, so
        // the listener starts sign-in from the same screen that showed the popup.
        MainActivity mainActivity = this.activity;
        BasePopupView popupView = new AppSignPopup(mainActivity, new TodaySignListener(mainActivity));
        popupView.a = popupOptions;
        popupView.H();
        return Unit.INSTANCE;
    }
}
