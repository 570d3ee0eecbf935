/*
 * Fragment that shows short videos in a two-column grid, loaded page by page from a data source
 * fixed at construction. onViewCreated wires the grid, adapter, status layout, back-to-top button,
 * swipe refresh, auto load-more and scroll listener; onResume shows loading and calls refreshData
 * while the adapter is empty. refreshData disables load-more and calls getData(true), which
 * launches GetDataCoroutine on the view lifecycle scope; that coroutine resets or advances the
 * paging state and calls fetchPage. fetchPage uses the volatile loading flag to skip overlapping
 * requests and collects the page flow on the IO dispatcher, with catch, each-item and completion
 * handlers bound to this fragment.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.studio.framework.databinding.FragmentYouguoVideoBinding;
import com.studio.framework.widget.layoutmanager.GridLayoutManagerWrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

public final class SmallMovieListFragment extends LazyBindingFragment<FragmentYouguoVideoBinding> {
    public static final int DEFAULT_FLAGS;
    public SmallMovieAdapter adapter;
    public int offsetY = 0, offsetX = 0;

    /**
     * 1-based page number given to fetchVideos; refresh resets it to 1 and load-more increments
     * it.
     */
    public int page = 1;

    public final int pageSize = 8;

    /**
     * Read and set by fetchPage; volatile so a write made on another thread is seen by the next
     * check.
     */
    public volatile boolean loading = false;

    public final int preloadCount = 4;

    /**
     * Cleared on every refresh along with itemCache and loadedCount.
     */
    public final HashMap<String, Integer> positionCache = new HashMap<>();

    public final Catalog category;

    public final VideoSource dataSource;

    public AdBanner adManager;
    public int loadedCount;

    public GridLayoutManagerWrapper layoutManager;

    public StatusLayoutManager statusLayoutManager;

    public final ArrayList itemCache;
    /**
     * Filled once in onViewCreated from AppConfig's native unit show indices.
     */
    public final ArrayList nativeUnitIds;

    static {
        DEFAULT_FLAGS = 0;
    }

    public SmallMovieListFragment() {
        category = new Catalog("1", "短视频", "", 0, null, "", null);
        this.dataSource = AppConfig.INSTANCE.getSource(15L);
        this.itemCache = new ArrayList();
        this.nativeUnitIds = new ArrayList();
    }

    /**
     * Requires the adapter from onViewCreated; load-more stays off until something re-enables it.
     */
    public final void refreshData() {
        getBinding().refreshLayout.setRefreshing(true);
        BaseListAdapter baseListAdapterD = this.adapter;
        if (baseListAdapterD != null) {
            baseListAdapterD.getLoadMoreHelper().setEnabled(false);
            getData(true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        boolean isVisible = isVisible();

        BaseListAdapter baseListAdapterD = this.adapter;
        if (baseListAdapterD == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        baseListAdapterD.items.isEmpty();
        this.itemCache.size();
        BaseListAdapter baseListAdapterD2 = this.adapter;
        if (baseListAdapterD2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        // An empty adapter means nothing is listed yet, so the loading layout is shown and a full
        // refresh starts.
        if (baseListAdapterD2.items.isEmpty()) {
            StatusLayoutManager layoutManager = this.statusLayoutManager;
            if (layoutManager != null) {
                layoutManager.showLoading();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("statusLayoutManager");
                throw null;
            }
            refreshData();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Two spans per row.
        GridLayoutManagerWrapper lGridLayoutManagerWrapper = new GridLayoutManagerWrapper(getContext(), 2);
        this.layoutManager = lGridLayoutManagerWrapper;
        getBinding().recyclerView.setLayoutManager(lGridLayoutManagerWrapper);
        VideoClickListener clickListener = new VideoClickListener(this);
        SmallMovieAdapter adapter = new SmallMovieAdapter(clickListener);
        this.adapter = adapter;
        // Starts from an empty list so the first onResume sees no items and triggers a load.
        adapter.setData(new ArrayList());
        getBinding().recyclerView.setAdapter(this.adapter);
        SwipeRefreshLayout swipeRefreshLayout = getBinding().refreshLayout;
        StatusLayoutManager.Builder builder = new StatusLayoutManager.Builder(swipeRefreshLayout);

        ThemeColors lHelper = ThemeColors.INSTANCE;
        builder.backgroundColor = lHelper.getColor(requireContext(), com.metasteam.cn.R.color.background_view);
        // The status layout's retry action reruns a full refresh.
        builder.retryListener = this::refreshData;

        this.statusLayoutManager = new StatusLayoutManager(builder);
        getBinding().btnTop.setOnClickListener(new BackToTopClickListener(this));
        Context requireContext2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
        this.adManager = AdManager3.INSTANCE.getAdManager(requireContext2);
        getBinding().refreshLayout.setOnRefreshListener(new CallbackAdapter(this, 10));
        BaseListAdapter baseListAdapterD = this.adapter;
        if (baseListAdapterD == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        baseListAdapterD.getLoadMoreHelper().setOnLoadMoreListener(new CallbackDispatcher(this, 8));
        BaseListAdapter baseListAdapterD2 = this.adapter;
        if (baseListAdapterD2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        // Load-more fires automatically near the end, but not when the first page is too short to
        // fill the screen.
        baseListAdapterD2.getLoadMoreHelper().setAutoLoadMore(true);
        BaseListAdapter baseListAdapterD3 = this.adapter;
        if (baseListAdapterD3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        baseListAdapterD3.getLoadMoreHelper().setEnableLoadMoreIfNotFullPage(false);
        ArrayList arrayList = this.nativeUnitIds;
        // Filled only when empty: the fragment and this final list outlive a re-created view, so
        // refilling would duplicate indices.
        if (arrayList.isEmpty()) {
            arrayList.addAll((Collection) AppConfig.INSTANCE.getNativeUnitShowIndex());
        }
        getBinding().recyclerView.addOnScrollListener(new ScrollPagingListener(this));
    }

    public final void getData(boolean refresh) {
        // Needs a created view; the lifecycleScope of the view lifecycle owner cancels the
        // coroutine when the view is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetDataCoroutine(refresh, this, null));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void loadData() {
    }

    public static final void fetchPage(final SmallMovieListFragment smallMovieListFragment) {
        // Skip when a page load is already in progress.
        if (smallMovieListFragment.loading) {
            return;
        }
        // Set before the flow is built, so a call made during this load returns early.
        smallMovieListFragment.loading = true;
        // Errors go to CatchHandler, each emission to EachHandler and completion to
        // PageCompletionHandler. flowOn runs the upstream on the IO dispatcher, while collection
        // runs in the fragment's own lifecycleScope rather than the view's.
        CatchFlow pageFlow = new CatchFlow(smallMovieListFragment.dataSource.fetchVideos(smallMovieListFragment.page, smallMovieListFragment.category, null), new CatchHandler(smallMovieListFragment, null));
        OnEachFlow handledFlow = new OnEachFlow(new EachHandler(smallMovieListFragment, null), pageFlow);
        FlowKt.launchIn(FlowKt.flowOn(new OnCompletionFlow(handledFlow, new PageCompletionHandler(smallMovieListFragment, null)), Dispatchers.getIO()), LifecycleOwnerKt.getLifecycleScope(smallMovieListFragment));
    }
}
