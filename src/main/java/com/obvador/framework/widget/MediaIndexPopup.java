/*
 * A drawer that shows MediaItem entries in a three-column grid, highlights selectedPosition and
 * scrolls it to the top. When AppGlobals.config has both isVipFunction and playIndexNeedVip set,
 * onCreate works out a run of trailing position numbers. It passes them to the adapter as VIP
 * positions before the grid is attached.
 */
package com.obvador.framework.widget;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lxj.xpopup.core.DrawerPopupView;
import com.metasteam.cn.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfig;
import unnamed.AppGlobals;
import unnamed.MediaIndexAdapter;
import unnamed.MediaIndexClickListener;
import unnamed.MediaItem;
import unnamed.d63;

public class MediaIndexPopup extends DrawerPopupView {

    public List<MediaItem> items;
    public d63 listener;

    public int selectedPosition;
    public RecyclerView recyclerView;
    public MediaIndexAdapter adapter;
    public GridLayoutManager layoutManager;

    public MediaIndexPopup(Context context) {
        super(context);
        this.items = new ArrayList();
    }

    public MediaIndexPopup(Context context, List<MediaItem> items, int selectedPosition, d63 listener) {
        super(context);
        this.items = new ArrayList();
        this.items = items;
        this.selectedPosition = selectedPosition;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.media_index_drawer;
    }

    @Override
    public final void onCreate() {
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) this.findViewById(R.id.refreshLayout);
        this.recyclerView = (RecyclerView) this.findViewById(R.id.recyclerView);
        this.adapter = new MediaIndexAdapter(this.items);
        AppConfig config = AppGlobals.config;
        // Marks the trailing positions as VIP-only when the config asks for it.
        if (config.isVipFunction && config.playIndexNeedVip) {
            // The numbers run from lastFree + 1 to size inclusive, so they count from 1. By
            // default the last five are VIP. min = (size - 4) / 3 + 4 replaces that default when
            // at most six items follow it. For size 10, min = 6 and the list is 7–10. For size 30,
            // min = 12 leaves 18, so the default 26–30 stays. For size 5, min = 4 and the list is
            // [5]. For size 4 or fewer, the list is empty.
            int size = this.items.size();
            List<Integer> vipList = new ArrayList<>();
            int lastFree = size - 5;
            if (size > 4) {
                int min = (size - 4) / 3 + 4;
                if ((size - min) <= 6) {
                    lastFree = min;
                }

                for (int i = lastFree + 1; i <= size; ++i) {
                    vipList.add(i);
                }
            }

            this.adapter.setVipPositions(vipList);
        }
        this.layoutManager = new GridLayoutManager(this.getContext(), 3);
        MediaIndexAdapter indexAdapter = this.adapter;
        indexAdapter.c(R.id.item_btn);
        indexAdapter.D = new MediaIndexClickListener(this, 9);
        indexAdapter.setSelectedPosition(this.selectedPosition);
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.setAdapter(this.adapter);
        // A value of -1 skips scrolling. Any other value is scrolled to and then placed at offset
        // 0 from the top.
        if (this.selectedPosition != -1) {
            this.recyclerView.scrollToPosition(this.selectedPosition);
            this.layoutManager.scrollToPositionWithOffset(this.selectedPosition, 0);
        }

    }

    @Override
    public final void onDismiss() {
        super.onDismiss();
        // Both lifecycle hooks only add an error-level log line under the tag "tag" after the base
        // behaviour runs.
        Log.e("tag", "PagerDrawerPopup onDismiss");
    }

    @Override
    public final void onShow() {
        super.onShow();
        Log.e("tag", "PagerDrawerPopup onShow");
    }
}
