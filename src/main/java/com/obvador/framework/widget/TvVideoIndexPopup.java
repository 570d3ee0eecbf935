/*
 * Drawer popup showing items in a three-column grid through VideoAdapter. items is public and
 * starts empty, and this class never adds to it. D() builds the adapter on items, sets the click
 * listener, moves the selection to index 0, refreshes the old and new rows, and scrolls to the
 * top. F() and E() only call the superclass versions.
 */
package com.obvador.framework.widget;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.DrawerPopupView;
import com.metasteam.cn.R;

import java.util.ArrayList;

import unnamed.VideoAdapter;
import unnamed.VideoClickListener;

public class TvVideoIndexPopup extends DrawerPopupView {

    public RecyclerView recyclerView;
    public GridLayoutManager layoutManager;
    public VideoAdapter adapter;
    public static final int defaultIndex = 0;
    /**
     * A raw list, handed to the adapter as is when D() runs.
     */
    public ArrayList items = new ArrayList();

    public TvVideoIndexPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.media_index_drawer;
    }

    @Override
    public final void D() {
        recyclerView = findViewById(R.id.recyclerView);
        adapter = new VideoAdapter(items);
        layoutManager = new GridLayoutManager(getContext(), 3);

        adapter.addChildClickViewIds(R.id.item_btn);
        adapter.onItemChildClickListener = new VideoClickListener(this, 9);
        // 选中第一项并刷新新旧两项
        int previousPosition = adapter.selectedPosition;
        adapter.selectedPosition = defaultIndex;
        adapter.notifyItemChanged(previousPosition);
        // When the previous position was already 0, the same row is refreshed twice.
        adapter.notifyItemChanged(adapter.selectedPosition);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.scrollToPosition(defaultIndex);
        // Puts the first item flush with the top of the grid.
        layoutManager.scrollToPositionWithOffset(defaultIndex, 0);
    }

    @Override
    public final void F() {
        super.F();
    }

    @Override
    public final void E() {
        super.E();
    }
}
