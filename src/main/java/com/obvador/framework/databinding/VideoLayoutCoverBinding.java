/*
 * Holds typed references to the views of a video player cover layout and builds them from a root
 * view. bind looks up seventeen child ids in a fixed order and stops at the first lookup that
 * returns null. In that case it throws a NullPointerException whose message is decoded at run time
 * and joined with that id's name; only when every lookup succeeds is the private constructor
 * called. The inflate overloads pass the inflater, a computed int and the parent to another call
 * that yields the root, optionally attach it, and hand the root on. Every static helper is gated:
 * it returns its real value only when a separate check call passes, and null or 0 otherwise.
 */
package com.obvador.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget._u6e1u6dfu6e1u6e5;
import androidx.coordinatorlayout.widget._u6e7u6e1u6e8u6e2;
import androidx.viewpager2.adapter._u6dfu6e5u6e6u6dfu6e1;
import androidx.work.impl.workers._u6e8u6e2u6e0;

import com.bumptech.glide._u6dfu6e0u6e6u6e7u6e5;
import com.facebook.stetho.inspector.console._u6e1u6e3u6e6u6e3;
import com.flurry.android._u6dfu6e5u6e8u6e0u6e3;
import com.google.android.gms.common.api._u6e7u6e1u6e7u6e1;
import com.google.android.material.button._u6dfu6e4u6dfu6e4u6e4;
import com.google.android.material.datepicker._u6dfu6e6u6e3u6dfu6e5;
import com.google.android.material.snackbar._u6e8u6dfu6e7u6df;
import com.google.android.material.textview._u6dfu6e3u6e8u6e1u6e6;
import com.hpplay.common.perfume.u6e5u6e5u6e8u6df;
import com.hpplay.sdk.source.browse.impl._u6e8u6e7u6e5u6e2;
import com.hpplay.sdk.source.d._u6dfu6e1u6e0u6e0u6e0;
import com.hpplay.sdk.source.mdns.xbill.dns._u6e7u6e5u6e0u6e2;
import com.hpplay.sdk.source.push._u6dfu6e0u6e8u6e7u6e8;
import com.metasteam.cn.R;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

import q.rorbin.badgeview._u6dfu6e0u6e8u6e3u6e1;

import unnamed.RootViewBinding;

public final class VideoLayoutCoverBinding implements RootViewBinding {
    /**
     * Read only through getEncodedChars, which feeds it to decodeChars when bind fails.
     */
    private static final short[] encodedChars = {1028, 1056, 1082, 1082, 1056, 1063, 1070, 1129, 1083, 1068, 1080, 1084, 1056, 1083, 1068, 1069, 1129, 1087, 1056, 1068, 1086, 1129, 1086, 1056, 1085, 1057, 1129, 1024, 1037, 1139, 1129};
    /**
     * Each public view field is set once by the constructor from bind's lookups, so a binding
     * built by bind never has a null field.
     */
    public final ImageView back;
    public final ImageView backTiny;
    public final ProgressBar bottomProgressbar;
    public final TextView current;
    public final ImageView fullscreen;
    public final LinearLayout layoutBottom;
    public final LinearLayout layoutTop;
    public final ENDownloadView loading;
    public final ImageView lockScreen;
    public final SeekBar progress;
    public final ImageView smallClose;
    public final ENPlayView start;
    public final FrameLayout surfaceContainer;
    public final RelativeLayout thumb;
    public final ImageView thumbImage;
    public final TextView title;
    public final TextView total;
    /**
     * Kept private; getRoot reaches it only through rootViewOf, which can return null instead.
     */
    private final RelativeLayout rootView;

    /**
     * Private, so within this class instances come only from bind, which passes arguments it has
     * already checked for null.
     */
    private VideoLayoutCoverBinding(RelativeLayout rootView, ImageView back, ImageView backTiny, ProgressBar bottomProgressbar, TextView current, ImageView fullscreen, LinearLayout layoutBottom, LinearLayout layoutTop, ENDownloadView loading, ImageView lockScreen, SeekBar progress, ImageView smallClose, ENPlayView start, FrameLayout surfaceContainer, RelativeLayout thumb, ImageView thumbImage, TextView title, TextView total) {
        this.rootView = rootView;
        this.back = back;
        this.backTiny = backTiny;
        this.bottomProgressbar = bottomProgressbar;
        this.current = current;
        this.fullscreen = fullscreen;
        this.layoutBottom = layoutBottom;
        this.layoutTop = layoutTop;
        this.loading = loading;
        this.lockScreen = lockScreen;
        this.progress = progress;
        this.smallClose = smallClose;
        this.start = start;
        this.surfaceContainer = surfaceContainer;
        this.thumb = thumb;
        this.thumbImage = thumbImage;
        this.title = title;
        this.total = total;
    }

