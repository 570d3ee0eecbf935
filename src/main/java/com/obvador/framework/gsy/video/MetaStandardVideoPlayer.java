/*
 * Extends the GSY standard video player with its own layout, extra views held in public fields,
 * and click listeners built from helper classes. Each constructor runs the base constructor, then
 * fills title and key from helper calls whose int arguments are constants XORed with getFlagValue
 * results. init looks up the views and attaches listeners. startWindowFullscreen copies state and
 * listeners onto the fullscreen player that the base class returns. release searches workQueue's
 * node chain for a runnable under a lock before the base release runs, and the static helpers
 * return their delegated result only when a guard call passes, otherwise null or 0.
 */
package com.obvador.framework.gsy.video;

import android.content.Context;
import android.support.v4.graphics.drawable._u6dfu6dfu6e4u6e1u6df;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity._u6dfu6e0u6e0u6e5u6e2;
import androidx.activity._u6dfu6e1u6e8u6e7u6e7;
import androidx.constraintlayout.helper.widget._u6e1u6e2u6e4u6e6;
import androidx.constraintlayout.motion.widget.u6e5u6e5u6e5u6e7;
import androidx.constraintlayout.utils.widget._u6dfu6e1u6e8u6e4u6df;
import androidx.core.content._u6dfu6e0u6dfu6df;
import androidx.core.widget._u6e8u6e1u6e7u6e0;
import androidx.work.impl.background.gcm._u6dfu6e4u6e8u6e1u6e3;
import androidx.work.impl.diagnostics._u6dfu6e4u6e6u6e4u6e8;
import androidx.work.impl.workers._u6dfu6e3u6e1u6e5u6df;
import androidx.work.multiprocess._u6e3u6e3u6e4u6e6;

import cn.bingoogolapple.badgeview.u6e5u6e1u6e4u6df;

import com.airbnb.lottie.u6e5u6e7u6dfu6e4;
import com.allenliu.versionchecklib.core._u6dfu6e2u6e2u6e1u6e6;
import com.bumptech.glide.load.data._u6e7u6dfu6e0u6e7;
import com.facebook.stetho.common.android._u6dfu6e5u6e6u6df;
import com.facebook.stetho.common.android._u6e8u6dfu6e8u6e8;
import com.facebook.stetho.inspector._u6e7u6e8u6e1u6e8;
import com.facebook.stetho.inspector.console._u6e1u6e3u6e6u6e3;
import com.facebook.stetho.inspector.jsonrpc._u6dfu6e2u6e0u6e1u6df;
import com.facebook.stetho.inspector.jsonrpc.protocol._u6dfu6e7u6e5u6e8u6e7;
import com.facebook.stetho.json.annotation._u6e1u6e8u6e7u6e0;
import com.facebook.stetho.websocket._u6e8u6e5u6e5u6e3;
import com.obvador.framework.worker.LockHelper;
import com.google.android.exoplayer2.source.dash._u6dfu6e5u6e5u6e5u6e5;
import com.google.android.gms.common.annotation._u6dfu6e3u6dfu6e5;
import com.google.android.gms.common.api._u6e7u6e1u6e7u6e1;
import com.google.android.gms.common.api._u6e8u6e6u6e8u6df;
import com.google.android.gms.common.api.internal._u6dfu6e4u6e6u6e8u6e0;
import com.google.android.gms.dynamite.u6e5u6e1u6e3u6e8;
import com.google.android.gms.gcm.u6e6u6e0u6e4u6e8;
import com.google.android.gms.internal.base._u6e8u6e5u6e5u6e6;
import com.google.android.material.circularreveal.cardview._u6dfu6dfu6e7u6e6u6e3;
import com.google.android.material.datepicker._u6dfu6e6u6e3u6dfu6e5;
import com.google.android.material.progressindicator.u6e6u6e5u6dfu6df;
import com.google.android.material.snackbar._u6e8u6dfu6e7u6df;
import com.google.android.material.tabs._u6dfu6e2u6e3u6e7u6e1;
import com.google.android.material.textfield._u6e8u6dfu6e8u6e6;
import com.google.android.material.timepicker._u6e7u6e4u6e2u6e7;
import com.hpplay.cybergarage.net._u6e0u6e6u6e8u6e7;
import com.hpplay.cybergarage.xml.parser._u6e2u6e6u6e8u6e0;
import com.hpplay.nanohttpd.b._u6dfu6e7u6e4u6e6u6e1;
import com.hpplay.sdk.source.browse.adapter._u6dfu6e6u6dfu6dfu6e7;
import com.hpplay.sdk.source.browse.c._u6dfu6dfu6e6u6dfu6df;
import com.hpplay.sdk.source.browse.impl._u6e3u6e6u6e3;
import com.hpplay.sdk.source.business.ads._u6e4u6e2u6e5u6e1;
import com.hpplay.sdk.source.devicemgr._u6e1u6e3u6e1u6e1;
import com.hpplay.sdk.source.devicemgr._u6e1u6e4u6dfu6e8;
import com.hpplay.sdk.source.mdns._u6e3u6e0u6e7u6e4;
import com.hpplay.sdk.source.mdns.xbill.dns._u6e4u6e6u6dfu6df;
import com.hpplay.sdk.source.mdns.xbill.dns.utils._u6dfu6e7u6e5u6e0u6e0;
import com.hpplay.sdk.source.player._u6dfu6e2u6dfu6e6u6e0;
import com.hpplay.sdk.source.protocol.b._u6dfu6e8u6e2u6df;
import com.metasteam.cn.R;
import com.scwang.smart.refresh.classics.u6e6u6e3u6e5u6e6;
import com.shuyu.gsyvideoplayer.cache._u6dfu6e5u6e2u6dfu6e8;
import com.shuyu.gsyvideoplayer.render.glrender._u6dfu6e5u6e1u6e4u6e1;
import com.shuyu.gsyvideoplayer.render.view._u6dfu6e3u6e2u6dfu6e7;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.youth.banner.holder._u6dfu6e5u6e0u6dfu6e7;

