/*
 * Catch handler that SearchRequest attaches to each per-source search flow: it logs the raised
 * exception together with that source's id and returns Unit without rethrowing.
 */
package com.obvador.baseapp.activity;

import kotlin.ResultKt;
import unnamed.Continuation;
import unnamed.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.Function3;
import unnamed.LogUtil;
import unnamed.SuspendLambda;
import unnamed.Unit;

@DebugMetadata(
        c = "com.obvador.baseapp.activity.SearchActivity$searchData$1$1",
        f = "SearchActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SearchErrorHandler extends SuspendLambda implements Function3 {
    public Object error;
    public final long requestId;


    public SearchErrorHandler(long requestId, Continuation<? super SearchErrorHandler> continuation) {
        super(3, (Continuation) continuation);
        this.requestId = requestId;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Throwable e = (Throwable) this.error;
        LogUtil.logger.error(this.requestId + " 搜索异常 => " + e);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object collector, Object error, Object continuation) {
        // Builds a fresh handler carrying the same source id and the error, and runs its body at
        // once; the collector argument is unused.
        SearchErrorHandler handler = new SearchErrorHandler(this.requestId, (Continuation) continuation);
        handler.error = (Throwable) error;
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

}
