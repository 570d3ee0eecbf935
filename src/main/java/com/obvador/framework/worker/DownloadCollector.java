/*
 * Walks metadata items emitted by a flow and gathers URL strings from them into a string list. The
 * per-item work is done by processSegments, a hand-written suspend state machine: label 0 handles
 * a newly emitted item, label 1 resumes after a nested collection suspended, and any other label
 * throws. When a long read from this collector equals 4, the item's children are filtered,
 * bucketed in a TreeMap under type codes 1 to 6 and appended in key order. In that case the item's
 * own string is a fallback when the list is still empty. Otherwise the item's own string may be
 * added, and then each child is collected in turn through its own flow and a fresh
 * MetaUrlCollector. Strings used in checks and messages are decoded at run time from a small short
 * table, using offsets, lengths and keys derived by XOR.
 */
package com.obvador.framework.worker;

import android.support.v4.app._u6dfu6e3u6e4u6e7u6e8;
import android.support.v4.media.session.u6e5u6e4u6e1u6e8;

import androidx.activity._u6dfu6e6u6dfu6e3u6e4;
import androidx.activity._u6e2u6e7u6e5u6e0;
import androidx.appcompat.view.menu._u6dfu6e4u6e0u6e2u6e7;
import androidx.constraintlayout.widget._u6e4u6e4u6e6u6e4;
import androidx.core.graphics.drawable._u6e3u6e3u6e7u6e4;
import androidx.core.widget._u6dfu6e3u6e4u6e8u6e2;
import androidx.lifecycle._u6dfu6e2u6e1u6e1u6e7;
import androidx.lifecycle._u6dfu6e3u6e6u6df;
import androidx.recyclerview.widget._u6e4u6e4u6e6u6e6;
import androidx.work.multiprocess._u6e4u6dfu6dfu6df;

import com.acos.utils._u6dfu6e2u6e0u6e3u6e5;
import com.adcolony.sdk.u6e6u6e6u6e0u6e0;
import com.allenliu.versionchecklib.v2.ui._u6dfu6e6u6e5u6e1u6e0;
import com.bumptech.glide._u6dfu6e0u6e6u6e7u6e5;
import com.bumptech.glide.load.data._u6e7u6dfu6e0u6e7;
import com.facebook.stetho._u6dfu6e4u6e5u6e1u6e4;
import com.facebook.stetho.inspector.domstorage._u6dfu6e6u6e1u6e1u6e0;
import com.facebook.stetho.inspector.jsonrpc._u6dfu6e2u6e0u6e1u6df;
import com.facebook.stetho.inspector.runtime._u6e3u6e6u6e4u6e3;
import com.google.android.exoplayer2.source.dash._u6e4u6e2u6e6u6e2;
import com.google.android.gms.gcm._u6e1u6dfu6e0u6e1;
import com.google.android.gms.internal.base._u6e8u6e5u6e5u6e6;
import com.google.android.material.circularreveal.cardview._u6dfu6e3u6e5u6e6u6e6;
import com.google.android.material.circularreveal.cardview._u6e3u6e6u6e8u6e5;
import com.google.android.material.datepicker._u6dfu6e3u6e5u6dfu6e7;
import com.google.android.material.datepicker._u6dfu6e6u6e3u6dfu6e5;
import com.google.android.material.floatingactionbutton.u6e6u6e3u6e7u6e0;
import com.google.android.material.imageview._u6e0u6e6u6e0u6e4;
import com.google.android.material.internal._u6e3u6e3u6e0u6e7;
import com.google.android.material.navigationrail._u6dfu6e0u6e2u6e4;
import com.google.android.material.slider._u6e3u6dfu6e6u6e0;
import com.google.android.material.tabs._u6dfu6e2u6e3u6e7u6e1;
import com.google.android.material.textfield._u6e8u6dfu6e8u6e6;
import com.google.android.material.timepicker._u6dfu6e6u6dfu6e0u6e5;
import com.google.android.material.timepicker._u6e8u6e8u6e1;
import com.hpplay.cybergarage._u6e2u6e8u6e8u6e2;
import com.hpplay.cybergarage.http._u6df;
import com.hpplay.cybergarage.upnp._u6dfu6e7u6e5u6e3u6e2;
import com.hpplay.cybergarage.upnp._u6e2u6e5u6dfu6e1;
import com.hpplay.cybergarage.upnp._u6e3u6dfu6e8u6df;
import com.hpplay.cybergarage.upnp.event._u6dfu6e3u6e6u6e7u6e4;
import com.hpplay.cybergarage.xml.parser._u6dfu6e6u6e0u6dfu6e1;
import com.hpplay.nanohttpd.a.a.b._u6e4u6e5u6dfu6e8;
import com.hpplay.sdk.source.browse.adapter._u6dfu6e4u6e6u6e6u6e6;
import com.hpplay.sdk.source.browse.adapter._u6dfu6e6u6dfu6dfu6e7;
import com.hpplay.sdk.source.browse.api._u6dfu6e2u6e0u6e6u6e7;
import com.hpplay.sdk.source.devicemgr.a._u6dfu6e4u6e4u6e6u6e2;
import com.hpplay.sdk.source.devicemgr.repository._u6dfu6e4u6e5u6e0u6e5;
import com.hpplay.sdk.source.exscreen.api._u6e1u6dfu6e0u6e7;
import com.hpplay.sdk.source.protocol._u6dfu6e7u6e2u6e0u6e4;
import com.hpplay.sdk.source.protocol.b.a._u6dfu6dfu6e6u6dfu6e0;
import com.hpplay.sdk.source.protocol.encrypt._u6dfu6e7u6e2u6e6u6df;
import com.hpplay.sdk.source.push._u6dfu6e1u6e5u6e5u6e5;
import com.jeffmony.downloader.model._u6dfu6e0u6e5u6e7u6e5;
import com.jeffmony.downloader.task._u6dfu6e3u6e2u6e1u6e8;
import com.jeffmony.downloader.utils._u6dfu6e8u6e7u6e8;
import com.jeffmony.m3u8library._u6e7u6e5u6e6u6df;
import com.scwang.smart.refresh.layout.simple._u6dfu6e7u6e5u6e0u6e8;
import com.shuyu.gsyvideoplayer._u6dfu6e2u6dfu6e2u6e4;
import com.shuyu.gsyvideoplayer.player.u6e5u6e6u6e1u6e3;
import com.webplayer._u6e4u6e7u6e1u6e7;
import com.youth.banner.config.u6e6u6e8u6e0u6e8;

