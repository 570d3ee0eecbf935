/*
 * Shows a centered popup listing website entries in a vertical RecyclerView. D() builds the
 * adapter with the share-button flag and registers the share and go views for child clicks. Those
 * clicks go to an ItemChildClickHandler built with this popup and kind 8, and finally the list
 * passed to the constructor is loaded.
 */
package com.studio.framework.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.CenterPopupView;
import com.metasteam.cn.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppWebsiteEntity;
import unnamed.AppWebsiteAdapter;
import unnamed.ItemChildClickHandler;

public final class AppWebsitePopup extends CenterPopupView {

    public static final int TYPE_DEFAULT = 0;

    /**
     * The one-argument constructor keeps this empty list, so the popup then shows no rows.
     */
    public List<AppWebsiteEntity> data = new ArrayList<>();
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public AppWebsiteAdapter mAdapter;
    public boolean showShareButton;

    public AppWebsitePopup(Context ctx) {
        super(ctx);
    }

    public AppWebsitePopup(Context context, List<AppWebsiteEntity> data, boolean showShareButton) {
        super(context);
        this.data = data;
        this.showShareButton = showShareButton;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_app_websites;
    }

    @Override
    public final void D() {
        this.recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        this.layoutManager = new LinearLayoutManager(getContext());
        // The adapter starts empty and receives the data through setList once it is attached to
        // the RecyclerView.
        this.mAdapter = new AppWebsiteAdapter(new ArrayList<>(), this.showShareButton);
        // Only views with these two ids raise child-click events.
        this.mAdapter.addChildClickViewIds(R.id.share, R.id.go);
        this.mAdapter.setOnItemChildClickListener(new ItemChildClickHandler(this, 8));
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.setAdapter(this.mAdapter);
        this.mAdapter.setList(this.data);
    }
}
