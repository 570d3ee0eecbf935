/*
 * Runs as a WorkManager Worker that reads download records from a Database query and hands each
 * one to a per-record coroutine object, together with a DownloadInfo built for that record. Every
 * String it needs comes from one shared short table, read through a family of small static helpers
 * that each take the table, an offset, a length and a key. Those three integers are formed by
 * XOR-ing a constant with seedOf(...), so each equals the bare constant whenever seedOf returns 0.
 * WorkManager runs doWork on a background thread; the constructor and matchesNone use the same
 * table-reading pattern.
 */
package com.obvador.framework.worker;

import android.content.Context;
import android.support.v4.app._u6dfu6e3u6e4u6e7u6e8;

import androidx.activity._u6dfu6e6u6dfu6e3u6e4;
import androidx.constraintlayout.helper.widget._u6e1u6e2u6e4u6e6;
import androidx.core.app._u6e1u6e3u6e4u6e3;
import androidx.core.graphics.drawable._u6e3u6e3u6e7u6e4;
import androidx.core.widget._u6dfu6e3u6e4u6e8u6e2;
import androidx.databinding.library.baseAdapters._u6e1u6e0u6e5;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.background.gcm._u6dfu6e4u6e8u6e1u6e3;
import androidx.work.impl.background.gcm._u6e1u6e2u6e8u6e6;
import androidx.work.impl.background.systemjob._u6dfu6e1u6dfu6e3u6e8;

import cn.carbs.android.expandabletextview.library.u6e5u6e4u6e0u6e3;

