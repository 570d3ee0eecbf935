/*
 * A drawer popup that shows DownloadIndexItem entries in a three-column grid, marks the entry at
 * selectedPosition and scrolls it into view. The four-argument constructor stores the items, the
 * position and the listener. onCreate wires the adapter so that a click on an item goes to the
 * caller's d63 and then closes the drawer.
 */
package com.obvador.framework.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.DrawerPopupView;
import com.metasteam.cn.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.DownloadIndexAdapter;
import unnamed.DownloadIndexItem;
import unnamed.d63;
import unnamed.tm;

public class DownloadMediaIndexPopup extends DrawerPopupView {

    public List<DownloadIndexItem> items;
    public d63 listener;

    public int selectedPosition;
    public RecyclerView recyclerView;
    public DownloadIndexAdapter adapter;
    public GridLayoutManager layoutManager;

    public DownloadMediaIndexPopup(Context context) {
        super(context);
        this.items = new ArrayList();
    }

    public DownloadMediaIndexPopup(Context context, List<DownloadIndexItem> items, int selectedPosition, d63 listener) {
        super(context);
        this.items = new ArrayList();
        // The field then refers to the caller's list, and the adapter in onCreate is built from
        // that same reference.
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
        this.recyclerView = (RecyclerView) this.findViewById(R.id.recyclerView);
        this.adapter = new DownloadIndexAdapter(this.items);
        this.layoutManager = new GridLayoutManager(this.getContext(), 3);
        DownloadIndexAdapter indexAdapter = this.adapter;
        indexAdapter.c(R.id.item_ly);
        // Each click is forwarded first and the drawer is dismissed afterwards. A null listener
        // only skips the forwarding, and the drawer still closes.
        indexAdapter.D = new d63() {
            @Override
            public final void i(tm adapter, View view, int position) {
                d63 listener = DownloadMediaIndexPopup.this.listener;
                if (listener != null) {
                    listener.i(adapter, view, position);
                }

                DownloadMediaIndexPopup.this.dismiss();
            }
        };
        indexAdapter.setSelectedPosition(this.selectedPosition);
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.setAdapter(this.adapter);
        // A value of -1 skips scrolling. Any other position is scrolled to, and
        // scrollToPositionWithOffset with offset 0 then pins that item to the top edge instead of
        // just bringing it on screen.
        if (this.selectedPosition != -1) {
            this.recyclerView.scrollToPosition(this.selectedPosition);
            this.layoutManager.scrollToPositionWithOffset(this.selectedPosition, 0);
        }

    }
}
