/*
 * Drawer popup that lists video items in a three-column grid, marks the given position and scrolls
 * it to the top. C builds a TvTitleAdapter over items and routes child clicks on item_btn to a
 * CallbackRouter. When the app config turns on both the VIP function and VIP-gated play indexes,
 * it also sets a limit computed from the item count. D and E each call the superclass method, then
 * write a log line.
 */
package com.studio.framework.widget;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lxj.xpopup.core.DrawerPopupView;
import com.metasteam.cn.R;
import com.studio.framework.widget.layoutmanager.GridLayoutManagerWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.AppContextHolder;
import unnamed.CallbackRouter;
import unnamed.LocaleHolder;
import unnamed.TitleSelectHandler;
import unnamed.TvTitleAdapter;
import unnamed.Video;

public class TvTitleIndexPopup extends DrawerPopupView {
    public RecyclerView recyclerView;
    /**
     * Empty by default; the longer constructor replaces it with the caller's list, which the
     * adapter shows.
     */
    public List<Video> items = new ArrayList<>();
    /**
     * Position to mark and scroll to; -1 skips the scrolling. The short constructor leaves it at
     * 0.
     */
    public int selectedPosition;
    public TvTitleAdapter indexAdapter;
    public GridLayoutManagerWrapper layoutManager;
    public TitleSelectHandler listener;

    public TvTitleIndexPopup(Context context) {
        super(context);
    }

    public TvTitleIndexPopup(Context context, List<Video> items, int selectedPosition, TitleSelectHandler listener) {
        super(context);
        this.items = items;
        this.selectedPosition = selectedPosition;
        this.listener = listener;
    }

    public int getImplLayoutId() {
        return R.layout.media_index_drawer;
    }

    public final void C() {
        SwipeRefreshLayout refresh = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);

        indexAdapter = new TvTitleAdapter(items);
        // Both flags must be true; otherwise no limit is set on the adapter here.
        if (AppContextHolder.appBaseConfig.isVipFunction && AppContextHolder.appBaseConfig.playIndexNeedVip) {
            Locale locale = LocaleHolder.defaultLocale;
            indexAdapter.setVipLimit(LocaleHolder.Companion.vipLimit(items.size()));
        }
        layoutManager = new GridLayoutManagerWrapper(getContext(), 3);
        indexAdapter.addChildClickViewIds(R.id.item_btn);
        indexAdapter.onItemChildClickListener = new CallbackRouter(this, 9);

        int selectIndex = selectedPosition;
        indexAdapter.setSelectedPosition(selectIndex);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(indexAdapter);
        // scrollToPositionWithOffset with offset 0 puts the selected item at the top of the grid,
        // not just somewhere on screen.
        if (selectIndex != -1) {
            recyclerView.scrollToPosition(selectIndex);
            layoutManager.scrollToPositionWithOffset(selectIndex, 0);
        }
    }

    public final void D() {
        super.D();
        Log.e("tag", "PagerDrawerPopup onDismiss");
    }

    public final void E() {
        super.E();
        Log.e("tag", "PagerDrawerPopup onShow");
    }
}