import com.bumptech.glide.load.data._u6e8u6e6u6e2u6e2;
import com.chad.library.adapter.base.viewholder._u6e1u6e3u6e6u6e1;
import com.davemorrissey.labs.subscaleview._u6dfu6e7u6e4u6e4;
import com.facebook.stetho.common._u6e1u6e5u6e0u6e5;
import com.facebook.stetho.common.android._u6dfu6e3u6e3u6e5u6df;
import com.facebook.stetho.inspector.database._u6e0u6e0u6e6u6e5;
import com.facebook.stetho.inspector.elements._u6e1u6e5u6e2u6df;
import com.facebook.stetho.inspector.jsonrpc._u6dfu6e2u6e0u6e1u6df;
import com.facebook.stetho.inspector.protocol._u6e8u6e3u6e2u6e8;
import com.facebook.stetho.server._u6dfu6e2u6e4u6e2u6df;
import com.google.android.exoplayer2.video.spherical._u6e7u6e3u6e3u6e1;
import com.google.android.gms.common.api.internal._u6dfu6e4u6e6u6e8u6e0;
import com.google.android.gms.gcm._u6e1u6dfu6e0u6e1;
import com.google.android.material.bottomnavigation._u6dfu6e6u6e1u6e2u6e7;
import com.google.android.material.button._u6dfu6e4u6dfu6e4u6e4;
import com.google.android.material.circularreveal.cardview._u6dfu6e3u6e5u6e6u6e6;
import com.google.android.material.datepicker._u6dfu6e6u6e3u6dfu6e5;
import com.google.android.material.imageview._u6e0u6e6u6e0u6e4;
import com.google.android.material.navigationrail._u6dfu6e0u6e2u6e4;
import com.google.android.material.snackbar._u6e8u6dfu6e7u6df;
import com.google.android.material.tabs._u6dfu6e2u6e3u6e7u6e1;
import com.google.android.material.tabs.u6e6u6e6u6e8;
import com.google.android.material.textview._u6dfu6e7u6dfu6e7u6e0;
import com.google.common.collect._u6dfu6e0u6e3u6e4;
import com.google.gson.Gson;
import com.google.gson.internal.sql._u6e2u6e4u6e1u6df;
import com.google.gson.reflect._u6e4u6e0u6e4u6e2;
import com.hpplay.common.utils._u6dfu6e1u6e0u6e7u6e1;
import com.hpplay.cybergarage._u6dfu6e4u6e0u6e7;
import com.hpplay.cybergarage.http._u6df;
import com.hpplay.cybergarage.http._u6e7u6e4u6e1u6e4;
import com.hpplay.cybergarage.net._u6e0u6e6u6e8u6e7;
import com.hpplay.cybergarage.net._u6e7u6e2u6e2u6e8;
import com.hpplay.cybergarage.xml.parser._u6dfu6dfu6e8u6e5u6e2;
import com.hpplay.nanohttpd.a.a.f._u6e3u6e3u6e0u6e0;
import com.hpplay.sdk.source._u6e3u6e6u6e1u6e7;
import com.hpplay.sdk.source.browse.adapter._u6dfu6e4u6e6u6e6u6e6;
import com.hpplay.sdk.source.browse.pincode._u6e4u6e0u6e3u6e0;
import com.hpplay.sdk.source.devicemgr.impl._u6e2u6e4u6e1u6e8;
import com.hpplay.sdk.source.devicemgr.repository._u6dfu6e4u6e5u6e0u6e5;
import com.hpplay.sdk.source.exscreen.api._u6e1u6dfu6e0u6e7;
import com.hpplay.sdk.source.mdns._u6dfu6e1u6e5u6e7u6e3;
import com.hpplay.sdk.source.mdns.net._u6dfu6e6u6e6u6dfu6df;
import com.hpplay.sdk.source.protocol.a._u6dfu6e2u6e2u6e3u6e4;
import com.hpplay.sdk.source.protocol.b.a._u6dfu6dfu6e6u6dfu6e0;
import com.hpplay.sdk.source.push._u6dfu6e6u6e2u6e6u6e0;
import com.jeffmony.downloader._u6dfu6e0u6e1u6e8u6e1;
import com.jeffmony.m3u8library._u6dfu6e3u6e8u6e7u6e4;
import com.jeffmony.m3u8library._u6e7u6e5u6e6u6df;
import com.jeffmony.m3u8library.listener._u6dfu6e2u6dfu6e2u6e6;
import com.lxj.xpopup.impl._u6e1u6e2u6e3u6e0;
import com.p2p._u6dfu6e4u6e8u6e4u6e5;
import com.scwang.smart.refresh.footer._u6dfu6e5u6e1u6e6u6e4;
import com.scwang.smart.refresh.header.material._u6dfu6e2u6e3u6e2u6e7;
import com.shuyu.gsyvideoplayer._u6e8u6e0u6e8;
import com.shuyu.gsyvideoplayer.builder._u6dfu6e1u6e3u6e2u6e4;
import com.shuyu.gsyvideoplayer.render.view.listener._u6dfu6e3u6e8u6e0u6e7;
import com.webplayer._u6e4u6e7u6e1u6e7;

import io.antmedia.rtmp_client._u6dfu6e1u6e6u6e1u6e0;
import io.sentry._u6e2u6e4u6e7u6df;
import io.sentry.adapters._u6dfu6e1u6e0u6e7;
import io.sentry.android.core.internal.gestures._u6dfu6dfu6e5u6e1u6e2;
import io.sentry.android.core.internal.gestures._u6dfu6e0u6e5u6e4;
import io.sentry.android.core.internal.gestures._u6e8u6e5u6dfu6e0;
import io.sentry.hints._u6e4u6e8u6e0u6e2;
import io.sentry.u6e6u6e4u6e3u6e5;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import q.rorbin.badgeview._u6dfu6e0u6e8u6e3u6e1;
import q.rorbin.badgeview._u6e0u6e2u6e7u6e8;

import timber.log.Timber;

import tv.danmaku.ijk.media.exo2._u6dfu6e4u6e1u6e6;
import tv.danmaku.ijk.media.exo2.demo._u6dfu6e7u6e6u6e2u6e0;

import unnamed.Column;
import unnamed.Condition;
import unnamed.Database;
import unnamed.DownloadInfo;
import unnamed.DownloadRecord;
import unnamed.Holder;
import unnamed.QueryBuilder;

/**
 * Holds no instance fields of its own; per-record state lives in the Holder, result list and
 * coroutine object created inside each doWork loop pass.
 */
