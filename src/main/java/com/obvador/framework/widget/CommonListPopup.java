package com.obvador.framework.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.DrawerPopupView;
import com.metasteam.cn.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommonListAdapter;
import unnamed.ListItemClickHandler;
import unnamed.ListSelectListener;

public class CommonListPopup extends DrawerPopupView {

    public List<String> items = new ArrayList<String>();
    public int selectedPosition = 0;
    public ListSelectListener listener;

    public RecyclerView recyclerView;
    public CommonListAdapter adapter;
    public GridLayoutManager layoutManager;

    public CommonListPopup(Context context) {
        super(context);
    }

    public CommonListPopup(Context context, List<String> data, int selectedPosition, ListSelectListener listener) {
        super(context);
        items = data;
        this.selectedPosition = selectedPosition;
        this.listener = listener;
    }

    @Override
    public final void D() {
        recyclerView = findViewById(R.id.recyclerView);
        adapter = new CommonListAdapter(items);
        layoutManager = new GridLayoutManager(getContext(), 3);

        adapter.addChildClickViewIds(R.id.item_btn);
        adapter.onItemChildClickListener = new ListItemClickHandler(this, 6);
        int previousPosition = adapter.selectedPosition;
        adapter.selectedPosition = selectedPosition;
        adapter.notifyItemChanged(previousPosition);
        adapter.notifyItemChanged(adapter.selectedPosition);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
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
