/*
 * Filters the items of a flow and logs each one through Timber. For every item, emit reads a
 * string from it using the same getter each time. The string must pass two checks, then a third
 * check against a value taken from this collector. Only then is it handed to one call along with a
 * decoded text. A second decoded text decides whether the string reaches the final call. Both
 * decode helpers read slices of one shared short array.
 */
package com.obvador.framework.worker;

import android.support.v4.app._u6dfu6e3u6e4u6e7u6e8;

import androidx.activity._u6dfu6e1u6e8u6e7u6e7;
import androidx.core.graphics.drawable._u6e3u6e3u6e7u6e4;
import androidx.fragment.app._u6e2u6e5u6e0u6e3;
import androidx.work.multiprocess._u6e4u6dfu6dfu6df;

import cn.carbs.android.expandabletextview.library._u6e0u6e4u6df;
import cn.carbs.android.expandabletextview.library.u6e5u6e4u6e0u6e3;

import com.acos.utils._u6dfu6e2u6e0u6e3u6e5;
import com.facebook.stetho.common._u6e3u6dfu6e7;
import com.facebook.stetho.common._u6e3u6e7u6e4u6e5;
import com.obvador.framework.activity.DecodeSeeds;
import com.google.android.gms.common.api.internal._u6dfu6e4u6e6u6e8u6e0;
import com.google.android.gms.gcm._u6e1u6dfu6e0u6e1;
import com.google.android.material.circularreveal.coordinatorlayout._u6e4u6e8u6e1u6e5;
import com.google.android.material.datepicker._u6dfu6e6u6e3u6dfu6e5;
import com.google.android.material.timepicker._u6e8u6e8u6e1;
import com.hpplay.sdk.source.browse.d._u6e4u6e4u6e1u6e5;
import com.hpplay.sdk.source.mdns.xbill.dns.utils._u6dfu6e7u6e5u6e0u6e0;
import com.jeffmony.m3u8library._u6e7u6e5u6e6u6df;
import com.scwang.smart.refresh.classics._u6e7u6e1u6e0u6e6;
import com.shuyu.gsyvideoplayer.player.u6e5u6e6u6e1u6e3;
import com.youth.banner.config._u6dfu6e4u6e0u6e1;

import io.antmedia.rtmp_client._u6dfu6e1u6e6u6e1u6e0;
import io.sentry.android._u6dfu6e2u6e4u6e0u6e2;
import io.sentry.hints._u6e4u6e8u6e0u6e2;

import java.util.List;

import net.cachapa.expandablelayout._u6dfu6e7u6e3u6dfu6e7;

import timber.log.Timber;

import unnamed.mt;
import unnamed.nh0;
import unnamed.ob1;

/**
 * Logs each emitted item and hands on urls that pass the checks.
 */
public final class ContentUrlCollector<T> implements nh0 {

    // Encoded string data, read through the decode helpers below
    private static final short[] cbObfuscationKeys = {2865, 2870, 2856, 3326, 3298, 3298, 3302, 3244, 3257, 3257, 3239, 3236, 3233,
            3256, 3238, 3256, 3238, 3256, 3239, 3244, 3246, 3238, 3246, 3247};
    public final MetaDownloadWorker worker;
    public final List<String> urls;

    /**
     * Both fields are set once here and stay the same for the collector's life.
     */
    public ContentUrlCollector(MetaDownloadWorker worker, List<String> urls) {
        this.worker = worker;
        this.urls = urls;
    }

    /**
     * Returns the decoded text only when the guard call yields zero or less, and null otherwise.
     * This is the opposite guard to decodeString. A non-short-array argument throws
     * ClassCastException at the cast.
     */
    public static String decodeStringAlt(Object encoded, int offset, int length, int key) {
        return _u6e3u6dfu6e7._ۣۣ۟۟۟() <= 0 ? _u6dfu6e4u6e0u6e1._ۨۤۨۢ((short[]) encoded, offset, length, key) : null;
    }