public final class MetaDownloadWorker extends Worker {
    // Encoded string table read by the decode helpers below.
    private static final short[] ENCODED_STRINGS = {1889, 1901, 1900, 1910, 1895, 1914, 1910, 2363, 2339, 2366, 2343, 2345, 2366,
            2332, 2349, 2366, 2349, 2337, 2367, 2368, 2308, 2333, 3107, 3182, 3198, 3198, 938, 1004, 1008, 1001, 1000,
            2312, 2412, 2413, 2427, 2411, 2566, 2615, 2615, 2563, 2598, 2611, 2598, 2665, 2592, 2594, 2611, 2563, 2598,
            2600, 2580, 2594, 2612, 2612, 2606, 2600, 2601, 2671, 2670, 2637, 10849, 2580, 2606, 2621, 2594, 2670, 2637,
            2663, 2663, 2663, 2663, 2663, 2663, 2663, 2663, 2663, 2663, 2663, 2663, 2665, 2603, 2606, 2612, 2611, 2671,
            2670, 2734, 2738, 2728, 2735, 2750, 2744, 2017, 2046, 2035, 2034, 2040, 2003, 2040, 2016, 2041, 2043, 2040,
            2038, 2035, 1977, 2034, 2031, 2019, 796, 808, 820, 821, 883, 882, 885, 829, 809, 820, 822, 785, 808, 820,
            821, 871, 781, 818, 831, 830, 820, 869, 883, 849, 9085, 800, 806, 885, 815, 802, 811, 830, 849, 891, 891,
            891, 891, 891, 891, 891, 891, 891, 891, 891, 891, 891, 891, 891, 891, 882};

    /**
     * Java forbids statements before super(...), so the static call in the argument list is how
     * code gets to run first; the Worker base receives whatever Context checkArguments returns.
     */
    public MetaDownloadWorker(Context context, WorkerParameters parameters) {
        super(checkArguments(context, parameters), parameters);
    }

    // Runs the argument checks before the superclass constructor is invoked.
    private static Context checkArguments(Context context, WorkerParameters parameters) {
        // encodedStrings() returns the static array itself, so this read and the one for the
        // parameters see the same data, not a copy.
        short[] contextTable = encodedStrings();
        // Worked example: if seedOf returns 0, contextKey is 0x1ab441 ^ 0 = 0x1ab441; any nonzero
        // seed flips exactly the bits it has set.
        int contextKey = 0x1ab441 ^ seedOf(_u6e2u6e4u6e1u6df._ۤۢۥ۠());
        // The return value of this call is discarded, and the same Context reference passed in is
        // returned at the end.
        _u6dfu6e3u6e4u6e7u6e8._ۣ۟۠ۨ(context,
                decodeForContext(contextTable, 0x1ac967 ^ seedOf(_u6e1u6e3u6e6u6e1._۟۟ۡۨ۠()),
                        0x1aab84 ^ seedOf(_u6e2u6e4u6e1u6e8._۠ۤۨ۟()), contextKey));
        short[] parametersTable = encodedStrings();
        int parametersKey = 0x1abb8b ^ seedOf(_u6dfu6e6u6e1u6e2u6e7._ۣ۟ۧ۠ۨ());
        // Same pattern for the WorkerParameters, which reach super(...) directly as the second
        // argument rather than through this method's return value.
        _u6dfu6e3u6e4u6e7u6e8._ۣ۟۠ۨ(parameters,
                decodeForParameters(parametersTable, 0x1ac5af ^ seedOf(_u6dfu6e3u6e8u6e7u6e4.ۦۣۡ۠()),
                        0xdbee ^ seedOf(_u6dfu6dfu6e8u6e5u6e2._۟ۧۢۥ۟()), parametersKey));
        return context;
    }

