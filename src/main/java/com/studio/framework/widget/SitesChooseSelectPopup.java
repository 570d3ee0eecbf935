/*
 * Bottom popup, 80% of screen height, that lists sites in a two-column grid with a search box and
 * page-by-page loading. sourceList keeps every site passed in, filteredList holds those matching
 * the current query, and pageItems holds the slice shown so far, which the adapter displays. C
 * binds the views and listeners and shows the first page. Each text change rebuilds filteredList
 * through resetList and then loadPage(1). loadPage and resetList read dataAdapter, so they work
 * only after C has created it.
 */
package com.studio.framework.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lxj.xpopup.core.BottomPopupView;
import com.metasteam.cn.R;
import com.studio.framework.widget.layoutmanager.GridLayoutManagerWrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import unnamed.DownloadOrFilterAction;
import com.lxj.xpopup.util.KeyboardUtils;
import com.lxj.xpopup.util.XPopupUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import unnamed.ListCallback;
import unnamed.ListenerAdapter;
import unnamed.MovieSiteDb;
import unnamed.MultiCallbackDispatcher;
import unnamed.SearchPredicate;
import unnamed.SitesAdapter;
import unnamed.ShowAddSiteDialogCoroutine.SitesChosenCallback;
import unnamed.BackClickListener;
import unnamed.SitesConfirmClickListener;

public final class SitesChooseSelectPopup extends BottomPopupView {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Full list of sites given to the constructor; each search filters a copy of it, and a blank
     * query restores it whole.
     */
    public final ArrayList sourceList;
    /**
     * Sites matching the current query, or all of sourceList when the query is blank; loadPage
     * cuts its pages out of this list.
     */
    public final ArrayList filteredList;
    /**
     * Items of every page loaded so far, in order; loadPage appends to it and gives this same list
     * to the adapter.
     */
    public final ArrayList pageItems;
    /**
     * Next page to load, starting at 1. loadPage raises it only when that page added items, and
     * resetList sets it back to 1.
     */
    public int pageIndex = 1;
    /**
     * Items per page: page n covers filteredList indices (n-1)*30 through (n-1)*30+29.
     */
    public final int pageSize = 30;
    public final ListCallback<MovieSiteDb> callback;
    public EditText editSearch;
    public RecyclerView recyclerView;
    public GridLayoutManagerWrapper layoutManager;
    public SitesAdapter dataAdapter;
    public TextView confirmBtn;

    /**
     * Both lists start with all the given sites, so the first page shows the unfiltered list;
     * checkNotNullParameter throws if sites is null.
     */
    public SitesChooseSelectPopup(Context ctx, List sites, SitesChosenCallback call) {
        super(ctx);
        Intrinsics.checkNotNullParameter(sites, "data");
        ArrayList sourceList = this.sourceList = new ArrayList();
        this.filteredList = new ArrayList();
        this.pageItems = new ArrayList();
        this.callback = call;
        sourceList.addAll(sites);
        this.filteredList.addAll(sites);
    }

    public int getImplLayoutId() {
        return R.layout.sites_choose_popup;
    }

    public int getPopupHeight() {
        return (int) ((float) XPopupUtils.getScreenHeight(this.getContext()) * 0.8F);
    }

    public int getMaxHeight() {
        return (int) ((float) XPopupUtils.getScreenHeight(this.getContext()) * 0.8F);
    }

