/*
 * Centered dialog with two grids: media sources in four columns with the first one selected, and
 * DLNA devices in two columns, plus refresh and send buttons. onCreate builds a DeviceListener and
 * feeds it each device already in the registry of DlnaManager.upnpService when the service, its
 * registry and the device collection are all non-null. It then puts the listener in the shared
 * static DlnaManager.deviceListeners list, and onDismiss takes it back out so the shared list does
 * not keep it after the dialog closes.
 */
package com.studio.framework.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.metasteam.cn.R;
import com.studio.framework.widget.layoutmanager.GridLayoutManagerWrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.fourthline.cling.android.AndroidUpnpService;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.registry.Registry;

import unnamed.AdDismissListener;
import unnamed.DeviceListener;
import unnamed.DispatchingListener;
import unnamed.DlnaManager;
import unnamed.DlnaPickCallback;
import unnamed.DensityUtil;
import unnamed.HdAdapter;
import unnamed.HdSendClickListener;
import unnamed.Media;
import unnamed.PlayerHelper;
import unnamed.PlayerSourceAdapter;
import unnamed.RefreshClickListener;

public final class HdPlayPopup extends CenterPopupView {

    public RecyclerView sourceRecyclerView;
    public RecyclerView hdRecyclerView;
    public PlayerSourceAdapter sourceAdapter;
    public HdAdapter hdAdapter;
    public GridLayoutManagerWrapper hdLayoutManager;
    public DeviceListener deviceListener;

    public DlnaPickCallback sourceClickListener;

    public List<Media> media;

    public HdPlayPopup(@NonNull Context context) {
        super(context);
    }

    public HdPlayPopup(@NonNull FragmentActivity activity, PlayerHelper.DlnaCallback onItemClick, List<Media> media) {
        super(activity);
        this.sourceClickListener = onItemClick;
        this.media = media;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.hdplay_drawer;
    }

    @Override
    public int getMinimumWidth() {
        // The width floor is 70% of screen width and the height floor 90% of screen height, so a
        // 1080 x 2400 px screen gives 756 x 2160.
        return (int) (0.7f * DensityUtil.getScreenWidth(getContext()));
    }

    @Override
    public int getMinimumHeight() {
        return (int) (0.9f * XPopupUtils.getScreenHeight(getContext()));
    }

    // 在显示时执行初始化
    @Override
    public final void onCreate() {
        sourceRecyclerView = findViewById(R.id.playUrlRecyclerView);
        sourceAdapter = new PlayerSourceAdapter(new ArrayList<>());
        // 设置 LayoutManager 和适配器
        GridLayoutManagerWrapper layoutManager = new GridLayoutManagerWrapper(getContext(), 4); // 设置为四列
        sourceRecyclerView.setLayoutManager(layoutManager);
        sourceRecyclerView.setAdapter(sourceAdapter);
        sourceAdapter.addChildClickIds(R.id.item_btn);
        sourceAdapter.onItemChildClickListener = new DispatchingListener(this, 11);
        // The source grid shows the media passed in, and selection starts at the first entry.
        sourceAdapter.submitList(media);
        sourceAdapter.setSelectedPosition(0);


        hdRecyclerView = findViewById(R.id.itemList);
        // The device grid's adapter starts with an empty list, and onCreate never submits devices
        // to it directly.
        hdAdapter = new HdAdapter(new ArrayList<>());
        hdLayoutManager = new GridLayoutManagerWrapper(getContext(), 2); // 设置为两列
        hdAdapter.addChildClickIds(R.id.item_ly);
        hdAdapter.onItemChildClickListener = new AdDismissListener(this, 9);
        View refreshBtn = findViewById(R.id.btnRefresh);
        refreshBtn.setOnClickListener(new RefreshClickListener(this, 4));

        // 设置 LayoutManager 和适配器
        hdRecyclerView.setLayoutManager(hdLayoutManager);
        hdRecyclerView.setAdapter(hdAdapter);

        // Devices the service already knows are handed to the listener one by one before it joins
        // the shared list.
        deviceListener = new DeviceListener(this);
        AndroidUpnpService service = DlnaManager.upnpService;
        if (service != null) {
            Registry registry = service.getRegistry();
            if (registry != null) {
                Collection<Device> deviceCollection = registry.getDevices();
                if (deviceCollection != null) {
                    for (Device device : deviceCollection) {
                        deviceListener.addDevice(device);
                    }
                }
            }
        }
        ArrayList<DeviceListener> listeners = DlnaManager.deviceListeners;
        // The contains check keeps the same listener instance from being added to the shared list
        // twice.
        if (!listeners.contains(deviceListener)) {
            listeners.add(deviceListener);
        }
        View hdSend = findViewById(R.id.hdSend);
        hdSend.setOnClickListener(new HdSendClickListener(this, 4));
    }

    @Override
    public final void onShow() {
        super.onShow();
    }

    @Override
    public final void onDismiss() {
        super.onDismiss();
        // deviceListener stays null until onCreate runs, and in that case nothing was registered.
        if (deviceListener != null) {
            DlnaManager.deviceListeners.remove(deviceListener);
        }
    }
}
