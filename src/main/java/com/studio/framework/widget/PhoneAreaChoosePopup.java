/*
 * Shows a centred, paged, two-column list of phone area entries with a search box, and passes the
 * chosen entry to the caller. The constructor copies the supplied data into allItems and
 * filteredItems, and C then wires up the views and shows page one. Typing rebuilds filteredItems
 * from allItems and restarts paging through clearData and loadPage(1), while clearing the text
 * brings back the full list. loadPage appends one page from filteredItems to pageItems, the list
 * the adapter was built on, and advances currentPage.
 */
package com.studio.framework.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.CenterPopupView;
import com.metasteam.cn.R;
import com.studio.framework.activity.LoginActivity;
import com.studio.framework.widget.layoutmanager.GridLayoutManagerWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import unnamed.MetaPhoneAreaEntity;
import unnamed.DensityUtil;
import com.lxj.xpopup.util.KeyboardUtils;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import unnamed.Callback3;
import unnamed.PhoneAreaAdapter;
import unnamed.MatchFilter;
import unnamed.ViewActionDispatcher;
import unnamed.ItemClickActions;
import unnamed.BackClickListener;

public final class PhoneAreaChoosePopup extends CenterPopupView {

    public EditText editSearch;
    public RecyclerView recyclerView;

    public GridLayoutManagerWrapper layoutManager;
    public PhoneAreaAdapter mDataAdapter;

    /**
     * Number of the next page to load; it starts at 1, clearData resets it to 1, and it goes up by
     * one after each page that adds rows.
     */
    public int currentPage = 1;
    /**
     * Rows added per page, so page n covers filteredItems indices (n-1)*30 up to n*30-1.
     */
    public final int pageSize = 30;
    /**
     * Full unfiltered entries; this class builds every search result from this list and never
     * changes it after construction.
     */
    public final ArrayList allItems = new ArrayList();
    /**
     * Current search result; loadPage treats an empty list as no filter and refills it from
     * allItems.
     */
    public final ArrayList filteredItems = new ArrayList();
    /**
     * Rows shown so far; each successful loadPage grows it by a page, and only clearData empties
     * it.
     */
    public final ArrayList pageItems = new ArrayList();

    public final Callback3<MetaPhoneAreaEntity> onSelectListener;


    public PhoneAreaChoosePopup(Context ctx, ArrayList data, Callback3<MetaPhoneAreaEntity> onSelectListener) {
        super(ctx);
        this.onSelectListener = onSelectListener;
        this.allItems.addAll(data);
        this.filteredItems.addAll(data);
    }

    @Override
    public final void C() {
        editSearch = findViewById(R.id.edtSearch);

        findViewById(R.id.back_btn).setOnClickListener(new BackClickListener(this, 4));

        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String source = String.valueOf(editable);

                // Empty or whitespace-only text takes the else branch and restores the full list.
                boolean z = !StringsKt.isBlank(source);
                PhoneAreaChoosePopup popup = PhoneAreaChoosePopup.this;
                if (z) {
                    List<MetaPhoneAreaEntity> list = new ArrayList();
                    if (!StringsKt.isBlank(source)) {
                        // the search text is matched literally, ignoring case
                        Pattern pattern = Pattern.compile(Pattern.quote(source), Pattern.CASE_INSENSITIVE);
                        list = (List<MetaPhoneAreaEntity>) CollectionsKt
                                .toList(popup.allItems)
                                .stream()
                                .filter(new MatchFilter(pattern, 2))
                                .collect(Collectors.toList());
                    }

                    // clearData empties both lists and resets currentPage, so the results replace
                    // the old rows instead of being appended; if nothing matched, filteredItems
                    // stays empty and loadPage refills it with every entry.
                    popup.clearData();
                    popup.filteredItems.addAll(list);
                    list.size();
                    popup.loadPage(1);
                } else {
                    // With filteredItems emptied, loadPage refills it from allItems; focus and the
                    // soft keyboard are then dropped.
                    popup.clearData();
                    popup.loadPage(1);
                    popup.editSearch.clearFocus();
                    KeyboardUtils.hideSoftInput(popup.editSearch);
                }
            }
        });

        recyclerView = findViewById(R.id.recyclerView);
        // Two columns per row.
        layoutManager = new GridLayoutManagerWrapper(getContext(), 2);

        // The adapter is built on pageItems itself, so loadPage can grow that list and hand it
        // back through setList.
        mDataAdapter = new PhoneAreaAdapter(pageItems);
        mDataAdapter.addChildClickViewIds(R.id.item_ly);
        mDataAdapter.onItemChildClickListener = new ItemClickActions(this, 9);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mDataAdapter);

        mDataAdapter.getLoadMoreModule().setOnLoadMoreListener(new ViewActionDispatcher(this, 8));

        // currentPage is 1 here, so the first 30 entries show and currentPage becomes 2.
        loadPage(currentPage);
    }

    /**
     * Resets paging and empties the filtered list, the shown list and the adapter; nothing shows
     * again until loadPage(1) follows.
     */
    public final void clearData() {
        currentPage = 1;
        filteredItems.clear();
        pageItems.clear();
        mDataAdapter.setList(new ArrayList());
    }

    /**
     * Appends page i of filteredItems to pageItems; with 45 entries, page 2 gives start 30 and end
     * 60, the bounds check adds indices 30 to 44, load-more is enabled and currentPage becomes 3,
     * while page 3 starts at 60, which is not below 45, so load-more is disabled; loadMoreComplete
     * runs either way.
     */
    public final void loadPage(int i) {
        if (filteredItems.isEmpty()) {
            filteredItems.addAll(allItems);
        }

        int size = filteredItems.size();
        int pageSize = this.pageSize;
        int i1 = (i - 1) * pageSize;

        if (size > i1) {
            int i2 = i * pageSize;
            while (i1 < i2) {
                // Skips the missing indices of a last, shorter page.
                if (i1 < filteredItems.size()) {
                    pageItems.add(filteredItems.get(i1));
                }
                i1++;
            }

            mDataAdapter.setList(pageItems);
            mDataAdapter.getLoadMoreModule().setEnableLoadMore(true);
            currentPage++;
        } else {
            mDataAdapter.getLoadMoreModule().setEnableLoadMore(false);
        }

        mDataAdapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.phone_area_choose_popup;
    }

    /**
     * Both the maximum and the fixed popup height are 0.8 of DensityUtil.r(getContext()),
     * truncated to int, so 2000 gives 1600.
     */
    @Override
    public int getMaxHeight() {
        return (int) (DensityUtil.r(getContext()) * 0.8f);
    }

    /**
     * The width cap is 0.9 of DensityUtil.s(getContext()), truncated to int, so 1000 gives 900.
     */
    @Override
    public int getMaxWidth() {
        return (int) (DensityUtil.s(getContext()) * 0.9f);
    }

    @Override
    public int getPopupHeight() {
        return (int) (DensityUtil.r(getContext()) * 0.8f);
    }

}
