/*
 * A bottom sheet that shows MediaItem entries in a five-column grid and reveals them in pages of
 * 50 as the list is scrolled. onCreate builds the adapter over an empty list and attaches a
 * load-more listener. It then either shows a short list in full or loads the first page through
 * getData, and later pages arrive when the load-more listener calls refreshData. page and pageSize
 * are the cursor these calls share. A manager button below the grid hands its click to the
 * caller's listener before closing the sheet.
 */
package com.obvador.framework.widget;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.metasteam.cn.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.DownloadAdapter;
import unnamed.DownloadItemClickListener;
import unnamed.DownloadLoadMoreListener;
import unnamed.MediaItem;
import unnamed.d63;
import unnamed.hl;
import unnamed.m10;
import unnamed.tm;

public final class DownloadPopup extends BottomPopupView {

    public List<MediaItem> data;
    public d63 dataListener;
    public RecyclerView recyclerView;

    public DownloadAdapter adapter;
    public GridLayoutManager layoutManager;
    public HashMap<Integer, Integer> statsMap;
    /**
     * The 1-based number of the next page getData will append; each call that adds a page moves it
     * on by one.
     */
    public int page;
    public int pageSize;
    public View.OnClickListener clickListener;

    public DownloadPopup(Context ctx) {
        super(ctx);
        this.data = new ArrayList();
        this.statsMap = new HashMap();
        this.page = 1;
        this.pageSize = 50;
    }

    // Appends the next page of items to the adapter and updates the load-more state.
    private final void getData() {
        // A page exists while the list holds more than the (page - 1) * pageSize items already
        // shown. With 120 items, page 1 adds 0–49 and page 2 adds 50–99. Page 3 adds 100–119,
        // because the index check skips 120–149. The fourth call finds 120 not above 150 and takes
        // the else branch.
        if (this.data.size() > (this.page - 1) * this.pageSize) {
            int end = this.page * this.pageSize;

            for (int index = (this.page - 1) * this.pageSize; index < end; ++index) {
                // On the last page end can pass the list size, so each index is checked before get
                // is called.
                if (index < this.data.size()) {
                    tm currentAdapter = this.adapter;
                    if (currentAdapter != null) {
                        currentAdapter.f(this.data.get(index));
                    }
                }
            }

            tm pageAdapter = this.adapter;

            hl loadMore;
            if (pageAdapter != null) {
                loadMore = pageAdapter.r();
            } else {
                loadMore = null;
            }

            if (loadMore != null) {
                loadMore.h(true);
            }

            ++this.page;
        } else {
            tm lastAdapter = this.adapter;
            hl loadMoreOff;
            if (lastAdapter != null) {
                loadMoreOff = lastAdapter.r();
            } else {
                loadMoreOff = null;
            }

            if (loadMoreOff != null) {
                loadMoreOff.h(false);
            }

            tm fullAdapter = this.adapter;
            hl loadMoreFull;
            if (fullAdapter != null) {
                loadMoreFull = fullAdapter.r();
            } else {
                loadMoreFull = null;
            }

            if (loadMoreFull != null) {
                loadMoreFull.g = false;
            }
        }

        // This runs after either branch, so r().f() is called both after a page is appended and
        // once the list is exhausted.
        tm doneAdapter = this.adapter;
        if (doneAdapter != null) {
            hl loadMoreModule = doneAdapter.r();
            loadMoreModule.f();
        }

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.download_bottom_popup;
    }

    @Override
    public int getPopupHeight() {
        // The preferred height is 0.6 of XPopupUtils.getScreenHeight for this context, and getMaxHeight caps it at 0.7.
        return (int) (XPopupUtils.getScreenHeight(this.getContext()) * 0.6F);
    }

    @Override
    public int getMaxHeight() {
        return (int) (XPopupUtils.getScreenHeight(this.getContext()) * 0.7F);
    }

    @Override
    public final void onCreate() {
        this.recyclerView = (RecyclerView) this.findViewById(R.id.recyclerView);
        View managerView = this.findViewById(R.id.downloadManager);
        Button managerButton = (Button) managerView;
        // The manager button first passes its click to clickListener, if one was given, and then
        // dismisses the sheet even when there is none.
        managerButton.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public final void onNoDoubleClick(View v) {
                View.OnClickListener listener = DownloadPopup.this.clickListener;
                if (listener != null) {
                    listener.onClick(v);
                }

                DownloadPopup.this.dismiss();
            }

            @Override
            public final void onClick(View v) {
                NoDoubleClickListener.DefaultImpls.onClick(this, v);
            }
        });
        HashMap stats = this.statsMap;
        ArrayList emptyList = new ArrayList();
        // The adapter starts empty. Rows are added later, either one at a time in getData or all
        // at once through E in the short-list branch below.
        this.adapter = new DownloadAdapter(emptyList, stats);
        this.layoutManager = new GridLayoutManager(this.getContext(), 5);
        tm downloadAdapter = this.adapter;
        downloadAdapter.c(R.id.root);
        downloadAdapter = this.adapter;
        downloadAdapter.D = new DownloadItemClickListener(this, 5);
        RecyclerView list = this.recyclerView;
        list.setLayoutManager(this.layoutManager);
        list = this.recyclerView;
        list.setAdapter(this.adapter);
        tm loadAdapter = this.adapter;
        if (loadAdapter != null) {
            loadAdapter.r().i(new DownloadLoadMoreListener(this, 5));
        }
        // The threshold is the literal 50, which equals pageSize. A list of 51 or more is paged
        // from page 1. A list of 50 or fewer is passed in a single E call, and then gets the same
        // h(false) and g = false steps that getData uses at the end of the list.
        if (this.data.size() > 50) {
            this.getData();
        } else {
            tm listAdapter = this.adapter;
            if (listAdapter != null) {
                listAdapter.E(m10.E0(this.data));
            }

            tm offAdapter = this.adapter;
            hl loadMoreOff;
            if (offAdapter != null) {
                loadMoreOff = offAdapter.r();
            } else {
                loadMoreOff = null;
            }
            if (loadMoreOff != null) {
                loadMoreOff.h(false);
            }

            tm fullAdapter = this.adapter;
            hl loadMoreFull = null;
            if (fullAdapter != null) {
                loadMoreFull = fullAdapter.r();
            }
            if (loadMoreFull != null) {
                loadMoreFull.g = false;
            }
        }

    }

    // Loads the next page; used by the load-more listener.
    public static void refreshData(DownloadPopup popup) {
        popup.getData();
    }

    /**
     * The field initializers run again and are then replaced by the arguments, so data and
     * statsMap end up referring to the caller's objects.
     */
    public DownloadPopup(Context context, List<MediaItem> data, HashMap<Integer, Integer> statsMap, d63 dataListener, View.OnClickListener clickListener) {
        super(context);
        this.data = new ArrayList();
        this.statsMap = new HashMap();
        this.page = 1;
        this.pageSize = 50;
        this.data = data;
        this.statsMap = statsMap;
        this.dataListener = dataListener;
        this.clickListener = clickListener;
    }
}