    /**
     * Hands out the shared array itself, not a copy, when the guard yields zero or less, and null
     * otherwise.
     */
    public static short[] keys() {
        return _u6dfu6e7u6e3u6dfu6e7._۟ۢۥۧۥ() <= 0 ? cbObfuscationKeys : null;
    }

    /**
     * Decodes only when the guard call yields more than zero, and returns null otherwise.
     */
    public static String decodeString(Object encoded, int offset, int length, int key) {
        return _u6dfu6e1u6e8u6e7u6e7._۟ۥۢ۠ۢ() > 0 ? _u6e4u6e8u6e1u6e5._۟۟۠ۨۤ((short[]) encoded, offset, length, key) : null;
    }

    /**
     * Returns 0 when the guard is negative. A 0 leaves the XOR constants in emit unchanged, so the
     * key at the first decode would be 0x1ab841.
     */
    public static int keyOf(Object seed) {
        return _u6dfu6e4u6e6u6e8u6e0._۟۟ۢ۠() >= 0 ? _u6dfu6e6u6e3u6dfu6e5._۟۠ۦۧۨ_3(seed) : 0;
    }

    @Override
    public final Object emit(Object value, mt continuation) {
        ob1 item = (ob1) value;
        Timber.Forest forest = _u6e1u6dfu6e0u6e1._۟ۡۦۣ۟();
        _u6e4u6e8u6e0u6e2._ۣ۟ۥ۠ۨ(item);
        _u6e7u6e5u6e6u6df._۟۠۠ۦ(forest);

        // The item getter is called again for each use instead of being cached. The item goes on
        // only if the first predicate fails and the second call returns more than 5, so a result
        // of exactly 5 skips it.
        if (!_u6dfu6e2u6e4u6e0u6e2._۟ۢ۟ۧۥ(u6e5u6e6u6e1u6e3.ۦۣۢۤ(item))
                && _u6e3u6e3u6e7u6e4._ۣ۟ۤۤۧ(u6e5u6e6u6e1u6e3.ۦۣۢۤ(item)) > 5) {
            // This third check pairs a value got from this collector with the string, and nothing
            // is forwarded unless it holds.
            if (_u6dfu6e1u6e6u6e1u6e0._۟ۦ۟ۥۧ(_u6e0u6e4u6df._ۨۢۦ۠(this), u6e5u6e6u6e1u6e3.ۦۣۢۤ(item))) {
                String url = u6e5u6e6u6e1u6e3.ۦۣۢۤ(item);
                short[] encoded = keys();
                // Every offset, length and key below is a constant XORed with keyOf of a different
                // seed, and both decodes read the same shared array.
                int key = 0x1ab841 ^ keyOf(DecodeSeeds.seed());
                _u6dfu6e3u6e4u6e7u6e8._ۣ۟۠ۨ(url, decodeString(encoded, 0x1aa7a0 ^ keyOf(_u6dfu6e7u6e5u6e0u6e0._۠ۤۡ۠()), 0x1ab2fd ^ keyOf(_u6e2u6e5u6e0u6e3._۟ۦۢۥۦ()), key));
                short[] encodedOther = keys();
                int otherKey = 0x1aced7 ^ keyOf(_u6e7u6e1u6e0u6e6._ۤۢۤۤ());
                // The string reaches the final call only when this check, with false as its last
                // argument, fails.
                if (!_u6e4u6dfu6dfu6df.ۥۥۢ(url, decodeStringAlt(encodedOther, 0x1aae84 ^ keyOf(_u6e3u6e7u6e4u6e5._ۤۡۤۡ()), 0x1abdde ^ keyOf(u6e5u6e4u6e0u6e3._ۧۢۤۡ()), otherKey), false)) {
                    u6e5u6e6u6e1u6e3.ۦۣۢۤ(item);
                    _u6e8u6e8u6e1._ۣۣۤ۟(_u6e4u6e4u6e1u6e5._ۣ۟ۢۤۦ(this), u6e5u6e6u6e1u6e3.ۦۣۢۤ(item));
                }
            }
        }
        // Every path, whether the item was forwarded or not, returns this same value.
        return _u6dfu6e2u6e0u6e3u6e5._۟ۡ۟ۦۤ();
    }

}
