/*
 * Maps one source id to that source's search flow for a fixed keyword. SearchActivity.search
 * passes it to flatMapMerge over AppData.sourceIds. invoke and create copy the keyword into a new
 * instance and set its source from the Number value. invokeSuspend then gets that source's API
 * from AppData and searches page 1. It wraps the result with SearchErrorHandler, so a failing
 * source is logged under its own id.
 */
package com.obvador.baseapp.activity;

import kotlin.ResultKt;
import unnamed.AppData;
import unnamed.CatchFlow;
import unnamed.Continuation;
import unnamed.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.Flow;
import unnamed.Function2;
import unnamed.LogUtil;
import unnamed.SearchItem;
import unnamed.SuspendLambda;
import unnamed.Unit;

@DebugMetadata(
        c = "com.obvador.baseapp.activity.SearchActivity$searchData$1",
        f = "SearchActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SearchRequest extends SuspendLambda implements Function2 {
    // Set by create or invoke; it stays 0 in the instance built by SearchActivity, which only
    // serves as a template.
    public long source;
    public final String keyword;

    public SearchRequest(String keyword, Continuation<? super SearchRequest> continuation) {
        super(2, (Continuation) continuation);
        this.keyword = keyword;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        SearchRequest searchRequest = new SearchRequest(this.keyword, (Continuation) continuation);
        searchRequest.source = ((Number) value).longValue();
        return (Continuation<Unit>) (Continuation) searchRequest;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        long sourceId = this.source;
        LogUtil.logger.debug("执行搜索 =》" + AppData.format(sourceId));
        Flow<SearchItem> searchFlow = AppData.getSearchApi(sourceId).search(1, this.keyword, null);
        // The flow is returned rather than collected here; the caller merges it with the other
        // sources' flows.
        return new CatchFlow(searchFlow, new SearchErrorHandler(sourceId, null));
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        long sourceId = ((Number) value).longValue();
        SearchRequest searchRequest = new SearchRequest(this.keyword, (Continuation) continuation);
        searchRequest.source = sourceId;
        return searchRequest.invokeSuspend(Unit.INSTANCE);
    }

}
