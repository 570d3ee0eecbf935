/*
 * Shows search results for a keyword, gathered from several sources, in a three-column grid, with
 * a search bar for new queries. onCreate reads the keyword from the "key" extra and wires the
 * adapter, refresh layout, status layout and search-bar listeners, then calls search. search
 * empties the shared results list and starts a default search. It then maps each id in
 * AppData.sourceIds through SearchRequest, merges the resulting flows, and feeds every item to
 * SearchResultCollector. SearchCompletionHandler ends loading and shows the empty state. Those
 * handlers reach back into the activity's results, commonAdapter, binding and statusLayoutManager,
 * so all of these must be set before search runs.
 */
package com.obvador.baseapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.flurry.android.FlurryAgent;
import com.obvador.baseapp.databinding.ActivitySearchBinding;
import com.mancj.materialsearchbar.MaterialSearchBar;
import com.metasteam.cn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.ResultKt;

import unnamed.AdapterBase;
import unnamed.AnalyticsParams;
import unnamed.AppData;
import unnamed.AppUtil;
import unnamed.BaseActivity;
import unnamed.CatchFlow;
import unnamed.CommonAdapter;
import unnamed.Continuation;
import unnamed.CoroutineSingletons;
import unnamed.CounterRef;
import unnamed.DebugMetadata;
import unnamed.DeviceUtil;
import unnamed.ErrorIgnoreHandler;
import unnamed.Flow;
import unnamed.FlowOps;
import unnamed.FrameworkData;
import unnamed.Function3;
import unnamed.ItemClickListener;
import unnamed.KotlinIntrinsics;
import unnamed.LifecycleScope;
import unnamed.ListFlow;
import unnamed.LogUtil;
import unnamed.OnCompletionFlow;
import unnamed.OnEachFlow;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.ResourceCompat;
import unnamed.RetryListener;
import unnamed.SearchItem;
import unnamed.SearchServices;
import unnamed.SearchStartHandler;
import unnamed.SearchTextWatcher;
import unnamed.StatusLayoutManager;
import unnamed.SuggestionClickListener;
import unnamed.SuspendLambda;
import unnamed.TextUtil;
import unnamed.Unit;

/**
 * The overrides d, g and e receive the search bar's events once onCreate registers this activity
 * through setOnSearchActionListener.
 */
public final class SearchActivity extends BaseActivity implements MaterialSearchBar.b {

    public static final int NO_ACTION = 0;

    public CommonAdapter commonAdapter;
    /**
     * The list object handed to the adapter. It is cleared when a search starts and again when
     * that search's first item arrives, and its size decides whether the empty view is shown.
     */
    public List<SearchItem> results;
    /**
     * Built in onCreate around the refresh layout; the search handlers use it to switch between
     * the content view and the empty view.
     */
    public StatusLayoutManager statusLayoutManager;

    /**
     * Created at construction for id 2. In this file it is only used by the searchDefault call in
     * search; per-source searches fetch their own API in SearchRequest.
     */
    public final SearchServices.SearchApi searchApi;
    /**
     * The current query: set from the intent, replaced by each search and by confirmed search-bar
     * text, and written back into the bar's placeholder.
     */
    public String searchKeyword;
    public List<SearchItem> suggestions;
    public View contentView;
    /**
     * Assigned in createContentView. onCreate reads it right after super.onCreate, so it must
     * already be set at that point.
     */
    public ActivitySearchBinding binding;
    public List<String> history;

    public SearchActivity() {
        searchApi = AppData.getSearchApi(2L);
        results = new ArrayList<>();
        history = new ArrayList<>();
        suggestions = new ArrayList<>();
    }