    // Returns true when the value equals none of the three encoded candidates.
    public static final boolean matchesNone(MetaDownloadWorker worker, String value) {
        // The worker argument goes only to this helper call; nothing else in the method reads it.
        _u6e7u6e5u6e6u6df._۟۠۠ۦ(worker);
        short[] firstTable = encodedStrings();
        int firstKey = 0x1aa611 ^ seedOf(_u6dfu6e0u6e3u6e4._۠۠ۤۧ());
        // The checks nest, so the second table read and helper call run only when this first call
        // returns false, and the third only when the second also returns false.
        if (!_u6dfu6e3u6e4u6e8u6e2.ۦۣۣۦ(value,
                decodeFirstCandidate(firstTable, 0x1aabce ^ seedOf(_u6dfu6e1u6dfu6e3u6e8._۟ۦۨۢۥ()),
                        0x1ab665 ^ seedOf(_u6dfu6e0u6e1u6e8u6e1._۠ۤۨۡ()), firstKey))) {
            short[] secondTable = encodedStrings();
            int secondKey = 0x1aab49 ^ seedOf(_u6dfu6e2u6e3u6e2u6e7._۟ۥۣۢ۟());
            if (!_u6dfu6e3u6e4u6e8u6e2.ۦۣۣۦ(value,
                    decodeSecondCandidate(secondTable, 0x1aaf08 ^ seedOf(_u6dfu6e7u6e4u6e4._ۡۤۢۧ()),
                            0x1aaee2 ^ seedOf(_u6dfu6e4u6e8u6e4u6e5.ۥ۠ۧ()), secondKey))) {
                short[] thirdTable = encodedStrings();
                int thirdKey = 0x1aa8a4 ^ seedOf(_u6dfu6e0u6e3u6e4.ۥۥ۠ۤ());
                if (!_u6dfu6e3u6e4u6e8u6e2.ۦۣۣۦ(value,
                        decodeThirdCandidate(thirdTable, 0x1aab78 ^ seedOf(_u6dfu6e2u6e2u6e3u6e4._۟ۥۡ۠ۤ()),
                                0x1ac54b ^ seedOf(_u6dfu6e4u6e8u6e1u6e3._۟ۥۨۡ۟()), thirdKey))) {
                    // Reached only when all three helper calls returned false.
                    return true;
                }
            }
        }
        // Reached as soon as the first, second or third helper call returns true, skipping any
        // later table reads.
        return false;
    }

    /**
     * Returns what QueryBuilder.where returns when the guard value is positive, otherwise null
     * without touching the builder; doWork ignores the returned value. The casts throw
     * ClassCastException for other argument types, and moreConditions must be a Condition[]
     * (doWork passes an empty one).
     */
    public static QueryBuilder applyWhere(Object builder, Object condition, Object moreConditions) {
        return _u6dfu6e0u6e5u6e4._۠ۨ۠() > 0
                ? ((QueryBuilder) builder).where((Condition) condition, (Condition[]) moreConditions) : null;
    }

    /**
     * Adds an orderBy with the given String and columns only when the guard is positive, otherwise
     * does nothing; doWork calls it twice with the same order string.
     */
    public static void applyOrder(Object builder, Object order, Object columns) {
        if (u6e5u6e4u6e0u6e3.ۥۥۥۤ() > 0) {
            ((QueryBuilder) builder).orderBy((String) order, (Column[]) columns);
        }
    }

    /**
     * Each decode helper in this class has this shape: cast the table to short[] and forward all
     * four values to one helper when its guard comparison holds, else return null. The guards
     * differ (>= 0, > 0, <= 0, == 0, < 0), so each helper can yield null independently of the
     * others.
     */
    public static String decodeForParsedMeta(Object table, int offset, int length, int key) {
        return _u6dfu6e6u6e6u6dfu6df._ۨۡۧۧ() >= 0 ? _u6e8u6e3u6e2u6e8._ۣ۟ۥ۟۠((short[]) table, offset, length, key) : null;
    }

    public static String decodeForId(Object table, int offset, int length, int key) {
        return _u6dfu6dfu6e5u6e1u6e2._۟ۤۤۡۦ() > 0 ? _u6dfu6e1u6e3u6e2u6e4._ۣ۟ۥۤ۟((short[]) table, offset, length, key)
                : null;
    }

    public static String decodeFirstCandidate(Object table, int offset, int length, int key) {
        return _u6e1u6e2u6e4u6e6._۟۠ۨۡ۠() <= 0 ? _u6e1u6e5u6e2u6df._ۤۢۦۧ((short[]) table, offset, length, key) : null;
    }

