/*
 * A drawer listing MediaItem sources in a three-column grid, with one current position and a set
 * of selected positions supplied by the caller. A switch mirrors the AppSettings source-switch
 * value. onCreate copies both selections into the adapter and attaches the grid. It then sets the
 * switch from isSourceSwitchOn, installs SourceSwitchListener only after that, and finally scrolls
 * to the current position.
 */
package com.obvador.framework.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kyleduo.switchbutton.SwitchButton;
import com.lxj.xpopup.core.DrawerPopupView;
import com.metasteam.cn.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppSettings;
import unnamed.MediaItem;
import unnamed.PlayerSourceAdapter;
import unnamed.SourceIndexClickListener;
import unnamed.SourceSwitchListener;
import unnamed.d63;

public class MediaSourcePopup extends DrawerPopupView {

    public List<MediaItem> items;
    public d63 listener;

    public int selectedPosition;
    public RecyclerView recyclerView;
    public PlayerSourceAdapter adapter;
    public GridLayoutManager layoutManager;
    /**
     * Empty for the Context-only constructor; the five-argument constructor replaces it with the
     * caller's list.
     */
    public List<Integer> selected = new ArrayList();
    public SwitchButton switchButton;

    @Override
    public int getImplLayoutId() {
        return R.layout.source_index_drawer;
    }

    public MediaSourcePopup(Context context) {
        super(context);
        this.items = new ArrayList();
    }

    public MediaSourcePopup(Context context, List<MediaItem> items, int selectedPosition, d63 listener, List<Integer> selected) {
        super(context);
        this.items = new ArrayList();
        this.items = items;
        this.selectedPosition = selectedPosition;
        this.listener = listener;
        this.selected = selected;
    }

    @Override
    public final void onCreate() {
        this.recyclerView = (RecyclerView) this.findViewById(R.id.recyclerView);
        this.switchButton = (SwitchButton) this.findViewById(R.id.switch_btn);
        this.adapter = new PlayerSourceAdapter(this.items);
        this.layoutManager = new GridLayoutManager(this.getContext(), 3);
        PlayerSourceAdapter sourceAdapter = this.adapter;
        sourceAdapter.c(R.id.item_btn);
        sourceAdapter.D = new SourceIndexClickListener(this, 8);
        sourceAdapter.setSelectedPosition(this.selectedPosition);
        PlayerSourceAdapter selectedAdapter = this.adapter;
        // selectedList is cleared before the copy, so it ends up holding exactly the caller's
        // positions, duplicates included, with nothing left from earlier contents.
        List<Integer> selectedPositions = this.selected;
        selectedAdapter.selectedList.clear();
        selectedAdapter.selectedList.addAll(selectedPositions);
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.setAdapter(this.adapter);
        // The checked state is set before the listener is attached, so restoring the saved value
        // does not reach SourceSwitchListener.
        this.switchButton.setChecked(AppSettings.INSTANCE.isSourceSwitchOn());
        this.switchButton.setOnCheckedChangeListener(SourceSwitchListener.INSTANCE);
        // A value of -1 skips the scroll; any other position is brought to the top edge.
        if (this.selectedPosition != -1) {
            this.recyclerView.scrollToPosition(this.selectedPosition);
            this.layoutManager.scrollToPositionWithOffset(this.selectedPosition, 0);
        }

    }
}