import io.antmedia.rtmp_client._u6dfu6e7u6e6u6e2u6e7;
import io.sentry.cache._u6e3u6e7u6e7u6e1;

import net.cachapa.expandablelayout._u6dfu6e7u6e3u6dfu6e7;
import net.lucode.hackware.magicindicator.buildins.circlenavigator._u6dfu6e7u6e3u6e7u6e8;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge._u6dfu6dfu6e1u6e0u6e1;

import tv.danmaku.ijk.media.player.exceptions._u6dfu6e0u6e6u6e2u6e3;

import unnamed.ActionClickListener;
import unnamed.CallbackHandler;
import unnamed.ControlClickListener;
import unnamed.FullscreenActionClickListener;
import unnamed.FullscreenClickListener;
import unnamed.FullscreenControlClickListener;
import unnamed.FullscreenExtraClickListener;
import unnamed.FullscreenLabelClickListener;
import unnamed.IconClickListener;
import unnamed.LabelClickListener;
import unnamed.MetaVideoUiListener;
import unnamed.PlayerClickListener;
import unnamed.PlayerTitleAccessor;

public class MetaStandardVideoPlayer extends StandardGSYVideoPlayer {
    public static final int FLAG_NONE = 0;
    /**
     * Reached only through getEncodedParts, which returns this same array instance rather than a
     * copy.
     */
    private static final short[] ENCODED_STRINGS = new short[]{1418, 1429, 1419, 892, 867, 893, 475, 452, 474};
    public ImageView imageCover;
    public View viewBack;
    public TextView textCurrent;
    public TextView textTotal;
    public TextView textName;
    public TextView textSpeed;
    /**
     * Set by every constructor, replaced by setTitleText, and copied onto the fullscreen player by
     * startWindowFullscreen.
     */
    public String title;
    public String key;
    public Runnable pendingRunnable;
    /**
     * Created at the end of init, so it is null until init has run.
     */
    public CallbackHandler workQueue;
    public MetaVideoUiListener metaVideoUiListener;
    /**
     * saveCode and the two int arguments are each a constant XORed with getFlagValue, so when
     * getFlagValue returns 0 they equal their constants; saveCode, for example, is then 0x1acc90.
     * If getEncodedParts returns null, that null is passed straight to the decoder.
     */
    public MetaStandardVideoPlayer(Context context) {
        super(context);
        short[] encoded = getEncodedParts();
        int saveCode = 0x1acc90 ^ getFlagValue(_u6dfu6e7u6e4u6e6u6e1._۟ۥۣۡۢ());
        title = decodeStringA(encoded, 0x1aa73d ^ getFlagValue(_u6e8u6e5u6e5u6e6._۟۟ۨۤۥ()), 0x1ab323 ^ getFlagValue(_u6dfu6e0u6e0u6e5u6e2.ۦ۟ۧۨ()), saveCode);
        key = _u6dfu6e2u6dfu6e6u6e0._۟ۢ۠ۢ۠(_u6e7u6e1u6e7u6e1._ۣۧۤ(this), 0x7f0b8574 ^ 0x1972 ^ 0x26ef ^ getFlagValue(_u6e8u6e6u6e8u6df._ۣۣۧ۟()));
    }

