package com.studio.framework.activity;

import com.lxj.xpopup.core.BasePopupView;
import com.studio.framework.widget.gift.AppSignPopup;

import unnamed.cf0;
import unnamed.cy5;
import unnamed.ig0;
import unnamed.ip1;
import unnamed.kg0;
import unnamed.qn0;
import unnamed.ry3;
import unnamed.sp4;
import unnamed.ti5;

/**
 * Shows the daily sign popup over MainActivity. The body never suspends, so it runs straight
 * through and returns the unit result.
 */
@qn0(c = "com.studio.framework.activity.MainActivity$showTodaySign$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class TodaySignCoroutine extends ti5 implements ip1 {
    public final MainActivity activity;

    public TodaySignCoroutine(MainActivity mainActivity, cf0<? super TodaySignCoroutine> continuation2) {
        super(2, (cf0) continuation2);
        this.activity = mainActivity;
    }

    @Override
    public final cf0<cy5> create(Object obj, cf0<?> continuation2) {
        return (cf0<cy5>) (cf0) new TodaySignCoroutine(this.activity, (cf0) continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((TodaySignCoroutine) (Object) create((ig0) coroutineScope, (cf0) continuation2)).invokeSuspend(cy5.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kg0 suspended = kg0.COROUTINE_SUSPENDED;
        sp4.b(obj);
        ry3 popupOptions = new ry3();
        popupOptions.t = true;
        popupOptions.s = true;
        popupOptions.b = Boolean.FALSE;
        popupOptions.r = true;
        MainActivity mainActivity = this.activity;
        // The listener gets the same MainActivity, so a callback from the popup opens the next
        // screen from there.
        BasePopupView popupView = new AppSignPopup(mainActivity, new TodaySignListener(mainActivity));
        popupView.a = popupOptions;
        popupView.H();
        return cy5.a;
    }
}
