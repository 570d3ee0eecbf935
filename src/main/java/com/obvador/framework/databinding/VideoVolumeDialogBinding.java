/*
 * Binds a volume dialog layout with two child views, content and volume_progressbar, to a
 * LinearLayout root. bind follows the same stop-at-first-null lookup and decoded
 * NullPointerException message as the other bindings, and inflate computes its int argument by
 * XOR. Each static helper is gated by its own check call and returns null or 0 when that check
 * fails.
 */
package com.obvador.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewpager2.adapter._u6dfu6e5u6e6u6dfu6e1;

import com.adcolony.sdk._u6e3u6e7;
import com.bumptech.glide.load._u6e0u6e5u6dfu6e2;
import com.flurry.android._u6dfu6e5u6e8u6e0u6e3;
import com.obvador.baseapp.AppChecks;
import com.obvador.framework.widget.guide.GuideSupport;
import com.google.android.gms.common.api._u6e7u6e1u6e7u6e1;
import com.google.android.material.button._u6dfu6e4u6dfu6e4u6e4;
import com.google.android.material.card._u6dfu6e6u6dfu6e4u6e6;
import com.google.android.material.datepicker._u6dfu6e6u6e3u6dfu6e5;
import com.hpplay.cybergarage.upnp.control._u6dfu6e0u6e7u6e3u6df;
import com.hpplay.cybergarage.upnp.xml._u6dfu6e7u6e0u6e4u6e2;
import com.hpplay.cybergarage.xml.u6e5u6e6u6e2u6e5;
import com.hpplay.sdk.source.exscreen.api._u6e1u6dfu6e0u6e7;
import com.hpplay.sdk.source.mdns.xbill.dns._u6e7u6e5u6e0u6e2;
import com.metasteam.cn.R;
import com.scwang.smart.refresh.classics._u6e7u6e1u6e0u6e6;

import q.rorbin.badgeview._u6dfu6e0u6e8u6e3u6e1;

import unnamed.RootViewBinding;

public final class VideoVolumeDialogBinding implements RootViewBinding {
    private static final short[] encodedChars = {1544, 1580, 1590, 1590, 1580, 1579, 1570, 1637, 1591, 1568, 1588, 1584, 1580, 1591, 1568, 1569, 1637, 1587, 1580, 1568, 1586, 1637, 1586, 1580, 1585, 1581, 1637, 1548, 1537, 1663, 1637};
    public final LinearLayout content;
    private final LinearLayout rootView;
    public final ProgressBar volumeProgressbar;

    private VideoVolumeDialogBinding(LinearLayout rootView, LinearLayout content, ProgressBar volumeProgressbar) {
        this.rootView = rootView;
        this.content = content;
        this.volumeProgressbar = volumeProgressbar;
    }

    /**
     * Looks up content first; if it is null, volume_progressbar is never looked up and id is
     * R.id.content.
     */
    public static VideoVolumeDialogBinding bind(View rootView) {
        int id;
        LinearLayout content = (LinearLayout) _u6dfu6e5u6e6u6dfu6e1._۟ۦ۟ۡۨ(rootView, R.id.content);
        if (content == null) {
            id = R.id.content;
        } else {
            ProgressBar volumeProgressbar = (ProgressBar) _u6dfu6e5u6e6u6dfu6e1._۟ۦ۟ۡۨ(rootView, R.id.volume_progressbar);
            // The root is cast to LinearLayout only here, so a root of another type throws
            // ClassCastException.
            if (volumeProgressbar != null) {
                return new VideoVolumeDialogBinding((LinearLayout) rootView, content, volumeProgressbar);
            }
            id = R.id.volume_progressbar;
        }
        // The failure message is decoded at runtime and combined with the name of the unresolved id
        String name = _u6dfu6e0u6e8u6e3u6e1._ۣ۟ۧۨ۟(_u6e7u6e1u6e7u6e1._ۣۧۤ(rootView), id);
        short[] chars = getEncodedChars();
        // Its key source comes from GuideSupport rather than from the libraries used for the other
        // two decode arguments.
        int key = 0x1ab0c7 ^ keyOf(GuideSupport.keySource());
        throw new NullPointerException(_u6dfu6e4u6dfu6e4u6e4._۟۠ۥ۠ۧ(decodeChars(chars, 0x1ac241 ^ keyOf(_u6e7u6e1u6e0u6e6._ۤۢۤۤ()), 0x1aa7a0 ^ keyOf(_u6e1u6dfu6e0u6e7._ۤۢۤۢ()), key), name));
    }

    public static VideoVolumeDialogBinding inflate(LayoutInflater inflater) {
        return _u6dfu6e0u6e8u6e3u6e1._ۢۤۧ۟(inflater, null, false);
    }

    public static VideoVolumeDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inner term XORs 0xe5 with one keyOf result, and a second keyOf result is XORed on
        // top; when both are 0, only the constants remain.
        View root = _u6e7u6e5u6e0u6e2._۟۟ۨۤۥ(inflater, (0x7f0d6d16 ^ 0x1bf1) ^ (0xe5 ^ keyOf(_u6e3u6e7.ۥۨۢۤ())) ^ keyOf(_u6e0u6e5u6dfu6e2._ۣ۟ۤ۠ۡ()), parent, false);
        if (attachToParent) {
            _u6dfu6e5u6e8u6e0u6e3._۟ۧۦۢۢ(parent, root);
        }
        // The binding returned comes from GuideSupport.bindVolumeDialog, which is given only root.
        return GuideSupport.bindVolumeDialog(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootViewOf(this);
    }

    public static LinearLayout rootViewOf(Object binding) {
        // Returns the field when the check is zero or above, otherwise null.
        return _u6dfu6e6u6dfu6e4u6e6._۟ۧۥۤۧ() >= 0 ? ((VideoVolumeDialogBinding) binding).rootView : null;
    }

    public static short[] getEncodedChars() {
        // Returns the shared array when the check is zero or below.
        return u6e5u6e6u6e2u6e5._ۣ۟ۡۢۦ() <= 0 ? encodedChars : null;
    }

    public static int keyOf(Object obj) {
        // Returns 0 unless AppChecks.checkState() is negative.
        return AppChecks.checkState() < 0 ? _u6dfu6e6u6e3u6dfu6e5._۟۠ۦۧۨ_3(obj) : 0;
    }

    public static String decodeChars(Object data, int i, int j, int k) {
        // Returns null when the check is negative.
        return _u6dfu6e0u6e7u6e3u6df._ۨۨ۟ۧ() >= 0 ? _u6dfu6e7u6e0u6e4u6e2._۟ۧۥۧۢ((short[]) data, i, j, k) : null;
    }
}