    /**
     * Follows the same steps as the single-argument constructor but decodes through decodeStringB,
     * and the key argument XORs in two getFlagValue results instead of one.
     */
    public MetaStandardVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        short[] encoded = getEncodedParts();
        int saveCode = 0x1aacd3 ^ getFlagValue(_u6e3u6e0u6e7u6e4._ۨۧۤۥ());
        title = decodeStringB(encoded, 0x1ac5a5 ^ getFlagValue(_u6dfu6dfu6e7u6e6u6e3._ۣۣ۟ۢ()), 0x1ac528 ^ getFlagValue(u6e6u6e3u6e5u6e6._۟ۦۧۥۡ()), saveCode);
        key = _u6dfu6e2u6dfu6e6u6e0._۟ۢ۠ۢ۠(_u6e7u6e1u6e7u6e1._ۣۧۤ(this), 0x7f0b6fd9 ^ 0x19e7 ^ 0x3b4 ^ getFlagValue(_u6e4u6e2u6e5u6e1._ۨ۠۟ۤ()) ^ getFlagValue(u6e5u6e1u6e4u6df._ۨ۠ۧۤ()));
    }

    /**
     * 全屏构造
     */
    public MetaStandardVideoPlayer(Context context, Boolean fullFlag) {
        // fullFlag goes to the base constructor unchanged, and title is decoded through
        // decodeStringC.
        super(context, fullFlag);
        short[] encoded = getEncodedParts();
        int saveCode = 0x1ab754 ^ getFlagValue(_u6dfu6e7u6e3u6dfu6e7.ۦۨ۠ۨ());
        title = decodeStringC(encoded, 0x1ab62e ^ getFlagValue(_u6e3u6e6u6e3._ۣ۟۟ۢۡ()), 0x1aab63 ^ getFlagValue(_u6dfu6dfu6e4u6e1u6df._۟ۤۨۦ۠()), saveCode);
        key = _u6dfu6e2u6dfu6e6u6e0._۟ۢ۠ۢ۠(_u6e7u6e1u6e7u6e1._ۣۧۤ(this), 0x7f110435 ^ 0x20d2 ^ 0x244a ^ getFlagValue(_u6e1u6e3u6e6u6e3._۟۠ۧۢۢ()) ^ getFlagValue(_u6e8u6dfu6e8u6e8._ۣۣ۟۟ۧ()));
    }

    /**
     * Returns the shared array only when the guard call is negative; otherwise it returns null,
     * and the decoders cast that null without checking it.
     */
    public static short[] getEncodedParts() {
        return _u6dfu6e3u6e2u6dfu6e7._ۣ۟ۧ۠۠() < 0 ? ENCODED_STRINGS : null;
    }

    /**
     * Casts copyOfRange to short[], so a non-null argument of any other type throws
     * ClassCastException. The three ints pass through unchanged, and the result is null whenever
     * the guard value is positive.
     */
    public static String decodeStringA(Object copyOfRange, int pInt, int codeIndex, int saveCode) {
        if (_u6dfu6dfu6e6u6dfu6df._ۣ۟ۡۢ۠() <= 0) {
            return _u6e8u6dfu6e8u6e6.ۥۣۦ۠((short[]) copyOfRange, pInt, codeIndex, saveCode);
        }
        return null;
    }

    /**
     * Returns 0 when the guard is not positive, which leaves every constant XORed with the result
     * unchanged: 0x1acc90 ^ 0 is still 0x1acc90.
     */
    public static int getFlagValue(Object o) {
        if (_u6e7u6e8u6e1u6e8.ۥۡۧۥ() > 0) {
            return _u6dfu6e6u6e3u6dfu6e5._۟۠ۦۧۨ_3(o);
        }
        return 0;
    }

    /**
     * Same contract as decodeStringA, but it returns null only when its guard value is negative.
     */
    public static String decodeStringB(Object copyOfRange, int pInt, int codeIndex, int saveCode) {
        if (u6e6u6e0u6e4u6e8._۟ۧۤۨۧ() >= 0) {
            return _u6dfu6e4u6e8u6e1u6e3._ۣۧۨۡ((short[]) copyOfRange, pInt, codeIndex, saveCode);
        }
        return null;
    }

    /**
     * Same contract as decodeStringA, returning null when its guard value is positive.
     */
    public static String decodeStringC(Object copyOfRange, int pInt, int codeIndex, int saveCode) {
        if (_u6dfu6dfu6e1u6e0u6e1._۟ۤۨۢۦ() <= 0) {
            return _u6dfu6e2u6e2u6e1u6e6._ۧۥۣ۟((short[]) copyOfRange, pInt, codeIndex, saveCode);
        }
        return null;
    }

    public void setMetaVideoUiListener(MetaVideoUiListener metaVideoUiListener) {
        this.metaVideoUiListener = metaVideoUiListener;
    }

    @Override
    public final void init(Context context) {
        // super.init runs before any of the lookups below, and workQueue is only assigned at the
        // end of this method.
        super.init(context);
        viewBack = u6e5u6e5u6e5u6e7.ۥۦۧۨ(this, 0x7f10d16e ^ 0xa9d ^ 0x18c5 ^ getFlagValue(_u6dfu6e2u6e0u6e1u6df._۟ۨ۟۟()));
        // Each cast throws ClassCastException if the lookup returns a view of another type.
        textCurrent = (TextView) u6e5u6e5u6e5u6e7.ۥۦۧۨ(this, 0x7f108a85 ^ 0x2694 ^ getFlagValue(_u6e7u6dfu6e0u6e7.ۥۢۧۡ()));
        textTotal = (TextView) u6e5u6e5u6e5u6e7.ۥۦۧۨ(this, 0x7f107fc8 ^ 0x1214 ^ 0x1dad ^ getFlagValue(_u6e1u6e3u6e1u6e1._ۨۡۥۢ()) ^ getFlagValue(_u6dfu6e3u6e1u6e5u6df._ۣ۟۟ۢۨ()));
        textName = (TextView) u6e5u6e5u6e5u6e7.ۥۦۧۨ(this, 0x7f10d3db ^ 0x1532 ^ getFlagValue(_u6dfu6e5u6e1u6e4u6e1._ۤ۠۟()));
        textSpeed = (TextView) u6e5u6e5u6e5u6e7.ۥۦۧۨ(this, 0x7f10bb01 ^ 0x12c8 ^ getFlagValue(_u6dfu6e7u6e3u6e7u6e8._ۨۨ۠ۢ()));
        imageCover = (ImageView) u6e5u6e5u6e5u6e7.ۥۦۧۨ(this, 0x7f10b28e ^ 0x1ff0 ^ 0x1e15 ^ 0x6b6 ^ getFlagValue(_u6dfu6e0u6dfu6df._۟ۤۨۢۡ()));
        // Each call pairs a looked-up view with a listener built from this and an int.
        // ActionClickListener and IconClickListener both get 3, and PlayerClickListener gets 0
        // here and 1 further down.
        _u6dfu6e7u6e6u6e2u6e7._ۧ۟ۨ۟(_u6dfu6e7u6e5u6e8u6e7._۟ۡۥۦۥ(this), new PlayerClickListener(this, 0));
        _u6dfu6e7u6e6u6e2u6e7._ۧ۟ۨ۟(_u6dfu6e5u6e2u6dfu6e8._ۢ۠ۥۧ(this), new ControlClickListener(this, 1));
        _u6dfu6e7u6e6u6e2u6e7._ۧ۟ۨ۟(_u6e7u6e4u6e2u6e7._ۣ۟ۤۢۥ(this), new ActionClickListener(this, 3));
        _u6dfu6e7u6e6u6e2u6e7._ۧ۟ۨ۟(_u6e8u6dfu6e7u6df._۟ۥ۠۟(this), new LabelClickListener(this, 2));
        // 8 = GONE, 0 = VISIBLE
        _u6dfu6e4u6e6u6e4u6e8._ۧۡۤ۠(_u6e3u6e0u6e7u6e4._ۣ۟ۧۤ۟(this), !_u6dfu6e8u6e2u6df._۟ۥۦۤ۠(u6e5u6e1u6e3u6e8._۟ۢۧۦ۟()) ? 8 : 0);
        // The value passed in the call above is 8 when the boolean helper returns false and 0 when
        // it returns true; the same view then also gets IconClickListener.
        _u6dfu6e7u6e6u6e2u6e7._ۧ۟ۨ۟(_u6e3u6e0u6e7u6e4._ۣ۟ۧۤ۟(this), new IconClickListener(this, 3));
        _u6dfu6e7u6e6u6e2u6e7._ۧ۟ۨ۟(_u6e3u6e3u6e4u6e6._ۢۢۡ۟(this), new PlayerClickListener(this, 1));
        workQueue = new CallbackHandler();
    }

    /**
     * Stays 0 on a player created directly and is only written on the fullscreen copy in
     * startWindowFullscreen.
     */
    public int index = 0;

    /**
     * 全屏或小屏之间切换
     */
    @Override
    public final GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // Assumes the base class returns an instance of this class, otherwise the cast throws
        // ClassCastException.
        MetaStandardVideoPlayer meta = (MetaStandardVideoPlayer) super.startWindowFullscreen(context, actionBar, statusBar);
        // index, mListItemRect, mListItemSize and title are copied from the small-screen player,
        // so the fullscreen player starts with the same values.
        meta.index = _u6e0u6e6u6e8u6e7._ۣ۟ۤۨۡ(this);
        meta.mListItemRect = u6e5u6e7u6dfu6e4._۟ۢۦۣ(this);
        meta.mListItemSize = _u6e8u6e5u6e5u6e3._۟۟ۧ۠ۡ(this);
        meta.title = PlayerTitleAccessor.getTitle(this);
        // Both text calls take their values from this player, so meta shows the small-screen
        // player's title and the other value from this.
        _u6e1u6e2u6e4u6e6._۟ۡۦۧ۠(_u6dfu6e7u6e5u6e8u6e7._۟ۡۥۦۥ(meta), PlayerTitleAccessor.getTitle(this));
        _u6e1u6e2u6e4u6e6._۟ۡۦۧ۠(_u6e8u6dfu6e7u6df._۟ۥ۠۟(meta), _u6dfu6e5u6e5u6e5u6e5._ۣۤ۠ۤ(this));
        // Each of these four calls passes 0 for one of meta's views, the same four views that
        // receive fullscreen listeners below.
        u6e6u6e5u6dfu6df._ۨۡۥۥ(_u6e8u6dfu6e7u6df._۟ۥ۠۟(meta), 0);
        u6e6u6e5u6dfu6df._ۨۡۥۥ(_u6dfu6e7u6e5u6e8u6e7._۟ۡۥۦۥ(meta), 0);
        u6e6u6e5u6dfu6df._ۨۡۥۥ(_u6dfu6e5u6e2u6dfu6e8._ۢ۠ۥۧ(meta), 0);
        u6e6u6e5u6dfu6df._ۨۡۥۥ(_u6e7u6e4u6e2u6e7._ۣ۟ۤۢۥ(meta), 0);
        // Every fullscreen listener gets both this and meta, so its callback can act on the
        // small-screen player and on the fullscreen copy.
        _u6dfu6e7u6e6u6e2u6e7._ۧ۟ۨ۟(_u6dfu6e7u6e5u6e8u6e7._۟ۡۥۦۥ(meta), new FullscreenClickListener(this, meta, 0));
        _u6dfu6e7u6e6u6e2u6e7._ۧ۟ۨ۟(_u6e7u6e4u6e2u6e7._ۣ۟ۤۢۥ(meta), new FullscreenActionClickListener(this, meta, 1));
        _u6dfu6e7u6e6u6e2u6e7._ۧ۟ۨ۟(_u6dfu6e5u6e2u6dfu6e8._ۢ۠ۥۧ(meta), new FullscreenControlClickListener(this, meta));
        _u6dfu6e7u6e6u6e2u6e7._ۧ۟ۨ۟(_u6e8u6dfu6e7u6df._۟ۥ۠۟(meta), new FullscreenLabelClickListener(this, meta, 1));
        _u6dfu6e7u6e6u6e2u6e7._ۧ۟ۨ۟(_u6e3u6e3u6e4u6e6._ۢۢۡ۟(meta), new FullscreenExtraClickListener(this, meta, 1));
        // Uses the same rule as init, 8 when the boolean helper returns false and 0 otherwise,
        // this time applied to meta's view.
        _u6dfu6e4u6e6u6e4u6e8._ۧۡۤ۠(_u6e3u6e0u6e7u6e4._ۣ۟ۧۤ۟(meta), !_u6dfu6e8u6e2u6df._۟ۥۦۤ۠(u6e5u6e1u6e3u6e8._۟ۢۧۦ۟()) ? 8 : 0);
        _u6dfu6e7u6e6u6e2u6e7._ۧ۟ۨ۟(_u6e3u6e0u6e7u6e4._ۣ۟ۧۤ۟(meta), new FullscreenClickListener(this, meta, 1));
        // The caller receives the configured fullscreen player, not this one.
        return meta;
    }

    /**
     * 设置标题
     */
    public final void setTitleText(String text) {
        // title is updated even when the title view lookup returns null; only the on-screen text
        // update is skipped in that case.
        title = text;
        TextView textTitle = _u6dfu6e7u6e5u6e8u6e7._۟ۡۥۦۥ(this);
        if (textTitle != null) {
            _u6e1u6e2u6e4u6e6._۟ۡۦۧ۠(textTitle, text);
        }
    }

    @Override
    public final void changeUiToError() {
        // The base error UI is applied first, then two views of this player are each passed with 0
        // to the same helper.
        super.changeUiToError();
        _u6dfu6e6u6dfu6dfu6e7._ۤۤۢۥ(this, _u6dfu6e0u6e6u6e2u6e3._ۤ۟ۢۦ(this), 0);
        _u6dfu6e6u6dfu6dfu6e7._ۤۤۢۥ(this, _u6e2u6e6u6e8u6e0._ۢۨۦۡ(this), 0);
    }

    @Override
    public int getLayoutId() {
        // Gives the base player this layout resource in place of its default one.
        return R.layout.meta_video_pick;
    }

    @Override
    public final void release() {
        // This call runs before the queue is inspected and before the base release.
        _u6dfu6e1u6e8u6e4u6df._ۣۣ۟ۧۤ(this);
        // The queue, the runnable to look for and the chain's head node are all read through
        // helpers on this player.
        CallbackHandler workQueue = _u6dfu6e3u6dfu6e5._۟۠ۥۦۧ(this);
        Runnable earlyRunnable = _u6dfu6e4u6e6u6e8u6e0._۟ۤۡۥۦ(this);
        CallbackHandler.Node head = _u6e1u6e8u6e7u6e0._ۡۡۦۥ(workQueue);
        // Take the pending runnable out of the handler's callback chain under its lock
        _u6dfu6e7u6e5u6e0u6e0._۟ۤۨۥۥ(_u6dfu6e5u6e0u6dfu6e7._ۣ۟ۢۦۣ(head));
        CallbackHandler.WrappedRunnable workRequest = null;
        try {
            // Walks the chain from head's successor, stopping at a null successor; with an empty
            // chain the loop body never runs and workRequest stays null.
            for (CallbackHandler.Node node = _u6e1u6e4u6dfu6e8._ۧۡۥۨ(head); node != null; node = _u6e1u6e4u6dfu6e8._ۧۡۥۨ(node)) {
                // Compares by reference with ==, so only the very same runnable instance matches,
                // and only the first match is kept.
                if (_u6e3u6e7u6e7u6e1.ۦ۠ۨۤ(node) == earlyRunnable) {
                    // The node's wrapper is saved here so it can be handed on after the lock is
                    // released.
                    workRequest = _u6dfu6e5u6e6u6df._۟ۦۣۢۨ(node);
                    break;
                }
            }
        } finally {
            // The finally block releases the lock even if the walk throws.
            LockHelper.unlock(_u6dfu6e5u6e0u6dfu6e7._ۣ۟ۢۦۣ(head));
        }

        // Runs only after the unlock and only when a matching node was found; otherwise nothing is
        // handed to the queue.
        if (workRequest != null) {
            _u6e8u6e1u6e7u6e0.ۥۤۦۨ(_u6dfu6e1u6e8u6e7u6e7._ۣ۠۟ۦ(workQueue), workRequest);
        }

        // This call passes null before the base release runs, and the last call below runs only
        // after the base release returns.
        _u6e4u6e6u6dfu6df._ۣۨۧۡ(this, null);
        super.release();
        _u6dfu6e2u6e3u6e7u6e1._۟ۧۥ۟ۨ(this);
    }
}
