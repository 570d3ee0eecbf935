/*
 * Bottom popup, 70% of screen height, that lists the entries in items vertically. C sets up a
 * WebMediaAdapter, hands it items, and passes a tapped row to itemClickListener before closing the
 * popup.
 */
package com.studio.framework.widget;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.metasteam.cn.R;
import com.studio.framework.widget.layoutmanager.LinearLayoutManagerWrapper;

import java.util.ArrayList;

import unnamed.OnItemClickListener;
import unnamed.WebMediaAdapter;

public final class WebMediaDownloadPopup extends BottomPopupView {
    /**
     * Rows to show; C passes this list to the adapter.
     */
    public final ArrayList items = new ArrayList();
    public RecyclerView recyclerView;
    public WebMediaAdapter adapter;
    /** A tapped row (its position in items); the popup then closes. */
    public OnItemClickListener itemClickListener;

    @Override
    public int getImplLayoutId() {
        return R.layout.web_media_list;
    }

    @Override
    public int getMaxHeight() {
        return (int) (0.7f * XPopupUtils.getScreenHeight(getContext()));
    }

    @Override
    public int getPopupHeight() {
        return (int) (0.7f * XPopupUtils.getScreenHeight(getContext()));
    }

    public WebMediaDownloadPopup(Context ctx) {
        super(ctx);

    }

    @Override
    public final void C() {
        recyclerView = findViewById(R.id.recyclerView);
        // The adapter starts with an empty list and is switched to items once it is attached to
        // the view.
        adapter = new WebMediaAdapter(new ArrayList<>());
        LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setList(items);
        adapter.onItemClickListener = (listAdapter, view, position) -> {
            // itemClickListener must be set before a tap; if it is null this call throws and
            // dismiss is not reached.
            itemClickListener.onItemClick(listAdapter, view, position);
            dismiss();
        };
    }
}
