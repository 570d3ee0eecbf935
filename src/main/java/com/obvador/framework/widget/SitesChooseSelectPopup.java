/*
 * Bottom popup that lists SiteItems in a two-column grid, with a search box and client-side paging
 * of 30 items per page. Three lists work together: allItems keeps the full data, filteredItems
 * holds the current search result, and pageItems holds the rows loaded into the adapter so far,
 * growing by one page per loadPage call. Each search (filterSites) or cleared search follows the
 * same order: clearResults, refill filteredItems, then loadPage(1). The adapter's load-more
 * listener and the confirm and back buttons use listener classes that receive this popup.
 */
package com.obvador.framework.widget;

import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lxj.xpopup.core.BottomPopupView;
import com.metasteam.cn.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import kotlin.collections.CollectionsKt;

import timber.log.Timber;

import unnamed.ItemSelectListener;
import unnamed.ScreenUtils;
import unnamed.SiteAdapter;
import unnamed.SiteItem;
import unnamed.ItemClickListener;
import unnamed.LoadMoreListener;
import unnamed.ConfirmClickListener;
import unnamed.BackClickListener;
import unnamed.PatternHolder;
import unnamed.PatternFilter;
import unnamed.KeyboardUtils;
import unnamed.StringUtils;

public final class SitesChooseSelectPopup extends BottomPopupView {

    public RecyclerView recyclerView;
    public GridLayoutManager layoutManager;
    public SiteAdapter adapter;//适配器
    public TextView confirmButton;
    public EditText searchEditText;
    /**
     * The next page number to load; loadPage increases it after each page it adds.
     */
    public int currentPage = 1;
    /**
     * Page n covers indices (n-1)*30 up to n*30-1 of filteredItems; page 2, for example, covers
     * indices 30 to 59.
     */
    public int pageSize = 30;
    public ArrayList<SiteItem> allItems = new ArrayList<>();
    public ArrayList<SiteItem> filteredItems = new ArrayList<>();
    /**
     * The adapter is built on this same list, so the adapter shows pages that loadPage appends
     * here.
     */
    public ArrayList<SiteItem> pageItems = new ArrayList<>();
    public ItemSelectListener<SiteItem> selectListener;
    public static final int defaultIndex = 0;
    public SitesChooseSelectPopup(@NonNull Context context, @NonNull List<SiteItem> data, ItemSelectListener<SiteItem> selectListener) {
        super(context);
        this.selectListener = selectListener;
        // Both lists get their own copies of the elements, so later clears and refills never touch
        // the caller's list.
        allItems.addAll(data);
        filteredItems.addAll(data);
    }

    @Override
    public final void D() {
        recyclerView = findViewById(R.id.recyclerView);
        SwipeRefreshLayout refreshLayout = findViewById(R.id.refreshLayout);
        searchEditText = findViewById(R.id.edtSearch);
        View backBtn = findViewById(R.id.back_btn);
        backBtn.setOnClickListener(new BackClickListener(this, 4));
        layoutManager = new GridLayoutManager(getContext(), 2);
        confirmButton = findViewById(R.id.confirm_button);
        // The catalog row is hidden and the confirm button shown; this popup uses no catalog
        // selection.
        findViewById(R.id.lySelectCatalog).setVisibility(GONE);
        confirmButton.setVisibility(VISIBLE);
        //数据及适配
        adapter = new SiteAdapter(pageItems);
        adapter.addChildClickViewIds(R.id.item_ly);
        adapter.onItemChildClickListener = new ItemClickListener(this, 10);
        //设置显示
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // 设置加载更多监听
        adapter.getLoadMoreModule().setOnLoadMoreListener(new LoadMoreListener(this, 4));
        confirmButton.setOnClickListener(new ConfirmClickListener(this, 4));
        // 设置搜索文本变化监听器
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 文本变化之前的回调
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 文本变化时的回调
            }

