/*
 * Side drawer that lists playback sources in a three-column grid with an auto-switch toggle.
 * onCreate highlights initialPosition and copies the caller's selectedIndices into the adapter's
 * own selection list. It shows the saved switch-play-auto setting on the toggle and only then
 * attaches SwitchPlayAutoListener. Taps on item_btn go to a MultiCallback built with this popup.
 */
package com.studio.framework.widget;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kyleduo.switchbutton.SwitchButton;
import com.lxj.xpopup.core.DrawerPopupView;
import com.metasteam.cn.R;
import com.studio.framework.widget.layoutmanager.GridLayoutManagerWrapper;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfig;
import unnamed.Media;
import unnamed.MultiCallback;
import unnamed.OnItemClickListener;
import unnamed.PlayerSourceAdapter;
import unnamed.SwitchPlayAutoListener;

public class MediaSourcePopup extends DrawerPopupView {

    public OnItemClickListener itemClickListener;
    public List<Media> sources = new ArrayList<>();
    public List<Integer> selectedIndices = new ArrayList<>();

    public RecyclerView recyclerView;
    public PlayerSourceAdapter adapter;
    public GridLayoutManagerWrapper layoutManager;

    public int initialPosition;
    public SwitchButton switchButton;
    // Constructor
    public MediaSourcePopup(@NonNull Context context, List<Media> sources, int initialPosition, OnItemClickListener itemClickListener, ArrayList<Integer> selectedIndices) {
        super(context);
        this.sources = sources;
        this.initialPosition = initialPosition;
        this.itemClickListener = itemClickListener;
        this.selectedIndices = selectedIndices;
    }

    /**
     * Context-only constructor leaves sources and selectedIndices as empty lists, so the drawer
     * opens with nothing listed or selected.
     */
    public MediaSourcePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.source_index_drawer;
    }

    // 在显示时执行初始化
    @Override
    public final void onCreate() {
        recyclerView = findViewById(R.id.recyclerView);
        switchButton = findViewById(R.id.switch_btn);
        adapter = new PlayerSourceAdapter(sources);
        // 设置 LayoutManager 和适配器
        layoutManager = new GridLayoutManagerWrapper(getContext(), 3); // 设置为三列
        adapter.addChildClickIds(R.id.item_btn);

        adapter.onItemChildClickListener = new MultiCallback(this, 7);
        adapter.setSelectedPosition(initialPosition);
        // 用传入的选中列表替换适配器中的选中列表
        ArrayList list = adapter.selectedIndices;
        list.clear();
        list.addAll(selectedIndices);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // The saved value is set before any listener is attached, so this initial setChecked is
        // not reported to SwitchPlayAutoListener.
        switchButton.setChecked(AppConfig.INSTANCE.getSwitchPlayAuto());

        switchButton.setOnCheckedChangeListener(new SwitchPlayAutoListener());

        // -1 skips scrolling. Any other index is brought into view and then placed at offset 0
        // from the top.
        if (initialPosition != -1) {
            recyclerView.scrollToPosition(initialPosition);
            layoutManager.scrollToPositionWithOffset(initialPosition, 0);
        }
    }
}
