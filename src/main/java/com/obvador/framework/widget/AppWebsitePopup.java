package com.obvador.framework.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.CenterPopupView;
import com.metasteam.cn.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppWebsite;
import unnamed.AppWebsiteAdapter;
import unnamed.ItemChildClickHandler;

public final class AppWebsitePopup extends CenterPopupView {

    public static final int TYPE_DEFAULT = 0;

    public List<AppWebsite> data = new ArrayList<>();
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public AppWebsiteAdapter adapter;
    public boolean showShareButton;

    public AppWebsitePopup(Context ctx) {
        super(ctx);
    }

    public AppWebsitePopup(Context context, List<AppWebsite> data, boolean showShareButton) {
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
        this.adapter = new AppWebsiteAdapter(new ArrayList<>(), this.showShareButton);
        this.adapter.addChildClickViewIds(R.id.share, R.id.go);
        this.adapter.onItemChildClickListener = new ItemChildClickHandler(this, 8);
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.setAdapter(this.adapter);
        this.adapter.setList(this.data);
    }
}
