/*
 * Fills a drawer from constructor arguments. D() sets the title, puts the items in a three-column
 * grid adapter, marks the chosen position and scrolls to it. The onSelected callback is wrapped as
 * an ItemSelectedListener that passes on only the position.
 */
package com.studio.framework.widget;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.DrawerPopupView;
import com.metasteam.cn.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.CommonListAdapter;
import unnamed.ItemSelectedListener;
import unnamed.ListenerDispatcher;

/**
 * Side drawer listing texts three per row under a title; a tap hands the position to
 * itemSelectedListener and closes the drawer (ListenerDispatcher kind 6).
 */
public class CommonListPopup extends DrawerPopupView {

    /**
     * Defaults used by the one-argument constructor: empty title, no items, position 0 and no
     * listener.
     */
    public String title = "";
    public List<String> items = new ArrayList<String>();
    public int selectedPosition = 0;
    public ItemSelectedListener itemSelectedListener;

    public RecyclerView recyclerView;
    public CommonListAdapter adapter;
    public GridLayoutManager layoutManager;

    public CommonListPopup(Context context) {
        super(context);
    }

    public CommonListPopup(Context context, String title, List<String> data, int selectedPosition, Function1<? super Integer, Unit> onSelected) {
        super(context);
        this.title = title;
        items = data;
        this.selectedPosition = selectedPosition;
        // The adapter and view arguments are dropped; only the position reaches onSelected.
        this.itemSelectedListener = (adapter, view, position) -> onSelected.invoke(position);
    }

    @Override
    public final void D() {
        recyclerView = findViewById(R.id.recyclerView);
        ((TextView) findViewById(R.id.title)).setText(title);
        adapter = new CommonListAdapter(items);
        layoutManager = new GridLayoutManager(getContext(), 3);

        adapter.addChildClickViewIds(R.id.item_btn);
        adapter.onItemChildClickListener = new ListenerDispatcher(this, 6);
        // Both the old and the new positions are refreshed, so the previous mark is cleared and
        // the new one drawn.
        int previousPosition = adapter.selectedPosition;
        adapter.selectedPosition = selectedPosition;
        adapter.notifyItemChanged(previousPosition);
        adapter.notifyItemChanged(adapter.selectedPosition);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // -1 means no selection and skips scrolling. The offset-0 call puts the row holding the
        // item at the top instead of just bringing it into view.
        if (selectedPosition != -1) {
            recyclerView.scrollToPosition(selectedPosition);
            layoutManager.scrollToPositionWithOffset(selectedPosition, 0);
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.media_index_drawer;
    }
}
