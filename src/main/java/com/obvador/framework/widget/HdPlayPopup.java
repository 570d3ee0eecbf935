/*
 * A centred dialog with two grids: a four-column list of play sources built from media, with the
 * first entry selected, and a two-column grid backed by hdAdapter. onCreate wires both adapters
 * and the refresh and send buttons. It creates an HdDeviceListener, gives it any entries the
 * shared yb0 instance already holds, and adds it to that instance's listener set. onDismiss
 * removes the same listener, so each showing adds it once and takes it out on close.
 */
package com.obvador.framework.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.metasteam.cn.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.DensityUtil;
import unnamed.HdAdapter;
import unnamed.HdDeviceListener;
import unnamed.HdItemClickListener;
import unnamed.HdPlayCallback;
import unnamed.MediaItem;
import unnamed.PlayerSourceAdapter;
import unnamed.RefreshClickListener;
import unnamed.SendClickListener;
import unnamed.SourceItemClickListener;
import unnamed.i8;
import unnamed.n85;
import unnamed.ok0;
import unnamed.xb0;
import unnamed.yb0;

public final class HdPlayPopup extends CenterPopupView {

    public PlayerSourceAdapter playerSourceAdapter;
    public List<MediaItem> media;
    public RecyclerView sourceRecyclerView;
    public RecyclerView hdRecyclerView;
    public HdAdapter hdAdapter;
    public GridLayoutManager hdLayoutManager;
    public HdDeviceListener playerListener;
    /**
     * Set only by the Activity constructor; the Context-only constructor leaves both callback and
     * media null.
     */
    public HdPlayCallback callback;

    public HdPlayPopup(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.hdplay_drawer;
    }

    @Override
    public int getMinimumWidth() {
        // Minimum width is 0.7 of DensityUtil.s, and minimum height is 0.9 of XPopupUtils.getScreenHeight.
        return (int) (DensityUtil.s(this.getContext()) * 0.7F);
    }

    @Override
    public int getMinimumHeight() {
        return (int) (XPopupUtils.getScreenHeight(this.getContext()) * 0.9F);
    }

    @Override
    public final void onCreate() {
        View sourceRecycler = this.findViewById(R.id.playUrlRecyclerView);
        this.sourceRecyclerView = (RecyclerView) sourceRecycler;
        this.playerSourceAdapter = new PlayerSourceAdapter(new ArrayList());
        GridLayoutManager glm = new GridLayoutManager(this.getContext(), 4);
        RecyclerView sourceList = this.sourceRecyclerView;
        sourceList.setLayoutManager(glm);
        sourceList = this.sourceRecyclerView;

        PlayerSourceAdapter sourceAdapter = this.playerSourceAdapter;
        sourceList.setAdapter(sourceAdapter);
        sourceAdapter = this.playerSourceAdapter;
        sourceAdapter.c(R.id.item_btn);
        sourceAdapter = this.playerSourceAdapter;
        sourceAdapter.D = new SourceItemClickListener(this, 9);

        // media is the list given to the Activity constructor and is passed to E as it is.
        // Selecting position 0 straight afterwards marks the first source before any click.
        List mediaList = this.media;
        sourceAdapter.E(mediaList);
        sourceAdapter = this.playerSourceAdapter;
        sourceAdapter.setSelectedPosition(0);
        View hdRecycler = this.findViewById(R.id.itemList);
        this.hdRecyclerView = (RecyclerView) hdRecycler;
        this.hdAdapter = new HdAdapter(new ArrayList());
        this.hdLayoutManager = new GridLayoutManager(this.getContext(), 2);
        HdAdapter hdItems = this.hdAdapter;
        hdItems.c(R.id.item_ly);
        hdItems = this.hdAdapter;
        hdItems.D = new HdItemClickListener(this, 9);
        View refreshButton = this.findViewById(R.id.btnRefresh);
        refreshButton.setOnClickListener(new RefreshClickListener(this, 3));
        RecyclerView hdList = this.hdRecyclerView;
        GridLayoutManager hdLayoutManager = this.hdLayoutManager;
        hdList.setLayoutManager(hdLayoutManager);
        hdList = this.hdRecyclerView;
        HdAdapter hdListAdapter = this.hdAdapter;
        hdList.setAdapter(hdListAdapter);
        // Kept in playerListener so that onDismiss removes the very object added here.
        HdDeviceListener listener = new HdDeviceListener(this);
        this.playerListener = listener;
        n85 lazyInstance = yb0.k;
        yb0 castManager = yb0.b.a;
        // Passes the entries already in the registry to the new listener on the main thread, then registers it.
        i8 service = castManager.a;
        if (service != null) {
            Collection<ok0> devices;
            // When castManager.e is set, the registry is queried through q with that value;
            // otherwise f is called with no argument.
            if (castManager.e == null) {
                devices = service.d().f();
            } else {
                devices = service.d().q(castManager.e);
            }
            // A null or empty collection skips the xb0 task. The check of the current thread
            // against the main Looper's thread decides between posting through castManager.c and
            // running inline.
            if (devices != null && devices.size() > 0) {
                xb0 notifyDevices = new xb0(devices, listener, 0);
                if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                    castManager.c.post(notifyDevices);
                } else {
                    notifyDevices.run();
                }
            }
        }
        // The contains check and the add share the castManager.h lock with the removal in
        // onDismiss, so this path never adds a listener that castManager.i already holds.
        synchronized (castManager.h) {
            if (!castManager.i.contains(listener)) {
                castManager.i.add(listener);
            }
        }
        View sendButton = this.findViewById(R.id.hdSend);
        sendButton.setOnClickListener(new SendClickListener(this, 3));
    }

    @Override
    public final void onDismiss() {
        // super.onDismiss runs first, and then the listener stored in onCreate is removed under
        // the same lock. If onCreate never ran, playerListener is null and remove receives null.
        super.onDismiss();
        n85 lazyInstance = yb0.k;
        yb0 castManager = yb0.b.a;
        HdDeviceListener listener = this.playerListener;
        synchronized (castManager.h) {
            castManager.i.remove(listener);
        }
    }

    @Override
    public final void onShow() {
        super.onShow();
    }

    /**
     * Unlike the Context-only constructor, this one takes an Activity and stores the callback and
     * the media list that onCreate gives to the source adapter.
     */
    public HdPlayPopup(Activity context, HdPlayCallback callback, List<MediaItem> media) {
        super(context);
        this.callback = callback;
        this.media = media;
    }
}