    public static String decodeForList(Object table, int offset, int length, int key) {
        return _u6dfu6e4u6e0u6e7._ۡۤۤ۠() <= 0 ? _u6e1u6e5u6e0u6e5._ۣ۟ۥۤ((short[]) table, offset, length, key) : null;
    }

    /**
     * Returns the helper's result for source only when the guard is negative, otherwise 0; with 0,
     * each "constant ^ seedOf(...)" here reduces to the constant itself, e.g. 0xd576 ^ 0 = 0xd576.
     */
    public static int seedOf(Object source) {
        return _u6e7u6e2u6e2u6e8._ۡۤۤ۠() < 0 ? _u6dfu6e6u6e3u6dfu6e5._۟۠ۦۧۨ_3(source) : 0;
    }

    public static String decodeForContext(Object table, int offset, int length, int key) {
        return _u6e0u6e6u6e0u6e4._۟۠ۡۧۨ() >= 0 ? _u6e8u6e6u6e2u6e2._۟۟ۨۧۨ((short[]) table, offset, length, key) : null;
    }

    public static String decodeForParameters(Object table, int offset, int length, int key) {
        return _u6dfu6e5u6e1u6e6u6e4._ۣ۟ۤۡۧ() == 0 ? _u6df.ۦۨۨۧ((short[]) table, offset, length, key) : null;
    }

    public static String decodeSecondCandidate(Object table, int offset, int length, int key) {
        return _u6dfu6e6u6e2u6e6u6e0.ۦۣۡ() < 0 ? _u6e1u6e3u6e4u6e3._۟۠ۧۥۨ((short[]) table, offset, length, key) : null;
    }

    public static String decodeOrder(Object table, int offset, int length, int key) {
        return _u6dfu6e7u6e6u6e2u6e0._ۣ۠ۨۦ() > 0 ? _u6dfu6e3u6e5u6e6u6e6._ۢ۠ۢ۠((short[]) table, offset, length, key) : null;
    }

    public static String decodeForMeta(Object table, int offset, int length, int key) {
        return _u6dfu6dfu6e8u6e5u6e2._۟ۢۢۢۡ() > 0 ? _u6e2u6e4u6e7u6df._ۤۡۧ۟((short[]) table, offset, length, key) : null;
    }

    public static String decodeThirdCandidate(Object table, int offset, int length, int key) {
        return _u6dfu6e2u6e3u6e7u6e1._ۣۧۨۨ() >= 0 ? _u6e0u6e2u6e7u6e8._ۣ۟ۡۨۥ((short[]) table, offset, length, key) : null;
    }

    /**
     * Returns the static array itself or, when the guard is negative, null; callers pass it
     * straight to decode helpers that cast it back to short[].
     */
    public static short[] encodedStrings() {
        return _u6e3u6e3u6e0u6e0._۟ۦ۟۟() >= 0 ? ENCODED_STRINGS : null;
    }

