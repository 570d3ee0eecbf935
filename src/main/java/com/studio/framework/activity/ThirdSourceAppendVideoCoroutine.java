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
 * Appends one result to the adapter. Unlike the refresh coroutine, it neither clears videos nor
 * changes loading indicators or search state. A null adapter ends in an exception.
 */
@qn0(c = "com.studio.framework.activity.ThirdSourceSearchActivity$searchData$1$6$2", f = "ThirdSourceSearchActivity.kt", l = {}, m = "invokeSuspend")
public final class ThirdSourceAppendVideoCoroutine extends ti5 implements ip1 {
    public final ThirdSourceSearchActivity activity;
    public final Video video;

    public ThirdSourceAppendVideoCoroutine(ThirdSourceSearchActivity thirdSourceSearchActivity, Video video, cf0<? super ThirdSourceAppendVideoCoroutine> continuation2) {
        super(2, (cf0) continuation2);
        this.activity = thirdSourceSearchActivity;
        this.video = video;
    }

    @Override
    public final cf0<cy5> create(Object obj, cf0<?> continuation2) {
        return (cf0<cy5>) (cf0) new ThirdSourceAppendVideoCoroutine(this.activity, this.video, (cf0) continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((ThirdSourceAppendVideoCoroutine) (Object) create((ig0) coroutineScope, (cf0) continuation2)).invokeSuspend(cy5.a);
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
