/*
 * Side drawer that lists downloaded videos in a three-column grid with one entry highlighted. The
 * full constructor stores the list, the start index and the click listener, and onCreate wires
 * them into the adapter. Tapping an item's item_ly view reports the tap to the listener and then
 * closes the drawer.
 */
package com.studio.framework.widget;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.DrawerPopupView;
import com.metasteam.cn.R;
import com.studio.framework.activity.DownloadPlayActivity;
import com.studio.framework.widget.layoutmanager.GridLayoutManagerWrapper;

import java.util.ArrayList;
import java.util.List;

import unnamed.DownloadIndexClickListener;
import unnamed.DownloadMediaIndexAdapter;
import unnamed.DownloadVideo;
import unnamed.OnItemClickListener;

public class DownloadMediaIndexPopup extends DrawerPopupView {

    public OnItemClickListener itemClickListener;
    public List<DownloadVideo> items = new ArrayList<>();

    public RecyclerView recyclerView;
    public DownloadMediaIndexAdapter adapter;
    public GridLayoutManagerWrapper layoutManager;

    public int initialPosition;

    public DownloadMediaIndexPopup(@NonNull DownloadPlayActivity context, List<DownloadVideo> items, int initialPosition, DownloadIndexClickListener itemClickListener) {
        super(context);
        this.items = items;
        this.initialPosition = initialPosition;
        this.itemClickListener = itemClickListener;
    }

    /**
     * Context-only constructor leaves items as an empty list, itemClickListener null and
     * initialPosition at 0.
     */
    public DownloadMediaIndexPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.media_index_drawer;
    }

    // 在显示时执行初始化
    @Override
    public final void onCreate() {
        recyclerView = findViewById(R.id.recyclerView);
        adapter = new DownloadMediaIndexAdapter(items);

        // 设置 LayoutManager 和适配器
        layoutManager = new GridLayoutManagerWrapper(getContext(), 3); // 设置为三列
        adapter.addChildClickIds(R.id.item_ly);
        // The listener is optional. The drawer is dismissed after each tap whether or not a
        // listener is set.
        adapter.onItemChildClickListener = (adapter, view, position) -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(adapter, view, position);
            }
            DownloadMediaIndexPopup.this.dismiss();
        };
        adapter.setSelectedPosition(initialPosition);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // -1 means there is no start entry, so nothing scrolls. Otherwise the item is first
        // brought into view, then the layout manager is asked to place it at offset 0 from the
        // top.
        if (initialPosition != -1) {
            recyclerView.scrollToPosition(initialPosition);
            layoutManager.scrollToPositionWithOffset(initialPosition, 0);
        }
    }
}