    @Override
    public void d(int type) {
        // Type 2 finishes the activity. Type 3 puts the current keyword back into the placeholder
        // and calls the bar's e(). Any other value does nothing.
        if (type == 2) {
            finish();
        } else if (type == 3) {
            ((TextView) binding.searchBar.findViewById(R.id.mt_placeholder)).setText(searchKeyword);
            binding.searchBar.e();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // String.valueOf turns a missing extra into the text "null", which is then shown and
        // searched. So searchKeyword is never null here.
        searchKeyword = String.valueOf(getIntent().getStringExtra("key"));

        ((TextView) binding.searchBar.findViewById(R.id.mt_placeholder)).setText(searchKeyword);

        GridLayoutManager gridLayoutManager;
        // The adapter holds the same results list object that the handlers clear and fill.
        commonAdapter = new CommonAdapter(results, 2);
        commonAdapter.itemClickListener = new ItemClickListener(this, 2);
        // Results are laid out three per row.
        gridLayoutManager = new GridLayoutManager(this, 3);

        binding.recyclerView.setLayoutManager(gridLayoutManager);

        binding.refreshLayout.y(false);
        binding.refreshLayout.B = false;
        binding.refreshLayout.g0 = new OnRefreshListener(this, 3);
        binding.refreshLayout.A(new OnLoadMoreListener(this, 1));

        binding.recyclerView.setAdapter(commonAdapter);
        StatusLayoutManager.Builder builder = new StatusLayoutManager.Builder(binding.refreshLayout);
        // The status views get a white background, and retry is handled by a RetryListener bound
        // to this activity.
        builder.backgroundColor = ResourceCompat.getColor(this, R.color.pure_white);
        builder.retryListener = new RetryListener(this);
        statusLayoutManager = builder.build();

        binding.searchBar.setSuggestionsEnabled(true);
        binding.searchBar.setOnSearchActionListener(this);
        binding.searchBar.h.addTextChangedListener(new SearchTextWatcher(this));
        binding.searchBar.setSuggestionsClickListener(new SuggestionClickListener(this));

        // The first search runs at once with the keyword from the intent.
        search(searchKeyword);
    }


    public final void search(String keyword) {
        LogUtil.Logger logger = LogUtil.logger;
        logger.debug("开始搜索 => " + keyword);
        // Clearing first means the previous search's items are gone before any new result arrives.
        this.results.clear();
        CommonAdapter commonAdapter = this.commonAdapter;
        // If search runs before onCreate has assigned the adapter, this throws instead of
        // continuing with null.
        if (commonAdapter == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("mCommonAdapter");
            throw null;
        }
        // Any header views are removed and position 0 is reported as removed, so the grid drops
        // the header row before the new results.
        if (commonAdapter.hasHeaderLayout()) {
            LinearLayout headerLayout = commonAdapter.headerLayout;

            if (headerLayout != null) {
                headerLayout.removeAllViews();
                commonAdapter.notifyItemRemoved(0);
            } else {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("mHeaderLayout");
                throw null;
            }
        }

        AdapterBase adapter = this.commonAdapter;
        if (adapter != null) {
            adapter.setData(this.results);
            // The keyword is stored before the flows start, so later placeholder restores show the
            // new query.
            this.searchKeyword = keyword;
            logger.debug("yg 搜索 =>" + keyword);
            CounterRef startCounter = new CounterRef();

            // A separate page-1 default search on searchApi. ErrorIgnoreHandler handles its
            // errors, and SearchStartHandler, together with startCounter, receives each item.
            Flow searchFlow = SearchServices.SearchApi.DefaultImpls.searchDefault(searchApi, 1, keyword, null, 4, null);
            CatchFlow catchFlow = new CatchFlow(searchFlow, new ErrorIgnoreHandler(null));
            OnEachFlow eachFlow = new OnEachFlow(catchFlow, new SearchStartHandler(SearchActivity.this, startCounter, null));
            FlowOps.launchIn(eachFlow, LifecycleScope.getScope(SearchActivity.this));

            // A fresh counter for each call, so the first-item setup in SearchResultCollector
            // happens once per search.
            CounterRef resultCounter = new CounterRef();
            binding.searchBar.e();
            // The loading indicator shown here is ended both by the first result and by
            // SearchCompletionHandler.
            BaseActivity.showLoadingDefault(SearchActivity.this, null, false, 3, null);
            // SearchRequest maps each id in AppData.sourceIds to that source's error-caught search
            // flow. The flows are merged, so items arrive in whatever order the sources answer.
            Flow sourceFlow = FlowOps.flatMapMerge(new ListFlow(AppData.sourceIds), 0, new SearchRequest(keyword, null), 1, null);

            // Runs when every source has finished searching
            @DebugMetadata(c = "com.obvador.baseapp.activity.SearchActivity$searchData$2", f = "SearchActivity.kt", l = {}, m = "invokeSuspend")
            final class SearchCompletionHandler extends SuspendLambda implements Function3 {

                @Override
                public Object invoke(Object collector, Object error, Object continuation) {
                    // Builds a fresh handler and runs its body at once; the collector and error
                    // arguments are not used.
                    SearchCompletionHandler handler = new SearchCompletionHandler((Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    handler.invokeSuspend(unit);
                    return unit;
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    SmartRefreshLayout refreshLayout = SearchActivity.this.binding.refreshLayout;
                    // Ends any pending refresh on the layout.
                    if (refreshLayout != null) {
                        refreshLayout.q();
                    }
                    SearchActivity.this.finishLoading();
                    // If no item reached the results list, the empty view is shown. Otherwise the
                    // content view shown by the first result stays.
                    if (SearchActivity.this.results.size() == 0) {
                        StatusLayoutManager statusLayoutManager = SearchActivity.this.statusLayoutManager;
                        if (statusLayoutManager == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("statusLayoutManager");
                            throw null;
                        }
                        statusLayoutManager.showEmpty();
                    }
                    return Unit.INSTANCE;
                }

                public SearchCompletionHandler(Continuation<? super SearchCompletionHandler> continuation) {
                    super(3, (Continuation) continuation);
                }
            }

            OnCompletionFlow completionFlow = new OnCompletionFlow(sourceFlow, new SearchCompletionHandler(null));
            // Each merged item goes to SearchResultCollector, which shares resultCounter and
            // keyword across all sources of this search.
            eachFlow = new OnEachFlow(completionFlow, new SearchResultCollector(resultCounter, SearchActivity.this, keyword, null));
            FlowOps.launchIn(eachFlow, LifecycleScope.getScope(SearchActivity.this));
        } else {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("mCommonAdapter");
            throw null;
        }
    }

    @Override
    public View createContentView() {
        // The binding is kept in the field that onCreate, the callbacks and the handlers all read.
        ActivitySearchBinding binding = ActivitySearchBinding.inflate(getLayoutInflater());
        this.binding = binding;
        FrameLayout root = this.binding.getRoot();
        return root;

    }

    @Override
    public void g(boolean enabled) {
        // When the bar reports false, the placeholder is made visible again and shows the current
        // keyword.
        if (!enabled) {
            ((TextView) binding.searchBar.findViewById(R.id.mt_placeholder)).setVisibility(View.VISIBLE);
            ((TextView) binding.searchBar.findViewById(R.id.mt_placeholder)).setText(searchKeyword);
        }

    }

    @Override
    public void e(CharSequence text) {
        // Null or blank text is ignored, so an empty confirm keeps the current results.
        if (text == null || TextUtil.isBlank(text)) {
            return;
        }
        LogUtil.logger.debug("onSearchConfirmed " + text);
        this.searchKeyword = text.toString();
        // search clears the old results and restarts every source flow with the new text.
        this.search(searchKeyword);

        ((TextView) binding.searchBar.findViewById(R.id.mt_placeholder)).setText(searchKeyword);
        binding.searchBar.e();
    }

    public static final void launch(Context context, String key) {
        // context must not be null. key may be null, and onCreate then turns it into the text
        // "null".
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("key", key);
        context.startActivity(intent);
        // Any playing videos are released as the search screen opens.
        GSYVideoManager.releaseAllVideos();
        // A SEARCH_KEY analytics event is built with the version name as V1, the version code as
        // V2, the device id, and the raw search key.
        HashMap<String, String> searchParam = new HashMap<>();
        AnalyticsParams.putVersionName(FrameworkData.context, "getVersionName(FrameworkData.context)", searchParam, "V1");
        searchParam.put("V2", String.valueOf(AppUtil.getVersionCode(FrameworkData.context)));
        searchParam.put("Device_ID", DeviceUtil.getUniqueDeviceId());
        searchParam.put("search_key", key);
        FlurryAgent.logEvent("SEARCH_KEY", searchParam);
    }
}
