/*
 * Drawer popup that lists MediaInfo titles in a three-column grid using TitleAdapter. It selects
 * the entry at selectedIndex and scrolls it to the top. When both AppContext.config flags are on,
 * it also passes the adapter a run of trailing position numbers computed from the list size. F()
 * and E() call the superclass first and then write a log line.
 */
package com.obvador.framework.widget;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lxj.xpopup.core.DrawerPopupView;
import com.metasteam.cn.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.TitleSelectListener;
import unnamed.TitleAdapter;
import unnamed.TitleClickListener;
import unnamed.AppContext;
import unnamed.MediaInfo;

public class TvTitleIndexPopup extends DrawerPopupView {

    public RecyclerView recyclerView;
    public GridLayoutManager layoutManager;
    public TitleAdapter adapter;
    public int selectedIndex;
    /**
     * The four-argument constructor replaces this with the caller's list, which is stored as is,
     * not copied.
     */
    public List<MediaInfo> items = new ArrayList<>();
    public TitleSelectListener selectListener;


    public TvTitleIndexPopup(@NonNull Context context) {
        super(context);
    }

    public TvTitleIndexPopup(@NonNull Context context, List<MediaInfo> items, int selectedIndex, TitleSelectListener selectListener) {
        super(context);
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.selectListener = selectListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.media_index_drawer;
    }

    @Override
    public final void D() {
        SwipeRefreshLayout refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        adapter = new TitleAdapter(items);
        if (AppContext.config.isVipFunction) {
            if (AppContext.config.playIndexNeedVip) {
                // Lists of four or fewer items get no VIP positions.
                int size = items.size();
                // 计算vip剧集部分起始位置
                List<Integer> vipPositions = new ArrayList<>();
                if (size > 4) {
                    // Integer division is used. Size 10: (10-4)/3+4 = 6, and since 10-6 = 4 is not
                    // over 6, the values are 7 to 10. Size 40: 36/3+4 = 16, but 40-16 = 24 > 6, so
                    // list becomes 35 and the values are 36 to 40.
                    int list = (size - 4) / 3 + 4;
                    if (size - list > 6) {
                        list = size - 5;
                    }
                    int sp = list + 1;
                    if (sp <= size) {
                        // The values run from list+1 up to and including size, so at most six are
                        // added.
                        for (int i = sp; i <= size; i++) {
                            vipPositions.add(i);
                        }
                    }
                }
                adapter.setVipPositions(vipPositions);
            }
        }
        layoutManager = new GridLayoutManager(getContext(), 3);
        //绑定事件
        adapter.addChildClickViewIds(R.id.item_btn);
        adapter.onItemChildClickListener = new TitleClickListener(this, 10);
        // Selection is set before the adapter is attached to the RecyclerView.
        adapter.select(selectedIndex);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // 设置默认聚焦
        if (selectedIndex != -1) {
            recyclerView.scrollToPosition(selectedIndex);
            // An offset of 0 places the selected item at the top of the grid.
            layoutManager.scrollToPositionWithOffset(selectedIndex, 0);
        }
    }

    @Override
    public final void F() {
        super.F();
        // Called after the superclass step; it only logs.
        Log.e("tag", "PagerDrawerPopup onShow");
    }

    @Override
    public final void E() {
        super.E();
        Log.e("tag", "PagerDrawerPopup onDismiss");
    }



}
