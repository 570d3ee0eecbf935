/*
 * Bottom sheet that shows media items in a five-column grid and pages them in 50 at a time once
 * the list is longer than one page. onCreate builds an empty adapter that shares statsMap, then
 * either submits a copy of the whole list or calls getData for the first page. Each later getData
 * call appends the next page and advances currentPage. The download-manager button forwards its
 * click to downloadClickListener and closes the sheet.
 */
package com.studio.framework.widget;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.metasteam.cn.R;
import com.studio.framework.widget.layoutmanager.GridLayoutManagerWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.collections.CollectionsKt;

import unnamed.CallbackAdapter;
import unnamed.DownloadAdapter;
import unnamed.Media;
import unnamed.MultiActionListener;
import unnamed.OnItemClickListener;

public final class DownloadPopup extends BottomPopupView {
    public static final int defaultFlags = 0;

    public OnItemClickListener itemClickListener;
    public View.OnClickListener downloadClickListener;
    public List<Media> items = new ArrayList<>();
    public HashMap<Integer, Integer> statsMap = new HashMap<>();
    public RecyclerView recyclerView;
    public DownloadAdapter adapter;
    public GridLayoutManagerWrapper layoutManager;

    /**
     * 1-based number of the next page getData will append. Page p covers indices (p - 1) *
     * pageSize through p * pageSize - 1.
     */
    public int currentPage = 1; // 当前第一页数据
    public final int pageSize = 50; // 一页显示50条数据

    public DownloadPopup(@NonNull Context ctx) {
        super(ctx);
    }
    // 构造函数

    public DownloadPopup(@NonNull Context ctx, @NonNull List<Media> data, @NonNull HashMap<Integer, Integer> statsMap, OnItemClickListener itemClickListener, View.OnClickListener downloadClickListener) {
        super(ctx);
        this.items = data;
        this.statsMap = statsMap;
        this.itemClickListener = itemClickListener;
        this.downloadClickListener = downloadClickListener;
    }

    // 加载下一页数据，供加载更多回调调用
    public static void loadNextPage(DownloadPopup popup) {
        popup.getData();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.download_bottom_popup;
    }

    @Override
    public int getPopupHeight() {
        // Sheet height is 60% of screen height, e.g. 1200 px on a 2000 px screen, and getMaxHeight
        // caps it at 70%.
        return (int) (0.6f * XPopupUtils.getScreenHeight(getContext()));
    }

    @Override
    public int getMaxHeight() {
        return (int) (0.7f * XPopupUtils.getScreenHeight(getContext()));
    }

    // 在显示时执行初始化
    @Override
    public final void onCreate() {
        recyclerView = findViewById(R.id.recyclerView);
        Button downloadManagerBtn = findViewById(R.id.downloadManager);
        downloadManagerBtn.setOnClickListener(new DebounceClickListener() {

            @Override
            public final void onNoDoubleClick(@NonNull View v) {
                if (downloadClickListener != null) {
                    downloadClickListener.onClick(v);
                }
                DownloadPopup.this.dismiss();
            }

            @Override
            public final void onClick(View v) {
                // A Java class does not inherit a Kotlin interface's default body, so onClick
                // delegates to DefaultImpls explicitly.
                DebounceClickListener.DefaultImpls.onClick(this, v);
            }
        });
        // The adapter starts empty, and rows arrive only through submitList or getData below.
        List<Media> mutableList = new ArrayList<>();

        adapter = new DownloadAdapter(statsMap, mutableList);

        // 设置 LayoutManager 和适配器
        layoutManager = new GridLayoutManagerWrapper(getContext(), 5);
        adapter.addChildClickIds(R.id.root);
        adapter.onItemChildClickListener = new CallbackAdapter(this, 13);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        if (adapter != null) {
            adapter.getLoadMoreModule().setOnLoadMoreListener(new MultiActionListener(this, 8));
        }

        // 执行分页数据逻辑代码
        if (items.size() > pageSize) {
            getData();
        } else {
            if (adapter != null) {
                adapter.submitList(CollectionsKt.toMutableList(items));
            }
            if (adapter != null) {
                adapter.getLoadMoreModule().setEnableLoadMore(false); // 设置是否启用上拉加载更多功能
            }
            if (adapter != null) {
                adapter.getLoadMoreModule().loadMoreComplete(); // 设置加载更多的状态
            }
        }
    }

    private void getData() {
        List<Media> loadedItems = items;
        // 检查是否有更多数据可加载
        if (loadedItems.size() > (currentPage - 1) * pageSize) {
            // 如果有更多数据可加载，则加载下一页数据
            int startIndex = (currentPage - 1) * pageSize;
            int endIndex = currentPage * pageSize;
            for (int i = startIndex; i < endIndex; i++) {
                if (i < loadedItems.size()) {
                    if (adapter != null) {
                        adapter.addData(loadedItems.get(i));
                    }
                }
            }
            if (adapter != null) {
                // Load-more stays on even after a partial last page. Only a later call that finds
                // nothing left turns it off.
                adapter.getLoadMoreModule().setEnableLoadMore(true); // 设置是否还有更多数据
            }
            currentPage++;
        } else {
            // 如果没有更多数据可加载，则设置加载完成状态
            if (adapter != null) {
                adapter.getLoadMoreModule().setEnableLoadMore(false); // 没有更多数据可加载
            }
            if (adapter != null) {
                adapter.getLoadMoreModule().loadMoreComplete(); // 加载完成
            }
        }
        // 加载完成后调用 loadMoreComplete()
        if (adapter != null) {
            adapter.getLoadMoreModule().loadMoreComplete(); // 加载完毕，必须
        }
    }
}
