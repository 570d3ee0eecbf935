/*
 * Handles each item emitted by the merged per-source flows of one SearchActivity.search call. A
 * CounterRef shared by every copy counts the items received so far. On the first item it shows the
 * content view, empties the activity's results list and rebinds the adapter. It also ends refresh
 * and loading and calls the search bar's e(). Every item, the first included, is then appended to
 * the adapter and logged with its source. invoke and create copy the counter, activity and keyword
 * into a new instance carrying the item.
 */
package com.obvador.baseapp.activity;

import com.obvador.baseapp.databinding.ActivitySearchBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import kotlin.ResultKt;

import unnamed.AdapterBase;
import unnamed.AppData;
import unnamed.Continuation;
import unnamed.CoroutineSingletons;
import unnamed.CounterRef;
import unnamed.DebugMetadata;
import unnamed.Function2;
import unnamed.KotlinIntrinsics;
import unnamed.LogUtil;
import unnamed.SearchItem;
import unnamed.StatusLayoutManager;
import unnamed.SuspendLambda;
import unnamed.Unit;

@DebugMetadata(
        c = "com.obvador.baseapp.activity.SearchActivity$searchData$3",
        f = "SearchActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SearchResultCollector extends SuspendLambda implements Function2 {
    public Object item;
    // One counter per search call, shared by all per-item copies; it only grows.
    public final CounterRef resultCounter;
    public final SearchActivity searchActivity;
    public final String keyword;

    public SearchResultCollector(CounterRef resultCounter, SearchActivity searchActivity, String keyword, Continuation<? super SearchResultCollector> continuation) {
        super(2, (Continuation) continuation);
        this.resultCounter = resultCounter;
        this.searchActivity = searchActivity;
        this.keyword = keyword;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        SearchResultCollector collector = new SearchResultCollector(this.resultCounter, this.searchActivity, this.keyword, (Continuation) continuation);
        collector.item = value;
        return (Continuation<Unit>) (Continuation) collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        SearchItem data = (SearchItem) this.item;
        // Example: items A, B and C arrive. A reads 0 and runs the setup; B reads 1 and C reads 2,
        // so only A clears the list and ends loading.
        int count = this.resultCounter.value;
        // First result clears the previous list and shows the content
        if (count == 0) {
            LogUtil.logger.debug("recv=> " + count);
            StatusLayoutManager statusLayoutManager = searchActivity.statusLayoutManager;
            if (statusLayoutManager == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("statusLayoutManager");
                throw null;
            }
            statusLayoutManager.showContent();
            // The list is cleared before A is appended, so the first item of a search lands in an
            // empty list.
            searchActivity.results.clear();
            AdapterBase adapter = searchActivity.commonAdapter;
            if (adapter == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("mCommonAdapter");
                throw null;
            }
            // setData gets the same list object, so the adapter and the activity keep working on
            // one list.
            adapter.setData(searchActivity.results);
            ActivitySearchBinding binding = searchActivity.binding;
            if (binding == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            SmartRefreshLayout refreshLayout = binding.refreshLayout;
            if (refreshLayout != null) {
                refreshLayout.q();
            }
            // Loading ends on the first item instead of waiting for every source;
            // SearchCompletionHandler calls finishLoading again when the merge completes.
            searchActivity.finishLoading();
            ActivitySearchBinding currentBinding = searchActivity.binding;
            if (currentBinding == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            currentBinding.searchBar.e();
        }

        // The counter is raised before the append, so no later item of this search repeats the
        // setup.
        this.resultCounter.value++;
        AdapterBase adapter = searchActivity.commonAdapter;
        if (adapter == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("mCommonAdapter");
            throw null;
        }
        adapter.addItem(data);
        LogUtil.logger.debug(this.keyword + " 搜索结果 " + AppData.format(data.getSource()) + " => " + data);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        SearchResultCollector collector = new SearchResultCollector(this.resultCounter, this.searchActivity, this.keyword, (Continuation) continuation);
        // Runs the body at once with the item, without suspending.
        collector.item = (SearchItem) value;
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

}