import io.antmedia.rtmp_client._u6dfu6e1u6e6u6e1u6e0;
import io.sentry.android._u6dfu6e2u6e4u6e0u6e2;
import io.sentry.android._u6e0u6dfu6e7u6e2;
import io.sentry.cache._u6dfu6e5u6e5u6e5u6e8;
import io.sentry.hints._u6e4u6e8u6e0u6e2;
import io.sentry.util._u6e2u6e8u6e2u6e8;

import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import q.rorbin.badgeview._u6dfu6e0u6e8u6e3u6e1;

import timber.log.Timber;

import unnamed.MetaItem;
import unnamed.MetaItemType;
import unnamed.SuspendContinuation;
import unnamed.SuspendContinuationBase;
import unnamed.SuspendMetadata;
import unnamed.SuspendState;
import unnamed.UnitValue;
import unnamed.ValueCollector;
import unnamed.ValueFlow;

public final class DownloadCollector<T> implements ValueCollector {
    /**
     * Encoded characters read by the decode helpers, which are given a start offset, a length and
     * a key. loadTable returns this array, or null when its guard call is negative.
     */
    private static final short[] encodedTable = {728, 730, 727, 727, 667, 719, 724, 667, 668, 713, 734, 712, 718, 726, 734,
            668, 667, 729, 734, 733, 724, 713, 734, 667, 668, 722, 725, 717, 724, 720, 734, 668, 667, 716, 722, 719,
            723, 667, 728, 724, 713, 724, 718, 719, 722, 725, 734, 2846, 2841, 2823, 3230, 3293, 3203, 3269, 3208, 812,
            816, 816, 820, 894, 875, 875, 885, 886, 883, 874, 884, 874, 884, 874, 885, 894, 892, 884, 892, 893};

    /**
     * Owner passed to each nested MetaUrlCollector and to the per-child acceptance check.
     */
    public final MetaDownloadWorker worker;
    public final List<String> urls;
    /**
     * Boxed so it can be handed to helpers that take objects; processSegments reads a long from
     * this collector and compares it with 4 to pick the branch.
     */
    public final Long time;

