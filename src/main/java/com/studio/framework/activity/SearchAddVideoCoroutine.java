package com.studio.framework.activity;

import unnamed.SearchLoadCoroutine;
import unnamed.Video;
import unnamed.cf0;
import unnamed.cy5;
import unnamed.ig0;
import unnamed.ip1;
import unnamed.k;
import unnamed.kg0;
import unnamed.qn0;
import unnamed.sp4;
import unnamed.ti5;
import unnamed.vn2;

/**
 * Starts loading a result only while the activity's video map holds at most 50 entries. Once it
 * reaches 51, further results are not loaded from here.
 */
@qn0(c = "com.studio.framework.activity.SearchActivity$searchData$1$6$1", f = "SearchActivity.kt", l = {}, m = "invokeSuspend")
public final class SearchAddVideoCoroutine extends ti5 implements ip1 {
    public final SearchActivity activity;
    public final Video video;

    public SearchAddVideoCoroutine(SearchActivity searchActivity, Video video, cf0<? super SearchAddVideoCoroutine> continuation2) {
        super(2, (cf0) continuation2);
        this.activity = searchActivity;
        this.video = video;
    }

    @Override
    public final cf0<cy5> create(Object obj, cf0<?> continuation2) {
        return (cf0<cy5>) (cf0) new SearchAddVideoCoroutine(this.activity, this.video, (cf0) continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((SearchAddVideoCoroutine) (Object) create((ig0) coroutineScope, (cf0) continuation2)).invokeSuspend(cy5.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kg0 suspended = kg0.COROUTINE_SUSPENDED;
        sp4.b(obj);
        // A strict < 51 check, so a map of 50 still loads one more result.
        if (this.activity.videoMap.size() < 51) {
            k.l(vn2.f(this.activity), null, null, new SearchLoadCoroutine(this.activity, this.video, null), 3);
        }
        return cy5.a;
    }
}
