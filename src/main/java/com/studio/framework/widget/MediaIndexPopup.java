/*
 * Side drawer that lists media episodes in a three-column grid, with one entry selected and
 * scrolled to the top on open. When the app config has both isVipFunction and playIndexNeedVip
 * set, the adapter also receives locked indexes computed from the list size. Taps on an item's
 * item_btn view go to a MultiTypeListener built with this popup. Show and dismiss are only logged.
 */
package com.studio.framework.widget;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lxj.xpopup.core.DrawerPopupView;
import com.metasteam.cn.R;
import com.studio.framework.widget.layoutmanager.GridLayoutManagerWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.AppBaseConfig;
import unnamed.AppContextHolder;
import unnamed.LocaleHolder;
import unnamed.Media;
import unnamed.MultiTypeListener;
import unnamed.OnItemClickListener;
import unnamed.SeriesAdapter;

public class MediaIndexPopup extends DrawerPopupView {

    public OnItemClickListener itemClickListener;
    public List<Media> media = new ArrayList<>();

    public SeriesAdapter adapter;
    public RecyclerView recyclerView;
    public GridLayoutManagerWrapper layoutManager;

    public int initialPosition;

    public MediaIndexPopup(@NonNull Context context, List<Media> media, int initialPosition, OnItemClickListener itemClickListener) {
        super(context);
        this.media = media;
        this.initialPosition = initialPosition;
        this.itemClickListener = itemClickListener;
    }

    /**
     * Context-only constructor leaves media as an empty list, itemClickListener null and
     * initialPosition at 0.
     */
    public MediaIndexPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.media_index_drawer;
    }

    // 在显示时执行初始化
    @Override
    public final void onCreate() {
        SwipeRefreshLayout refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        // 创建适配器，并传入媒体列表
        adapter = new SeriesAdapter(media);
        // AppContextHolder.appBaseConfig is used without a null check, so it must be set before this
        // popup is created.
        AppBaseConfig bootConfig = AppContextHolder.appBaseConfig;
        if (bootConfig.isVipFunction && bootConfig.playIndexNeedVip) {
            Locale defaultLocale = LocaleHolder.defaultLocale;
            // The locked indexes are derived from the item count alone, not from the items
            // themselves.
            adapter.setVipLockedIndexes(LocaleHolder.AppUtils.vipLockedIndexes(media.size()));
        }

        // 设置 LayoutManager 和适配器
        layoutManager = new GridLayoutManagerWrapper(getContext(), 3); // 设置为三列
        adapter.addChildClickIds(R.id.item_btn);

        adapter.onItemChildClickListener = new MultiTypeListener(this, 12);
        adapter.selectPosition(initialPosition);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // -1 skips scrolling. Any other index is brought into view and then placed at offset 0
        // from the top of the grid.
        if (initialPosition != -1) {
            recyclerView.scrollToPosition(initialPosition);
            layoutManager.scrollToPositionWithOffset(initialPosition, 0);
        }
    }

    @Override
    public final void onShow() {
        super.onShow();
        // Logged at error level under the tag "tag", so these lines still appear when lower log
        // levels are filtered out.
        Log.e("tag", "PagerDrawerPopup onShow");
    }

    @Override
    public final void onDismiss() {
        super.onDismiss();
        Log.e("tag", "PagerDrawerPopup onDismiss");
    }

}