            @Override
            public void afterTextChanged(@NonNull Editable editable) {
                // 文本变化之后的回调
                String keyword = String.valueOf(editable);
                Timber.Forest.d("keyword:%s", keyword);
                // A non-blank keyword filters the sites; a blank one restores the full list, shows
                // page 1, and clears focus and hides the keyboard.
                if (!StringUtils.isBlank(keyword)) {
                    filterSites(SitesChooseSelectPopup.this, keyword);
                }else {
                    clearResults();
                    // This refill has to follow clearResults, which leaves filteredItems empty.
                    filteredItems.addAll(allItems);
                    loadPage(1);
                    // 清除搜索框的焦点
                    searchEditText.clearFocus();
                    // 关闭输入法软键盘
                    KeyboardUtils.hideKeyboard(searchEditText);
                }
            }
        });
        //加载首页数据
        loadPage(currentPage);
    }

    @Override
    public int getImplLayoutId() { return R.layout.sites_choose_popup;}

    @Override
    public int getMaxHeight() {
        return (int) (ScreenUtils.getScreenHeight(getContext()) * .8f);
    }

    @Override
    public int getPopupHeight() {
        // The fixed height equals the maximum height, so the popup always opens at 80% of the
        // screen.
        return (int) (ScreenUtils.getScreenHeight(getContext()) * .8f);
    }

    /**
     * The keyword is quoted, so regex characters such as "." or "+" match literally, and matching
     * ignores case. For example, "ab" matches a site named "Tab". On API 24 and above, matching is
     * delegated to PatternFilter over a copy of allItems; below that, each name is searched with
     * find(). A blank keyword leaves the result empty, which clears the list.
     */
    public static final void filterSites(SitesChooseSelectPopup popup, String keyword) {
        List<SiteItem> filteredList = new ArrayList<>();
        if (!StringUtils.isBlank(keyword)) {
            Pattern pattern = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                filteredList = CollectionsKt.toList(popup.allItems)
                        .stream()
                        .filter(new PatternFilter(new PatternHolder(pattern)))
                        .collect(Collectors.toList());
            } else {
                for (SiteItem all : popup.allItems) {
                    Matcher matcher = pattern.matcher(all.getName());
                    if (matcher.find()) {
                        filteredList.add(all);
                    }
                }
            }
        }
        // The old results must be cleared before the new matches are added, or they would pile up
        // in both lists.
        popup.clearResults();
        popup.filteredItems.addAll(filteredList);
        Timber.Forest.d("size%d",filteredList.size());
        popup.loadPage(1);
    }

    /**
     * Empties both working lists and gives the adapter a new empty list; callers must refill
     * filteredItems before calling loadPage.
     */
    public final void clearResults() {
        filteredItems.clear();
        pageItems.clear();
        adapter.setData(new ArrayList<>());
    }

    /**
     * Appends one page from filteredItems to pageItems and turns load-more on or off. With 45
     * items: page 1 adds indices 0 to 29, page 2 adds 30 to 44 (the inner size check stops at 44),
     * and page 3 starts at 60 ≥ 45, so load-more is switched off. loadMoreComplete runs in both
     * branches, so the adapter's loading state always ends.
     */
    public final void loadPage(int pageNumber) {
        int itemSize = filteredItems.size();
        int start = (pageNumber - 1) * pageSize;
        if (itemSize > start) {
            int end = pageNumber * pageSize;
            for (int i = start; i < end; i++) {
                if (i < filteredItems.size()) {
                    pageItems.add(filteredItems.get(i));
                }
            }
            // The adapter gets the whole accumulated list, holding every page loaded so far and
            // not just the new one.
            adapter.setData(pageItems);
            adapter.getLoadMoreModule().setLoadMoreEnabled(true);
            currentPage++;
        } else {
            adapter.getLoadMoreModule().setLoadMoreEnabled(false);
        }
        adapter.getLoadMoreModule().loadMoreComplete();
    }

}
