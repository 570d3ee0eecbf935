package com.studio.framework.activity;

import com.lxj.xpopup.core.BasePopupView;
import com.studio.framework.widget.VideoSearchPopup;

import java.util.ArrayList;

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
 * Shows the quick-see results in a popup, capped at the first 50 of smallVideos. Picking one opens
 * its detail screen.
 */
@qn0(c = "com.studio.framework.activity.SearchActivity$showSmallVideoDialog$1", f = "SearchActivity.kt", l = {}, m = "invokeSuspend")
public final class SmallVideoDialogCoroutine extends ti5 implements ip1 {
    public final SearchActivity activity;

    public SmallVideoDialogCoroutine(SearchActivity searchActivity, cf0<? super SmallVideoDialogCoroutine> continuation2) {
        super(2, (cf0) continuation2);
        this.activity = searchActivity;
    }

    @Override
    public final cf0<cy5> create(Object obj, cf0<?> continuation2) {
        return (cf0<cy5>) (cf0) new SmallVideoDialogCoroutine(this.activity, (cf0) continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((SmallVideoDialogCoroutine) (Object) create((ig0) coroutineScope, (cf0) continuation2)).invokeSuspend(cy5.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kg0 suspended = kg0.COROUTINE_SUSPENDED;
        sp4.b(obj);
        ArrayList arrayList = new ArrayList();
        // Over 50 keeps indexes 0 to 49 in list order, so 120 videos show the first 50. Otherwise
        // the whole list is copied, even when it is empty.
        if (this.activity.smallVideos.size() > 50) {
            for (int i = 0; i < 50; i++) {
                arrayList.add(this.activity.smallVideos.get(i));
            }
        } else {
            arrayList.addAll(this.activity.smallVideos);
        }
        ry3 popupOptions = new ry3();
        popupOptions.s = true;
        // The popup gets a new list, so later changes to smallVideos don't alter what it holds.
        BasePopupView popupView = new VideoSearchPopup(this.activity, this.activity.getString(com.metasteam.cn.R.string.quick_see) + this.activity.getString(com.metasteam.cn.R.string.source_result) + this.activity.getString(com.metasteam.cn.R.string.top), arrayList, new SmallVideoSelectListener(this.activity));
        popupView.a = popupOptions;
        popupView.H();
        return cy5.a;
    }
}
