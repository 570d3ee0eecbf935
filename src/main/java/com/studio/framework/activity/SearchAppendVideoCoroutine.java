package com.studio.framework.activity;

import unnamed.Video;
import unnamed.cf0;
import unnamed.cy5;
import unnamed.er;
import unnamed.ia2;
import unnamed.ig0;
import unnamed.ip1;
import unnamed.kg0;
import unnamed.qn0;
import unnamed.sp4;
import unnamed.ti5;

/**
 * Appends one more result to the adapter without touching loading indicators or search state. The
 * 51-entry check used by SearchAddVideoCoroutine is not applied here. A null adapter ends in an
 * exception.
 */
@qn0(c = "com.studio.framework.activity.SearchActivity$searchData$1$6$3", f = "SearchActivity.kt", l = {}, m = "invokeSuspend")
public final class SearchAppendVideoCoroutine extends ti5 implements ip1 {
    public final SearchActivity activity;
    public final Video video;

    public SearchAppendVideoCoroutine(SearchActivity searchActivity, Video video, cf0<? super SearchAppendVideoCoroutine> continuation2) {
        super(2, (cf0) continuation2);
        this.activity = searchActivity;
        this.video = video;
    }

    @Override
    public final cf0<cy5> create(Object obj, cf0<?> continuation2) {
        return (cf0<cy5>) (cf0) new SearchAppendVideoCoroutine(this.activity, this.video, (cf0) continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((SearchAppendVideoCoroutine) (Object) create((ig0) coroutineScope, (cf0) continuation2)).invokeSuspend(cy5.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kg0 suspended = kg0.COROUTINE_SUSPENDED;
        sp4.b(obj);
        er baseListAdapter = this.activity.mCommonAdapter;
        if (baseListAdapter != null) {
            baseListAdapter.e(this.video);
            return cy5.a;
        }
        ia2.m("mCommonAdapter");
        throw null;
    }
}