    /**
     * Binds the views, builds the adapter over pageItems, registers the click, load-more and text
     * listeners, then shows the first page. Each throwUninitializedPropertyAccessException check
     * throws, naming the field, if that field is still null.
     */
    public final void C() {
        this.recyclerView = this.findViewById(R.id.recyclerView);
        SwipeRefreshLayout refreshLayout = this.findViewById(R.id.refreshLayout);
        this.editSearch = this.findViewById(R.id.edtSearch);
        this.findViewById(R.id.back_btn).setOnClickListener(new BackClickListener(this, 7));
        this.layoutManager = new GridLayoutManagerWrapper(this.getContext(), 2);
        this.confirmBtn = this.findViewById(R.id.confirm_button);
        // The catalog selector row is hidden and the confirm button shown for this popup.
        this.findViewById(R.id.lySelectCatalog).setVisibility(View.GONE);
        TextView confirmBtnView = this.confirmBtn;
        if (confirmBtnView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("confirmBtn");
            confirmBtnView = null;
        }
        confirmBtnView.setVisibility(View.VISIBLE);
        // The adapter is built over pageItems, the same list loadPage appends to and passes back
        // through setList.
        dataAdapter = new SitesAdapter(pageItems);
        dataAdapter.addChildClickViewIds(R.id.item_ly);
        SitesAdapter adapter = dataAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataAdapter");
            adapter = null;
        }
        adapter.onItemChildClickListener = new ListenerAdapter(this, 11);
        adapter = dataAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataAdapter");
            adapter = null;
        }

        RecyclerView recycler = recyclerView;
        if (recycler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            recycler = null;
        }

        recycler.setLayoutManager(layoutManager);
        recycler = recyclerView;
        if (recycler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            recycler = null;
        }
        recycler.setAdapter(adapter);
        adapter = dataAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataAdapter");
            adapter = null;
        }

        // The load-more listener is registered here, and loadPage turns load-more on or off after
        // each page.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new MultiCallbackDispatcher(this, 13));
        confirmBtn.setOnClickListener(new SitesConfirmClickListener(this, 3));
        EditText editSearch = this.editSearch;
        if (editSearch == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editSearch");
            editSearch = null;
        }

        editSearch.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                String text = String.valueOf(s);
                // Non-blank text filters sourceList; blank text restores every site and also
                // clears focus and hides the keyboard.
                if (!StringsKt.isBlank((CharSequence) text)) {
                    int defaultIndex = SitesChooseSelectPopup.DEFAULT_INDEX;
                    List list = new ArrayList();
                    if (!StringsKt.isBlank((CharSequence) text)) {
                        // the query is matched literally and case-insensitively
                        Pattern pattern = Pattern.compile(Pattern.quote(text), Pattern.CASE_INSENSITIVE);
                        // The filter runs over a copy of sourceList, so sourceList itself is left
                        // as it was.
                        Stream stream = CollectionsKt.toList(SitesChooseSelectPopup.this.sourceList).stream();
                        DownloadOrFilterAction matcher = new DownloadOrFilterAction(pattern, 1);
                        list = (List) stream.filter(new SearchPredicate(matcher)).collect(Collectors.toList());
                    }
                    // resetList empties filteredList and pageItems before the matches are added,
                    // so nothing from the previous query remains; loadPage(1) then shows up to 30
                    // matches, and with no matches it turns load-more off.
                    SitesChooseSelectPopup.this.resetList();
                    ArrayList filtered = SitesChooseSelectPopup.this.filteredList;
                    List found = list;
                    filtered.addAll((Collection<? extends Object>) found);
                    SitesChooseSelectPopup.this.loadPage(1);
                } else {
                    int defaultIndex = SitesChooseSelectPopup.DEFAULT_INDEX;
                    // Clearing the box takes the list back to page 1 with every site.
                    SitesChooseSelectPopup.this.resetList();
                    SitesChooseSelectPopup.this.filteredList.addAll(SitesChooseSelectPopup.this.sourceList);
                    SitesChooseSelectPopup.this.loadPage(1);
                    View searchView = SitesChooseSelectPopup.this.editSearch;
                    if (searchView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editSearch");
                        searchView = null;
                    }

                    searchView.clearFocus();
                    EditText searchEdit = SitesChooseSelectPopup.this.editSearch;
                    if (searchEdit == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editSearch");
                        searchEdit = null;
                    }

                    KeyboardUtils.hideSoftInput(searchEdit);
                }

            }
        });
        // pageIndex starts at 1, so this shows filteredList indices 0 to 29.
        this.loadPage(this.pageIndex);
    }

    /**
     * Empties both derived lists and hands the adapter a new empty list. pageIndex goes back to
     * 1.
     */
    public final void resetList() {
        filteredList.clear();
        pageItems.clear();
        pageIndex = 1;
        SitesAdapter adapter = dataAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataAdapter");
            adapter = null;
        }

        // The adapter gets a new empty list rather than pageItems; the next loadPage gives
        // pageItems back to it.
        adapter.setList(new ArrayList());
    }

    // appends the given page of filtered items to the shown list
    public final void loadPage(int page) {
        List sourceItems = filteredList;
        // Example: with 45 filtered items, page 2 gives startIndex 30; indices 30 to 44 are added,
        // and the size check skips 45 to 59.
        int startIndex = (page - 1) * pageSize;
        // A page starting at or past the end adds nothing, turns load-more off and leaves
        // pageIndex unchanged; with 45 items, page 3 starts at 60 and takes this path.
        if (sourceItems.size() > startIndex) {
            List result = pageItems;
            int endIndex = startIndex + pageSize;
            while (startIndex < endIndex) {
                if (startIndex < filteredList.size()) {
                    Object item = filteredList.get(startIndex);
                    pageItems.add(item);
                }
                ++startIndex;
            }

            SitesAdapter adapter = dataAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataAdapter");
                adapter = null;
            }

            // setList receives pageItems itself, which now holds every loaded page, not just this
            // one.
            adapter.setList(result);
            adapter = dataAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataAdapter");
                adapter = null;
            }

            adapter.getLoadMoreModule().setEnableLoadMore(true);
            // pageIndex only moves on when a page added items; it counts up from whatever it was,
            // not from the page argument.
            ++pageIndex;
        } else {
            SitesAdapter adapter = dataAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataAdapter");
                adapter = null;
            }

            adapter.getLoadMoreModule().setEnableLoadMore(false);
        }

        SitesAdapter adapter = dataAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataAdapter");
            adapter = null;
        }

        // Runs on both branches, telling the load-more module that the current load has finished.
        adapter.getLoadMoreModule().loadMoreComplete();
    }

}
