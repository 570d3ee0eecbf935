/*
 * Drawer popup that lists items in a three-column grid through a TvTitleAdapter, with the first
 * item marked and the list scrolled to the top. C wires child clicks on item_btn to a
 * VideoIndexListener. items starts empty and the adapter is built over that same list.
 */
package com.studio.framework.widget;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.DrawerPopupView;
import com.metasteam.cn.R;
import com.studio.framework.widget.layoutmanager.GridLayoutManagerWrapper;

import java.util.ArrayList;

import unnamed.TvTitleAdapter;
import unnamed.VideoIndexListener;

public class TvVideoIndexPopup extends DrawerPopupView {
    public final ArrayList items = new ArrayList();
    public RecyclerView recyclerView;
    public TvTitleAdapter indexAdapter;
    public GridLayoutManagerWrapper layoutManager;
    public static final int DEFAULT_POSITION = 0;

    public TvVideoIndexPopup(Context context) {
        super(context);
    }

    public int getImplLayoutId() {
        return R.layout.media_index_drawer;
    }

    public final void C() {
        recyclerView = findViewById(R.id.recyclerView);
        indexAdapter = new TvTitleAdapter(items);
        layoutManager = new GridLayoutManagerWrapper(getContext(), 3);
        indexAdapter.addChildClickViewIds(R.id.item_btn);
        indexAdapter.onItemChildClickListener = new VideoIndexListener(this, 10);
        // The old selection is read before it is reset to 0, so both the previously marked row and
        // row 0 are redrawn.
        int previous = indexAdapter.selectedPosition;
        TvTitleAdapter adapter = indexAdapter;
        adapter.selectedPosition = 0;
        adapter.notifyItemChanged(previous);
        indexAdapter.notifyItemChanged(indexAdapter.selectedPosition);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(indexAdapter);
        // Both calls target position 0; the offset call sets it flush with the top.
        recyclerView.scrollToPosition(0);
        layoutManager.scrollToPositionWithOffset(0, 0);
    }

    public final void D() {
        super.D();
    }

    public final void E() {
        super.E();
    }
}