    public DownloadCollector(Long time, List<String> urls, MetaDownloadWorker worker) {
        this.time = time;
        this.urls = urls;
        this.worker = worker;
    }

    /**
     * Returns 0 whenever its guard call is not negative, so any XOR expression that uses it then
     * reduces to its bare constant.
     */
    public static int toInt(Object obj) {
        return u6e5u6e6u6e1u6e3._۟۟ۥۣ۠() < 0 ? _u6dfu6e6u6e3u6dfu6e5._۟۠ۦۧۨ_3(obj) : 0;
    }

    /**
     * Each decoder returns null when its guard check fails; otherwise it returns the string that a
     * helper builds from the given table slice and key.
     */
    public static String decodeMatch(Object table, int offset, int length, int key) {
        return _u6dfu6e2u6e0u6e1u6df._۟۠ۦۥۡ() < 0 ? _u6dfu6e3u6e5u6e6u6e6._ۢ۠ۢ۠((short[]) table, offset, length, key) : null;
    }

    public static String decodeCheckName(Object table, int offset, int length, int key) {
        return _u6e3u6e3u6e0u6e7.ۥۥۤۧ() >= 0 ? _u6dfu6e6u6dfu6e3u6e4._ۤۥ۠۟((short[]) table, offset, length, key) : null;
    }

    public static String decodeMessage(Object table, int offset, int length, int key) {
        return _u6e0u6dfu6e7u6e2._۟ۢۢۧۧ() < 0 ? _u6e1u6dfu6e0u6e7._ۣ۟ۨۧۡ((short[]) table, offset, length, key) : null;
    }

    public static String decodeFilter(Object table, int offset, int length, int key) {
        return _u6dfu6e2u6dfu6e2u6e4._۠ۧۢ() > 0 ? _u6dfu6e3u6e6u6df._ۡۢۧۨ((short[]) table, offset, length, key) : null;
    }

    public static short[] loadTable() {
        return _u6e8u6dfu6e8u6e6._ۣۣ۟ۡۨ() >= 0 ? encodedTable : null;
    }