    // Queries the stored records and launches a coroutine for each of them.
    @Override
    public final ListenableWorker.Result doWork() {
        _u6dfu6e0u6e2u6e4._ۣۣۣ۟ۡ();
        Database database = _u6dfu6e1u6dfu6e3u6e8._۟۟ۨۨۨ();
        u6e6u6e4u6e3u6e5._ۡۤۥ۠(database);
        // The query builder is derived from the database and then shaped in place by the where,
        // order and two numeric calls below before the records are listed.
        QueryBuilder query = _u6dfu6e3u6e3u6e5u6df._ۣۢۤۦ(_u6dfu6e1u6e6u6e1u6e0._۟ۦۣۢۤ(database));
        Column primaryColumn = _u6e1u6e2u6e8u6e6._ۣۧۨۦ();
        // The condition value comes from -1 passed through a helper and is paired with
        // primaryColumn in a single ColumnCondition; no further conditions are added.
        Integer conditionValue = _u6dfu6e4u6e1u6e6._ۨۨ۠ۢ(-1);
        _u6e7u6e5u6e6u6df._۟۠۠ۦ(primaryColumn);
        applyWhere(query, new Condition.ColumnCondition(primaryColumn, conditionValue), new Condition[0]);
        Column[] columns = {primaryColumn};
        short[] orderTable = encodedStrings();
        int orderKey = 0xd576 ^ seedOf(_u6dfu6e1u6e0u6e7._ۣۣ۠ۥ());
        // The same order String is used in both applyOrder calls below, first with primaryColumn
        // and then with a second column from a helper, so the builder receives two orderBy calls
        // in that sequence.
        String order = decodeOrder(orderTable, 0x1abac0 ^ seedOf(_u6dfu6e1u6e0u6e7u6e1.ۥ۟ۨۦ()),
                0x1abd8c ^ seedOf(_u6e3u6e6u6e1u6e7.ۦۡۢۡ()), orderKey);
        applyOrder(query, order, columns);
        applyOrder(query, order, new Column[]{_u6dfu6e2u6dfu6e2u6e6._۟ۥۦ۟۠()});
        _u6e8u6e5u6dfu6e0._ۣۡۧۦ(query, 0);
        _u6e4u6e8u6e0u6e2._ۨۡ۟ۦ(query, 1);
        // records is a raw List, and each element is cast to DownloadRecord inside the loop, so an
        // element of any other type throws ClassCastException.
        List records = _u6dfu6e1u6e6u6e1u6e0._۠۟ۢۥ(query);
        short[] listTable = encodedStrings();
        int listKey = 0x1ab926 ^ seedOf(_u6e4u6e0u6e3u6e0._۟۠ۧۡۨ());
        // The list goes to a helper together with a table String; the same helper is used later
        // with the id, the stored text and the parsed object, each paired with its own table read.
        _u6dfu6e4u6e6u6e6u6e6._۟۠ۧ۟ۡ(records,
                decodeForList(listTable, 0xdc9d ^ seedOf(_u6e8u6dfu6e7u6df._ۧۨۡۨ()),
                        0x1ab316 ^ seedOf(_u6dfu6e1u6e0u6e7u6e1._ۣۢۦۣ()), listKey));
        // An empty list skips the loop entirely and the method still returns Success.
        Iterator iterator = _u6e4u6e7u6e1u6e7._ۡۨۧۨ(records);
        while (_u6dfu6dfu6e6u6dfu6e0._۟۟۟ۥۢ(iterator)) {
            DownloadRecord record = (DownloadRecord) _u6dfu6e4u6e5u6e0u6e5._ۣۣۢۤ(iterator);
            Long id = _u6e8u6e0u6e8._ۣۥۢ۟(record);
            String source = u6e6u6e6u6e8._۟ۧۢۥۨ(record);
            int status = _u6dfu6e4u6dfu6e4u6e4._۟۠۠ۦۣ(record);
            // A fresh Holder for each record; its value is settled before the helper call and the
            // coroutine object receive the same reference.
            Holder infoHolder = new Holder<>();
            String converted = _u6dfu6e2u6e0u6e1u6df._ۣۨ۟ۥ(source);
            short[] idTable = encodedStrings();
            int idKey = 0x1acb55 ^ seedOf(_u6e4u6e0u6e4u6e2._۟۟ۤۨ());
            _u6dfu6e4u6e6u6e6u6e6._۟۠ۧ۟ۡ(id,
                    decodeForId(idTable, 0x1aab37 ^ seedOf(_u6e1u6dfu6e0u6e1._۟ۦۢۦۨ()),
                            0x1ac9e5 ^ seedOf(_u6e0u6e2u6e7u6e8._ۧۤۦۨ()), idKey));
            // The boxed id goes through a helper to a primitive long, which becomes the eighteenth
            // DownloadInfo constructor argument.
            long idValue = _u6dfu6e0u6e8u6e3u6e1._۟ۥۨۤۦ(id);
            String defaultText = _u6dfu6e7u6dfu6e7u6e0._ۨۥۨۥ();
            // Default used when the record has no parsable stored text: converted source is the
            // third argument, defaultText the seventh, idValue the eighteenth and 4063163 the
            // twenty-third, with the rest null or 0.
            infoHolder.value = new DownloadInfo(null, null, converted, null, null, null, defaultText, null, null, null,
                    null, null, null, 0, null, null, null, idValue, 0, null, null, null, 4063163, null);
            // The getter is called again on the next line and once more for the parse rather than
            // reusing meta, so the parse reads its own fresh result of the same call.
            if (_u6e7u6e3u6e3u6e1._۟۠ۥ۠(record) != null) {
                String meta = _u6e7u6e3u6e3u6e1._۟۠ۥ۠(record);
                short[] metaTable = encodedStrings();
                int metaKey = 0x1ac65d ^ seedOf(_u6e1u6e0u6e5._ۣۣۧۡ());
                _u6dfu6e4u6e6u6e6u6e6._۟۠ۧ۟ۡ(meta,
                        decodeForMeta(metaTable, 0x1aba03 ^ seedOf(_u6e7u6e4u6e1u6e4._ۣ۟ۤۦۥ()),
                                0x1ac9d9 ^ seedOf(_u6dfu6e2u6e4u6e2u6df._۟ۥۣۡ۠()), metaKey));
                // Parsing runs only for a non-null value whose helper result is positive;
                // otherwise the default DownloadInfo stays in the holder.
                if (_u6e3u6e3u6e7u6e4._ۣ۟ۤۤۧ(meta) > 0) {
                    _u6e7u6e5u6e6u6df._۟۠۠ۦ(_u6e1u6dfu6e0u6e1._۟ۡۦۣ۟());
                    // MetaTypeToken carries DownloadInfo as its generic argument, which TypeToken
                    // exposes at runtime for Gson; the result is held as Object and stored in the
                    // raw Holder without a cast.
                    Object parsed = _u6dfu6e2u6e0u6e1u6df._ۣ۟ۤۨ(new Gson(), _u6e7u6e3u6e3u6e1._۟۠ۥ۠(record),
                            _u6e0u6e6u6e8u6e7._ۧ۠ۥۥ(new MetaDownloadWorker$MetaTypeToken()));
                    short[] parsedTable = encodedStrings();
                    int parsedKey = 0x1ab1f8 ^ seedOf(_u6dfu6e1u6e5u6e7u6e3._ۣۣ۟ۢ());
                    _u6dfu6e4u6e6u6e6u6e6._۟۠ۧ۟ۡ(parsed,
                            decodeForParsedMeta(parsedTable, 0x1aaf51 ^ seedOf(_u6dfu6e6u6dfu6e3u6e4._۠۟ۢ۠()),
                                    0x1aafa8 ^ seedOf(_u6e1u6dfu6e0u6e7._۟ۥ۠ۨۨ()), parsedKey));
                    // Replaces the default entirely, so converted, defaultText and idValue set
                    // above reach the coroutine only if the parsed object carries them.
                    infoHolder.value = parsed;
                }
            }
            Timber.Forest forest = _u6e1u6dfu6e0u6e1._۟ۡۦۣ۟();
            _u6e4u6e8u6e0u6e2._ۣ۟ۥ۠ۨ(_u6dfu6e4u6e6u6e8u6e0._۠ۢۦۦ(infoHolder));
            _u6e7u6e5u6e6u6df._۟۠۠ۦ(forest);
            // A new list for each record, handed only to that record's coroutine object.
            ArrayList<String> results = new ArrayList<>();
            // The coroutine object receives id, holder, record, results list, source, status and
            // this worker; the null and the final 3 are passed unchanged to the helper.
            _u6e0u6e0u6e6u6e5._ۨۦۣۣ(_u6dfu6e3u6e8u6e0u6e7._۟ۥۣۧۦ(_u6e1u6e2u6e3u6e0._ۣۣۨ۠()), null,
                    new MetaDownloadWorker$DoWorkCoroutine(id, infoHolder, record, results, source, status, this, null), 3);
        }
        // Success is returned once every record has been handed off, since nothing in the loop
        // changes the result.
        return new ListenableWorker.Result.Success();
    }
}
