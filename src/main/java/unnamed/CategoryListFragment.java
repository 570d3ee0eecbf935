/*
 * Shows a three-column grid of titles fetched by a coroutine job, with a row of theme tabs and one
 * tab row per filter group stacked as adapter headers above the results. initViews builds the
 * adapter over the shared dataList, the refresh and status layouts, the theme and filter
 * indicators and the back-to-top button. loadData2 then starts the fetch in the view's lifecycle
 * scope. selectedTheme and selectedFilters start at the first option of each list, and the
 * navigator adapters receive this fragment and, for filters, the group key. loadData2 throws if
 * initViews has not yet built the adapter.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.metasteam.cn.R;
import com.studio.framework.databinding.FragmentCommonBinding;
import com.studio.framework.widget.DebounceClickListener;
import com.studio.framework.widget.layoutmanager.GridLayoutManagerWrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public final class CategoryListFragment extends LazyBindingFragment<FragmentCommonBinding> {

    public static final int DEFAULT_TAB = 0;

    /**
     * Backs the adapter directly, and onResume uses its emptiness to decide whether a first load
     * is still needed.
     */
    public final ArrayList dataList = new ArrayList();

    public DoubanMovieAdapter adapter;

    public GridLayoutManagerWrapper gridLayoutManager;

    public int page;

    public StatusLayoutManager stateLayout;

    public TopSmoothScroller smoothScroller;

    /**
     * Theme tab labels: a single entry when the config's feature-and-catalog list is non-empty,
     * otherwise seven entries. Its first entry seeds selectedTheme.
     */
    public List themeList;

    public String selectedTheme;

    /**
     * Insertion-ordered, so the filter header rows appear in the order the groups are put: genres,
     * countries, year_range, tags, sort.
     */
    public final LinkedHashMap<String, List<String>> filterOptions = new LinkedHashMap();

    /**
     * Current choice per filter group key; every group that gets a header row starts at its first
     * option.
     */
    public final HashMap<String, String> selectedFilters = new HashMap();

    @Override
    public final void onResume() {
        super.onResume();
        // Loads only when the fragment is shown and nothing has been fetched yet, so coming back
        // to a filled list does not fetch again.
        if (isVisible() && dataList.size() == 0) {
            loadData2();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    @Override
    public final void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // initViews already ran in onViewCreated; running it again builds a new adapter, layout
        // manager and header rows, and loadData2 then fetches into that new setup.
        initViews();
        loadData2();
    }

    @Override
    public final void loadData() {
        loadData2();
    }

    public final void initViews() {

        ArrayList list = this.dataList;
        this.adapter = new DoubanMovieAdapter(list);
        // Load-more starts disabled, and loadData2 disables it again before each fetch; auto-load
        // and the not-full-page trigger are also switched off below.
        this.adapter.getLoadMoreModule().setEnableLoadMore(false);

        getBinding().refreshLayout.setEnabled(true);

        getBinding().refreshLayout.setOnRefreshListener(new RefreshListenerDispatcher(this, 5));

        BaseQuickAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        }
        adapter.getLoadMoreModule().setOnLoadMoreListener(new LoadMoreListenerDispatcher(this, 7));

        adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        }
        adapter.getLoadMoreModule().setAutoLoadMore(false);

        adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        }
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);

        Context context = this.getContext();
        // Three columns per row.
        this.gridLayoutManager = new GridLayoutManagerWrapper(context, 3);

        RecyclerView r = getBinding().recyclerView;
        GridLayoutManagerWrapper gridLayoutManager = this.gridLayoutManager;
        if (gridLayoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gridLayoutManager");
        }
        r.setLayoutManager(gridLayoutManager);

        r = getBinding().recyclerView;
        DoubanMovieAdapter movieAdapter = this.adapter;
        if (movieAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        }
        r.setAdapter(movieAdapter);

        adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        }
        adapter.setOnItemClickListener(new ViewActionDispatcher(this, 5));

        SwipeRefreshLayout refreshLayout = getBinding().refreshLayout;
        // The status overlay wraps the refresh layout; retry shows the loading state and fetches
        // again with the current selections.
        StatusLayoutManager.Builder builder = new StatusLayoutManager.Builder(refreshLayout);
        builder.color = ContextCompat.getColor(requireContext(), R.color.theme_normal);
        builder.retryListener = new RetryListener() {
            @Override
            public final void onRetry() {
                CategoryListFragment fragment = CategoryListFragment.this;
                fragment.showLoading(fragment.getString(R.string.loading), true);
                fragment.loadData2();
            }
        };

        this.stateLayout = new StatusLayoutManager(builder);

        getBinding().lyTop.setVisibility(View.VISIBLE);

        // For example, a config list with any entries gives a single theme, while an empty one
        // gives the seven-entry list, and either way index 0 becomes the selected theme.
        if (!((Collection) AppConfig.INSTANCE.getOnlyFeatureAndCatalogList()).isEmpty()) {
            this.themeList = CollectionsKt.listOf(new String[]{"动漫"});
        } else {
            this.themeList = CollectionsKt.listOf(new String[]{"全部形式", "电影", "电视剧", "综艺", "动漫", "纪录片", "短片"});
        }

        List list2 = this.themeList;
        if (list2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mThemeList");
        }
        this.selectedTheme = (String) list2.get(0);

        getBinding().magicTheme.setVisibility(View.VISIBLE);

        FragmentActivity activity = this.getActivity();
        CommonNavigator navigator = new CommonNavigator(activity);
        CategoryThemeNavigatorAdapter themeAdapter = new CategoryThemeNavigatorAdapter(this, navigator);
        navigator.setAdapter(themeAdapter);
        getBinding().magicTheme.setNavigator(navigator);

        LinkedHashMap<String, List<String>> map = this.filterOptions;
        // Cleared so the map holds only the groups put below each time initViews runs.
        map.clear();

        List list3 = CollectionsKt.listOf(new String[]{"全部类型", "剧情", "喜剧", "动作", "爱情", "情色", "科幻", "动画", "悬疑", "惊悚", "恐怖", "犯罪", "同性", "音乐", "歌舞", "传记", "历史", "战争", "西部", "奇幻", "冒险", "灾难", "武侠"});
        map.put("genres", list3);

        List list4 = CollectionsKt.listOf(new String[]{"全部地区", "中国大陆", "欧美", "美国", "中国香港", "中国台湾", "日本", "韩国", "英国", "法国", "德国", "意大利", "西班牙", "印度", "泰国", "俄罗斯", "伊朗", "加拿大", "澳大利亚", "爱尔兰", "瑞典", "巴西", "丹麦"});
        map.put("countries", list4);

        List list5 = CollectionsKt.listOf(new String[]{"全部年代", "2024", "2023", "2022", "2021", "2020", "2019", "2010年代", "2000年代", "90年代", "80年代", "70年代", "60年代", "更早"});
        map.put("year_range", list5);

        List list6 = CollectionsKt.listOf(new String[]{"全部特色", "经典", "青春", "文艺", "搞笑", "励志", "魔幻", "感人"});
        map.put("tags", list6);

        List list7 = CollectionsKt.listOf(new String[]{"近期热门", "标记最多", "评分最高", "最新上映"});
        map.put("sort", list7);

        HashMap map2 = this.selectedFilters;
        // All five groups below have more than one option, so the loop replaces this "U" with the
        // first sort label.
        map2.put("sort", "U");

        map.size();

        adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        }
        // Header rows are rebuilt from scratch, one per qualifying filter group, in filterOptions
        // order.
        adapter.removeAllHeaderView();

        // One indicator row per filter group that offers a choice
        for (Map.Entry<String, List<String>> entry : map.entrySet()) {
            Objects.toString(entry.getValue());
            // A group with one option or none gets no row and no default selection.
            if (entry.getValue().size() > 1) {
                String key = entry.getKey();
                List<String> list8 = entry.getValue();
                activity = this.getActivity();
                navigator = new CommonNavigator(activity);

                TabNavigatorAdapter adapter4 = new TabNavigatorAdapter(list8, this, key, navigator);
                navigator.setAdapter(adapter4);
                Context context2 = this.getContext();
                MagicIndicator indicator = new MagicIndicator(context2);
                Locale locale = AppUtils.locale;
                Context context3 = this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context3, "requireContext(...)");
                // Row height is 30dp converted to pixels for the current screen density.
                int i = AppUtils.Companion.dp2px(context3, 30.0f);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, i);
                indicator.setLayoutParams(layoutParams);
                indicator.setNavigator(navigator);

                context3 = this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context3, "requireContext(...)");
                int j = AppUtils.Companion.dp2px(context3, 5.0f);

                context3 = this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context3, "requireContext(...)");
                int k = AppUtils.Companion.dp2px(context3, 5.0f);

                Context context4 = this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context4, "requireContext(...)");
                int l = AppUtils.Companion.dp2px(context4, 5.0f);

                Context context5 = this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context5, "requireContext(...)");
                int m = AppUtils.Companion.dp2px(context5, 5.0f);

                // 5dp of padding on every side of the row.
                indicator.setPadding(j, k, l, m);

                DoubanMovieAdapter headerAdapter = this.adapter;
                if (headerAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                }
                headerAdapter.addHeaderView(indicator);

                Object key2 = entry.getKey();
                Object value = map.get(entry.getKey());
                Intrinsics.checkNotNull(value);
                // The default is the group's first option; for sort, that is the first of its four
                // labels.
                map2.put(key2, ((List) value).get(0));
            }
        }

        // The back-to-top button smoothly scrolls the grid to its first position.
        DebounceClickListener listener = new DebounceClickListener() {
            @Override
            public final void onNoDoubleClick(View v) {
                TopSmoothScroller scroller = CategoryListFragment.this.smoothScroller;
                if (scroller == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("smoothScroller");
                }
                scroller.setTargetPosition(0);

                RecyclerView.LayoutManager manager = getBinding().recyclerView.getLayoutManager();
                // With no layout manager attached there is nothing to scroll, so the click does
                // nothing.
                if (manager != null) {
                    scroller = CategoryListFragment.this.smoothScroller;
                    if (scroller == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("smoothScroller");
                    }
                    manager.startSmoothScroll(scroller);
                }
            }

            @Override
            public final void onClick(View view) {
                DebounceClickListener.DefaultImpls.onClick(this, view);
            }
        };
        getBinding().btnTop.setOnClickListener(listener);

        Context context6 = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context6, "requireContext(...)");

        TopSmoothScroller scroller2 = new TopSmoothScroller(context6);
        // Assigned after the listener is registered; the listener reads this field only when
        // clicked, after initViews has returned.
        this.smoothScroller = scroller2;
    }

    public final void loadData2() {
        // Shows the refresh spinner while the fetch job runs.
        getBinding().refreshLayout.setRefreshing(true);
        BaseQuickAdapter adapter = this.adapter;
        if(adapter != null) {
            adapter.getLoadMoreModule().setEnableLoadMore(false);

            LifecycleOwner owner = this.getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(owner, "getViewLifecycleOwner(...)");

            // Runs the fetch in the view's lifecycle scope, so it is cancelled when the view is
            // destroyed; getViewLifecycleOwner throws if the view does not exist yet.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DoubanGetDataJob(true, this, null));

            return;
        }

        // Reached only when initViews has not built the adapter.
        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
    }
}