    /**
     * Looks up back, back_tiny, bottom_progressbar and so on down to total, in that order. Each
     * result is cast before its null check, so a view of the wrong type throws ClassCastException.
     * The first null sets id and skips every later lookup: if progress is null, small_close
     * through total are never looked up and id is R.id.progress.
     */
    public static VideoLayoutCoverBinding bind(View rootView) {
        // Assigned on every path that leaves the chain without returning, so it is always set
        // before the message is built.
        int id;
        ImageView back = (ImageView) _u6dfu6e5u6e6u6dfu6e1._۟ۦ۟ۡۨ(rootView, R.id.back);
        if (back == null) {
            id = R.id.back;
        } else {
            ImageView backTiny = (ImageView) _u6dfu6e5u6e6u6dfu6e1._۟ۦ۟ۡۨ(rootView, R.id.back_tiny);
            if (backTiny == null) {
                id = R.id.back_tiny;
            } else {
                ProgressBar bottomProgressbar = (ProgressBar) _u6dfu6e5u6e6u6dfu6e1._۟ۦ۟ۡۨ(rootView, R.id.bottom_progressbar);
                if (bottomProgressbar == null) {
                    id = R.id.bottom_progressbar;
                } else {
                    TextView current = (TextView) _u6dfu6e5u6e6u6dfu6e1._۟ۦ۟ۡۨ(rootView, R.id.current);
                    if (current == null) {
                        id = R.id.current;
                    } else {
                        ImageView fullscreen = (ImageView) _u6dfu6e5u6e6u6dfu6e1._۟ۦ۟ۡۨ(rootView, R.id.fullscreen);
                        if (fullscreen == null) {
                            id = R.id.fullscreen;
                        } else {
                            LinearLayout layoutBottom = (LinearLayout) _u6dfu6e5u6e6u6dfu6e1._۟ۦ۟ۡۨ(rootView, R.id.layout_bottom);
                            if (layoutBottom == null) {
                                id = R.id.layout_bottom;
                            } else {
                                LinearLayout layoutTop = (LinearLayout) _u6dfu6e5u6e6u6dfu6e1._۟ۦ۟ۡۨ(rootView, R.id.layout_top);
                                if (layoutTop == null) {
                                    id = R.id.layout_top;
                                } else {
                                    ENDownloadView loading = (ENDownloadView) _u6dfu6e5u6e6u6dfu6e1._۟ۦ۟ۡۨ(rootView, R.id.loading);
                                    if (loading == null) {
                                        id = R.id.loading;
                                    } else {
                                        ImageView lockScreen = (ImageView) _u6dfu6e5u6e6u6dfu6e1._۟ۦ۟ۡۨ(rootView, R.id.lock_screen);
                                        if (lockScreen == null) {
                                            id = R.id.lock_screen;
                                        } else {
                                            SeekBar progress = (SeekBar) _u6dfu6e5u6e6u6dfu6e1._۟ۦ۟ۡۨ(rootView, R.id.progress);
                                            if (progress == null) {
                                                id = R.id.progress;
                                            } else {
                                                ImageView smallClose = (ImageView) _u6dfu6e5u6e6u6dfu6e1._۟ۦ۟ۡۨ(rootView, R.id.small_close);
                                                if (smallClose == null) {
                                                    id = R.id.small_close;
                                                } else {
                                                    ENPlayView start = (ENPlayView) _u6dfu6e5u6e6u6dfu6e1._۟ۦ۟ۡۨ(rootView, R.id.start);
                                                    if (start == null) {
                                                        id = R.id.start;
                                                    } else {
                                                        FrameLayout surfaceContainer = (FrameLayout) _u6dfu6e5u6e6u6dfu6e1._۟ۦ۟ۡۨ(rootView, R.id.surface_container);
                                                        if (surfaceContainer == null) {
                                                            id = R.id.surface_container;
                                                        } else {
                                                            RelativeLayout thumb = (RelativeLayout) _u6dfu6e5u6e6u6dfu6e1._۟ۦ۟ۡۨ(rootView, R.id.thumb);
                                                            if (thumb == null) {
                                                                id = R.id.thumb;
                                                            } else {
                                                                ImageView thumbImage = (ImageView) _u6dfu6e5u6e6u6dfu6e1._۟ۦ۟ۡۨ(rootView, R.id.thumbImage);
                                                                if (thumbImage == null) {
                                                                    id = R.id.thumbImage;
                                                                } else {
                                                                    TextView title = (TextView) _u6dfu6e5u6e6u6dfu6e1._۟ۦ۟ۡۨ(rootView, R.id.title);
                                                                    if (title == null) {
                                                                        id = R.id.title;
                                                                    } else {
                                                                        TextView total = (TextView) _u6dfu6e5u6e6u6dfu6e1._۟ۦ۟ۡۨ(rootView, R.id.total);
                                                                        // Only this innermost branch returns; rootView is
                                                                        // cast to RelativeLayout here, so a root of another
                                                                        // type throws ClassCastException even when all
                                                                        // seventeen views are found.
                                                                        if (total != null) {
                                                                            return new VideoLayoutCoverBinding((RelativeLayout) rootView, back, backTiny, bottomProgressbar, current, fullscreen, layoutBottom, layoutTop, loading, lockScreen, progress, smallClose, start, surfaceContainer, thumb, thumbImage, title, total);
                                                                        }
                                                                        id = R.id.total;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The failure message is decoded at runtime and combined with the name of the unresolved id
        String name = _u6dfu6e0u6e8u6e3u6e1._ۣ۟ۧۨ۟(_u6e7u6e1u6e7u6e1._ۣۧۤ(rootView), id);
        // May be null when the gate in getEncodedChars fails; decodeChars receives that value
        // unchanged.
        short[] chars = getEncodedChars();
        // Passed as the fourth decode argument; when keyOf returns 0, as it does when its gate
        // fails, the key is just 0x1ac520, since x ^ 0 = x.
        int key = 0x1ac520 ^ keyOf(_u6e8u6e2u6e0.ۦۣۧ۟());
        // The second and third decode arguments are also constants XORed with keyOf results. The
        // decoded text and the id name are joined by one more call, and the method always ends in
        // this throw unless it returned above.
        throw new NullPointerException(_u6dfu6e4u6dfu6e4u6e4._۟۠ۥ۠ۧ(decodeChars(chars, 0x1aae82 ^ keyOf(_u6e1u6e3u6e6u6e3._ۤۤۦۧ()), 0x1aa7a6 ^ keyOf(_u6dfu6e0u6e8u6e7u6e8._ۤۨۡۡ()), key), name));
    }

    /**
     * Passes a null parent and false, so this overload never attaches; the binding comes from a
     * call in another class.
     */
    public static VideoLayoutCoverBinding inflate(LayoutInflater inflater) {
        return _u6e7u6e1u6e8u6e2._ۧۡۢۢ(inflater, null, false);
    }

    public static VideoLayoutCoverBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The int argument is the XOR of two constant pairs and a keyOf result, so a keyOf of 0
        // leaves only the constant part. The attach flag here is always false; attaching is done
        // separately below.
        View root = _u6e7u6e5u6e0u6e2._۟۟ۨۤۥ(inflater, (0x7f179256 ^ 0x10f6) ^ (0x228c ^ 0x1f42) ^ keyOf(_u6e8u6e7u6e5u6e2._۠ۧ۠ۢ()), parent, false);
        // Attaching happens only after the root exists and only when requested; with a null parent
        // and attachToParent true, that null parent is still passed on.
        if (attachToParent) {
            _u6dfu6e5u6e8u6e0u6e3._۟ۧۦۢۢ(parent, root);
        }
        // The returned binding comes from a call in another class that is given only root.
        return u6e5u6e5u6e8u6df.ۦۥ۟ۧ(root);
    }

    @Override
    public RelativeLayout getRoot() {
        // Delegates to rootViewOf, so getRoot can return null even though the constructor set
        // rootView.
        return rootViewOf(this);
    }

    /**
     * Returns the field only when the check call is negative, otherwise null. A binding of another
     * type throws ClassCastException, and a null binding throws NullPointerException once the
     * check passes.
     */
    public static RelativeLayout rootViewOf(Object binding) {
        return _u6e8u6dfu6e7u6df._ۣۢ۟۟() < 0 ? ((VideoLayoutCoverBinding) binding).rootView : null;
    }

    /**
     * Returns the shared array itself when the check is negative, so writes by a caller would
     * affect every later call.
     */
    public static short[] getEncodedChars() {
        return _u6dfu6e1u6e0u6e0u6e0._۟۟ۢ۟ۤ() < 0 ? encodedChars : null;
    }

    /**
     * Returns the lookup for obj when the check is zero or below, and 0 otherwise; every key
     * expression in this class then reduces to its constant part.
     */
    public static int keyOf(Object obj) {
        return _u6dfu6e3u6e8u6e1u6e6._ۣۣ۟ۧ() <= 0 ? _u6dfu6e6u6e3u6dfu6e5._۟۠ۦۧۨ_3(obj) : 0;
    }

    /**
     * When the check is zero or above, casts data to short[] and forwards it with the three ints;
     * a failed check returns null, and non-short[] data throws ClassCastException.
     */
    public static String decodeChars(Object data, int i, int j, int k) {
        return _u6e1u6dfu6e1u6e5._۟ۦۥۨۥ() >= 0 ? _u6dfu6e0u6e6u6e7u6e5.ۥۡۢ۟((short[]) data, i, j, k) : null;
    }
}