    /**
     * Consumes a single emitted item and returns either the unit value or the suspended marker.
     * Before each nested collect, the iterator, list, owner and time are stored in the
     * continuation, so a later resume at label 1 carries on with the next child.
     */
    public final Object processSegments(MetaItem value, SuspendContinuation<? super UnitValue> completion) {
        // Holds the locals that must survive a suspension; label records where processSegments
        // resumes.
        @SuspendMetadata(c = "com.obvador.framework.worker.MetaDownloadWorker$doWork$2$3$1", f = "MetaDownloadWorker.kt", l = 123, m = "emit")
        final class EmitContinuation extends SuspendContinuationBase {
            public Long time;
            public MetaDownloadWorker worker;
            public List urls;
            /**
             * Position within the child items, so a resume does not revisit children that were
             * already collected.
             */
            public Iterator iterator;
            public Object result;
            public int label;

            public EmitContinuation(SuspendContinuation continuation) {
                super(continuation);
            }

            /**
             * Called when a nested collection resumes. It stores the result, sets the high bit of
             * the label to mark a resume in progress, and then re-enters the emit path with this
             * continuation.
             */
            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label = _u6e4u6e5u6dfu6e8._۟ۦۨۡۨ(this) | 0x80000000;
                return _u6dfu6e5u6e5u6e5u6e8._۟۟ۧۧۨ(_u6dfu6e3u6e6u6e7u6e4._ۧۤ۠ۨ(this), null, this);
            }
        }
        EmitContinuation continuation;
        // Reuse the caller's continuation when resuming
        reuse: {
            // A continuation is reused only if it is this class and carries the resume bit. Any
            // other completion, including a first call, gets a new continuation that wraps it.
            if (EmitContinuation.class.isInstance(completion)) {
                continuation = (EmitContinuation) (Object) completion;
                int label = _u6e4u6e5u6dfu6e8._۟ۦۨۡۨ(continuation);
                if ((label & 0x80000000) != 0) {
                    // Subtracting Integer.MIN_VALUE clears the resume bit, for example 0x80000001
                    // becomes label 1.
                    continuation.label = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            continuation = new EmitContinuation(completion);
        }
        Object result = _u6e0u6e6u6e0u6e4._ۣۧ۠ۢ(continuation);
        SuspendState suspended = u6e6u6e8u6e0u6e8._ۣ۟ۧۤۡ();
        int state = _u6e4u6e5u6dfu6e8._۟ۦۨۡۨ(continuation);
        Iterator items;
        List urlList;
        MetaDownloadWorker owner;
        Long time;
        // Label 0 starts fresh work on the item. Label 1 restores the saved locals and falls
        // through to the child loop. Any other label is not a valid resume point and throws.
        if (state != 0) {
            if (state != 1) {
                short[] table = loadTable();
                int key = 0x1aa9fb ^ toInt(_u6dfu6e6u6dfu6e0u6e5._ۧۧۥ());
                String message = decodeMessage(table, 0xdcda ^ toInt(_u6dfu6e3u6e2u6e1u6e8.ۦۤۦ۟()),
                        0x1aa78e ^ toInt(_u6dfu6e4u6e5u6e1u6e4._ۣ۟۠ۢۧ()), key);
                throw new IllegalStateException(message);
            }
            // These are the values saved just before the suspending collect; they replace the
            // fresh values computed in the label 0 path.
            items = _u6dfu6e7u6e2u6e0u6e4._ۤۡۨۧ(continuation);
            urlList = u6e6u6e3u6e7u6e0._۟ۤۥۢ۟(continuation);
            owner = _u6dfu6e7u6e2u6e6u6df._۟ۧۤۨۦ(continuation);
            time = _u6dfu6e0u6e5u6e7u6e5._ۣ۟۠ۨ۠(continuation);
            _u6dfu6e3u6e5u6dfu6e7._۟ۤۥۡ(result);
        } else {
            _u6dfu6e3u6e5u6dfu6e7._۟ۤۥۡ(result);
            Timber.Forest forest = _u6e1u6dfu6e0u6e1._۟ۡۦۣ۟();
            _u6e4u6e8u6e0u6e2._ۣ۟ۥ۠ۨ(value);
            _u6e7u6e5u6e6u6df._۟۠۠ۦ(forest);
            // Only the value 4 selects the bucketing path; every other value takes the per-child
            // flow path further down.
            long timeValue = _u6dfu6e0u6e8u6e3u6e1._۟ۥۨۤۦ(_u6dfu6e0u6e6u6e7u6e5._ۤۤۥۦ(this));
            short[] table = loadTable();
            int key = 0x1ab90f ^ toInt(_u6dfu6e8u6e7u6e8._ۣ۟ۡۢۦ());
            // The decoded name is passed with each accepted string to a helper call, in both
            // paths.
            String checkName = decodeCheckName(table, 0x1ab72b ^ toInt(_u6dfu6e2u6e3u6e7u6e1._ۣۢۧۥ()),
                    0x1ac508 ^ toInt(_u6e3u6dfu6e6u6e0._ۢۧۡۦ()), key);
            if (timeValue == 4L) {
                // If the item has no children, the bucketing loop is skipped and only the fallback
                // check below can add anything.
                List children = _u6dfu6e4u6e4u6e6u6e2._۟ۥۤۦ۠(value);
                if (children != null) {
                    MetaDownloadWorker currentWorker = _u6dfu6e2u6e0u6e6u6e7._۠۟۠ۡ(this);
                    List collected = _u6e4u6e2u6e6u6e2._۟۠ۡۤ۟(this);
                    // One url per item type, ordered by type
                    TreeMap map = new TreeMap<>();
                    Iterator childIterator = _u6e4u6e7u6e1u6e7._ۡۨۧۨ(children);
                    while (_u6dfu6dfu6e6u6dfu6e0._۟۟۟ۥۢ(childIterator)) {
                        MetaItem child = (MetaItem) _u6dfu6e4u6e5u6e0u6e5._ۣۣۢۤ(childIterator);
                        // A child is considered only if its string is not empty, is longer than 5
                        // characters and passes a check against the current worker. For example, a
                        // 5-character string is dropped here.
                        if (!_u6dfu6e2u6e4u6e0u6e2._۟ۢ۟ۧۥ(u6e5u6e6u6e1u6e3.ۦۣۢۤ(child))
                                && _u6e3u6e3u6e7u6e4._ۣ۟ۤۤۧ(u6e5u6e6u6e1u6e3.ۦۣۢۤ(child)) > 5
                                && _u6dfu6e1u6e6u6e1u6e0._۟ۦ۟ۥۧ(currentWorker, u6e5u6e6u6e1u6e3.ۦۣۢۤ(child))) {
                            String url = u6e5u6e6u6e1u6e3.ۦۣۢۤ(child);
                            short[] filterTable = loadTable();
                            int filterKey = 0x1aa395 ^ toInt(_u6dfu6e7u6e5u6e3u6e2._ۣۣ۟ۢ۠());
                            // Children whose string matches the decoded filter are skipped before
                            // their type is examined.
                            if (!_u6dfu6e3u6e4u6e8u6e2.ۦۣۣۦ(url,
                                    decodeFilter(filterTable, 0x1ab712 ^ toInt(_u6e2u6e8u6e2u6e8._۟ۦۢ۠ۥ()),
                                    0x1ac1ce ^ toInt(_u6e4u6e4u6e6u6e4._ۣۣۣ۟ۨ()), filterKey))) {
                                MetaItemType type = _u6dfu6e6u6dfu6dfu6e7.ۦۦۧ۠(child);
                                // The type is looked up through an int table, and the result
                                // chooses key 1 to 6. Any other result, including an unset entry
                                // of 0, reaches default and the child is ignored.
                                switch (_u6dfu6e3u6e2u6e1u6e8._۟ۤۨۦۥ()[_u6dfu6e4u6e0u6e2u6e7._۟ۨۦۥ(type)]) {
                                    case 1:
                                        {
                                            // The child's string is stored in the map under its
                                            // type code. Each case then continues to the next
                                            // child rather than falling through.
                                            u6e6u6e6u6e0u6e0._۟۠ۢ۠ۦ(map, new Integer(1),
                                                    u6e5u6e6u6e1u6e3.ۦۣۢۤ(child));
                                            _u6e7u6e5u6e6u6df._۟۠۠ۦ(_u6e1u6dfu6e0u6e1._۟ۡۦۣ۟());
                                            continue;
                                        }
                                    case 2:
                                        {
                                            u6e6u6e6u6e0u6e0._۟۠ۢ۠ۦ(map, new Integer(2),
                                                    u6e5u6e6u6e1u6e3.ۦۣۢۤ(child));
                                            _u6e7u6e5u6e6u6df._۟۠۠ۦ(_u6e1u6dfu6e0u6e1._۟ۡۦۣ۟());
                                            continue;
                                        }
                                    case 3:
                                        {
                                            u6e6u6e6u6e0u6e0._۟۠ۢ۠ۦ(map, new Integer(3),
                                                    u6e5u6e6u6e1u6e3.ۦۣۢۤ(child));
                                            _u6e7u6e5u6e6u6df._۟۠۠ۦ(_u6e1u6dfu6e0u6e1._۟ۡۦۣ۟());
                                            continue;
                                        }
                                    case 4:
                                        {
                                            u6e6u6e6u6e0u6e0._۟۠ۢ۠ۦ(map, new Integer(4),
                                                    u6e5u6e6u6e1u6e3.ۦۣۢۤ(child));
                                            _u6e7u6e5u6e6u6df._۟۠۠ۦ(_u6e1u6dfu6e0u6e1._۟ۡۦۣ۟());
                                            continue;
                                        }
                                    case 5:
                                        {
                                            u6e6u6e6u6e0u6e0._۟۠ۢ۠ۦ(map, new Integer(5),
                                                    u6e5u6e6u6e1u6e3.ۦۣۢۤ(child));
                                            _u6e7u6e5u6e6u6df._۟۠۠ۦ(_u6e1u6dfu6e0u6e1._۟ۡۦۣ۟());
                                            continue;
                                        }
                                    case 6:
                                        {
                                            u6e6u6e6u6e0u6e0._۟۠ۢ۠ۦ(map, new Integer(6),
                                                    u6e5u6e6u6e1u6e3.ۦۣۢۤ(child));
                                            _u6e7u6e5u6e6u6df._۟۠۠ۦ(_u6e1u6dfu6e0u6e1._۟ۡۦۣ۟());
                                            continue;
                                        }
                                    default:
                                        continue;
                                }
                            }
                        }
                    }
                    // The map's values are walked in key order, so a type-1 string is appended
                    // before a type-3 string whatever order the children arrived in.
                    Iterator urlIterator = _u6dfu6e2u6e1u6e1u6e7.ۦۣۧ۟(_u6dfu6e1u6e5u6e5u6e5._ۣۧۨۦ(map));
                    while (_u6dfu6dfu6e6u6dfu6e0._۟۟۟ۥۢ(urlIterator)) {
                        String url = (String) _u6dfu6e4u6e5u6e0u6e5._ۣۣۢۤ(urlIterator);
                        _u6dfu6e4u6e6u6e6u6e6._۟۠ۧ۟ۡ(url, checkName);
                        _u6e8u6e8u6e1._ۣۣۤ۟(collected, url);
                    }
                }
                // Fallback: when nothing has been collected yet, the item's own string is added,
                // provided it is not empty and longer than 5 characters. This check reads the list
                // size again, so earlier additions also count.
                if (_u6dfu6e6u6e5u6e1u6e0._ۣۥۧۨ(_u6e4u6e2u6e6u6e2._۟۠ۡۤ۟(this)) == 0
                        && !_u6dfu6e2u6e4u6e0u6e2._۟ۢ۟ۧۥ(u6e5u6e6u6e1u6e3.ۦۣۢۤ(value))
                        && _u6e3u6e3u6e7u6e4._ۣ۟ۤۤۧ(u6e5u6e6u6e1u6e3.ۦۣۢۤ(value)) > 5) {
                    _u6e8u6e8u6e1._ۣۣۤ۟(_u6e4u6e2u6e6u6e2._۟۠ۡۤ۟(this), u6e5u6e6u6e1u6e3.ۦۣۢۤ(value));
                }
                Timber.Forest resultForest = _u6e1u6dfu6e0u6e1._۟ۡۦۣ۟();
                _u6e4u6e8u6e0u6e2._ۣ۟ۥ۠ۨ(_u6e4u6e2u6e6u6e2._۟۠ۡۤ۟(this));
                _u6e7u6e5u6e6u6df._۟۠۠ۦ(resultForest);
                // The bucketing path never suspends, so it always finishes with the unit value.
                return _u6dfu6e2u6e0u6e3u6e5._۟ۡ۟ۦۤ();
            }
            // On the non-4 path, the item's own string must pass the same emptiness and length
            // checks. It is added only if it does not match the decoded pattern, with false passed
            // as the third argument to that check.
            if (!_u6dfu6e2u6e4u6e0u6e2._۟ۢ۟ۧۥ(u6e5u6e6u6e1u6e3.ۦۣۢۤ(value))
                    && _u6e3u6e3u6e7u6e4._ۣ۟ۤۤۧ(u6e5u6e6u6e1u6e3.ۦۣۢۤ(value)) > 5) {
                String url = u6e5u6e6u6e1u6e3.ۦۣۢۤ(value);
                _u6dfu6e3u6e4u6e7u6e8._ۣ۟۠ۨ(url, checkName);
                short[] matchTable = loadTable();
                int matchKey = 0x1abdc7 ^ toInt(_u6e2u6e8u6e8u6e2._۟ۡۥۡۨ());
                if (!_u6e4u6dfu6dfu6df.ۥۥۢ(url,
                        decodeMatch(matchTable, 0x1ac8d0 ^ toInt(_u6e3u6e6u6e4u6e3._ۡ۟ۧۡ()),
                        0x1aae9d ^ toInt(_u6e3u6e6u6e8u6e5._ۣۧ۠ۡ()), matchKey), false)) {
                    _u6e8u6e8u6e1._ۣۣۤ۟(_u6e4u6e2u6e6u6e2._۟۠ۡۤ۟(this), u6e5u6e6u6e1u6e3.ۦۣۢۤ(value));
                }
            }
            _u6e3u6dfu6e8u6df.ۥۤۤ۠(value);
            List children = _u6dfu6e4u6e4u6e6u6e2._۟ۥۤۦ۠(value);
            // No children means nothing to recurse into, so the item is done.
            if (children == null) {
                return _u6dfu6e2u6e0u6e3u6e5._۟ۡ۟ۦۤ();
            }
            time = _u6dfu6e0u6e6u6e7u6e5._ۤۤۥۦ(this);
            owner = _u6dfu6e2u6e0u6e6u6e7._۠۟۠ۡ(this);
            urlList = _u6e4u6e2u6e6u6e2._۟۠ۡۤ۟(this);
            // The locals are loaded from the collector for the first pass. On a resume they come
            // from the continuation instead, at the label 1 branch above.
            items = _u6e4u6e7u6e1u6e7._ۡۨۧۨ(children);
        }
        while (_u6dfu6dfu6e6u6dfu6e0._۟۟۟ۥۢ(items)) {
            MetaItem child = (MetaItem) _u6dfu6e4u6e5u6e0u6e5._ۣۣۢۤ(items);
            Timber.Forest forest = _u6e1u6dfu6e0u6e1._۟ۡۦۣ۟();
            _u6e4u6e8u6e0u6e2._ۣ۟ۥ۠ۨ(child);
            _u6e7u6e5u6e6u6df._۟۠۠ۦ(forest);
            // Each child is wrapped in its own flow, built from a shared value and the time value,
            // and collected with a new MetaUrlCollector that writes into the same list.
            ValueFlow flow = _u6e4u6e4u6e6u6e6._ۤۦۣۨ(_u6dfu6e7u6e5u6e0u6e8._ۣۨۤ۟(_u6dfu6e0u6e2u6e4._ۣۣۣ۟ۡ(),
                    _u6dfu6e0u6e8u6e3u6e1._۟ۥۨۤۦ(time)), child);
            MetaUrlCollector collector = new MetaUrlCollector<>(owner, urlList);
            continuation.time = time;
            continuation.worker = owner;
            continuation.urls = urlList;
            continuation.iterator = items;
            // The state is saved before the call, not after it, because a suspending collect
            // returns at once and the resume must find label 1 and the current iterator.
            continuation.label = 1;
            // When the nested collect suspends, the marker is passed up unchanged. Otherwise the
            // loop moves on to the next child at once.
            if (_u6df._۟ۢۦ۟ۤ(flow, collector, continuation) == suspended) {
                return suspended;
            }
        }
        return _u6dfu6e2u6e0u6e3u6e5._۟ۡ۟ۦۤ();
    }

    @Override
    public final Object emit(Object value, SuspendContinuation completion) {
        // Casts the emitted value to MetaItem. This cast fails if the flow emits any other type,
        // and a static helper then runs the item with this collector and the completion.
        return _u6dfu6e5u6e5u6e5u6e8._۟۟ۧۧۨ(this, (MetaItem) value, completion);
    }

    /**
     * Holds an int table filled once in a static block, with one entry for each value that a
     * helper returns. Six entries are set to the codes 1 to 6.
     */
    public static final class WhenMappings {
        public static final int[] typeMapping;

        static {
            // The table is sized by the number of values that helper returns, so every index can
            // be looked up. Entries not assigned below keep the default 0.
            int[] mapping = new int[_u6e2u6e5u6dfu6e1._۠ۥ۠ۨ().length];
            mapping[_u6dfu6e4u6e0u6e2u6e7._۟ۨۦۥ(_u6dfu6e6u6e0u6dfu6e1.ۥۣۥۧ())] = 1;
            mapping[_u6dfu6e4u6e0u6e2u6e7._۟ۨۦۥ(_u6e8u6e5u6e5u6e6._۟ۤ۟۠ۨ())] = 2;
            mapping[_u6dfu6e4u6e0u6e2u6e7._۟ۨۦۥ(_u6e7u6dfu6e0u6e7._ۤۧۨ())] = 3;
            mapping[_u6dfu6e4u6e0u6e2u6e7._۟ۨۦۥ(_u6e2u6e7u6e5u6e0._۟ۢۡۦ۟())] = 4;
            mapping[_u6dfu6e4u6e0u6e2u6e7._۟ۨۦۥ(_u6dfu6e6u6e1u6e1u6e0._ۣ۟۠ۤ۟())] = 5;
            mapping[_u6dfu6e4u6e0u6e2u6e7._۟ۨۦۥ(u6e5u6e4u6e1u6e8._۟ۦۤۦۡ())] = 6;
            typeMapping = mapping;
        }
    }
}
