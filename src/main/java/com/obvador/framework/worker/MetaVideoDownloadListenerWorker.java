/*
 * Runs a background download queue as a WorkManager ListenableWorker. startWork builds the future
 * returned to WorkManager and stores a ResultHolder around its completer, marks
 * DownloadState.workerRunning, registers the worker on a message bus, attaches a
 * WorkerDownloadListener and starts processing. processNextTask takes the first pending
 * DownloadTask, counts it in retryCount, builds a DownloadRequest and sends it either to the
 * follow-up URL path or to the request path. publishTaskState turns each item update into
 * DownloadProgressInfo and posts DownloadProgressEvent, throttling plain progress to one broadcast
 * per second. retryOrFinish and downloadNextUrl decide whether an ended item is resumed, followed
 * by another URL or finished; finishIfIdle and onStopped undo the setup done by startWork.
 */
package com.obvador.framework.worker;

import android.app.Notification;
import android.content.Context;
import android.support.v4.app._u6e4u6e0u6e5u6df;
import android.support.v4.app.u6e6u6e3u6e3u6e4;

import androidx.activity.result._u6dfu6e3u6dfu6dfu6e3;
import androidx.activity.result.u6e6u6e7u6e3u6e8;
import androidx.appcompat.app._u6dfu6e3u6e5u6e8u6e8;
import androidx.appcompat.widget._u6dfu6e5u6e2u6e0u6df;
import androidx.browser.browseractions._u6e1u6dfu6e5u6e2;
import androidx.cardview.widget._u6e0u6e2u6e5u6e7;
import androidx.cardview.widget._u6e4u6e3u6e2u6e1;
import androidx.constraintlayout.motion.widget._u6dfu6e7u6e1u6e6u6df;
import androidx.coordinatorlayout.widget._u6e8u6e6u6e5u6e2;
import androidx.core.content.u6e5u6e5u6e8u6e3;
import androidx.core.widget._u6dfu6e5u6e8u6e6u6e2;
import androidx.databinding.library.baseAdapters._u6dfu6e4u6e0u6e2u6e1;
import androidx.drawerlayout.widget._u6dfu6e6u6e1u6e1u6e3;
import androidx.emoji2.text._u6dfu6e4u6e0u6e3u6df;
import androidx.fragment.app._u6dfu6dfu6e2u6e0u6e2;
import androidx.fragment.app._u6dfu6e6u6e4u6dfu6e5;
import androidx.room._u6e4u6e6u6e8u6e6;
import androidx.versionedparcelable._u6dfu6e7u6e2u6e0;
import androidx.viewpager2._u6e2u6dfu6e0u6e4;
import androidx.viewpager2.widget._u6e0u6e0u6e1u6e2;
import androidx.viewpager2.widget._u6e4u6dfu6e5u6e8;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work._u6dfu6e6u6e6u6e6u6e3;
import androidx.work.impl._u6dfu6e4u6e5u6e5u6e2;
import androidx.work.impl.background.systemalarm._u6dfu6e1u6e1u6e0u6e0;
import androidx.work.impl.workers._u6e2u6e6u6e7u6e0;

import autodispose2.androidx.lifecycle._u6e8u6e3u6e2u6e0;
import autodispose2.androidx.lifecycle.u6e6u6e5u6e3u6e3;

import com.airbnb.lottie._u6dfu6e2u6e0u6e1u6e1;
import com.allenliu.versionchecklib._u6dfu6e6u6e8u6e4u6e0;
import com.allenliu.versionchecklib.v2.ui._u6e3u6e2u6e6u6e1;
import com.chad.library.adapter.base.viewholder._u6dfu6e1u6e4u6e7u6e8;
import com.chad.library.adapter.base.viewholder._u6e2u6e8u6df;
import com.facebook.stetho._u6dfu6dfu6e3u6e1u6e8;
import com.facebook.stetho.common._u6dfu6e7u6e0u6e2u6e0;
import com.facebook.stetho.common._u6e7u6e7u6e1u6e4;
import com.facebook.stetho.inspector.console._u6dfu6e5u6e3u6e3u6e8;
import com.facebook.stetho.inspector.domstorage._u6dfu6e3u6e0u6e7;
import com.facebook.stetho.inspector.domstorage._u6dfu6e6u6e4u6e7u6e6;
import com.facebook.stetho.inspector.elements._u6dfu6e5u6e7u6e0u6df;
import com.facebook.stetho.inspector.elements.android._u6dfu6e1u6e6u6e0u6e6;
import com.facebook.stetho.inspector.helper._u6dfu6e3u6e8u6e0u6df;
import com.facebook.stetho.inspector.jsonrpc._u6dfu6e2u6e3u6e1u6e7;
import com.facebook.stetho.inspector.jsonrpc.protocol._u6dfu6e4u6e2u6e7u6e3;
import com.facebook.stetho.inspector.jsonrpc.protocol._u6dfu6e4u6e5u6e5u6e5;
import com.facebook.stetho.inspector.protocol.module._u6e3u6e6u6e2u6e2;
import com.facebook.stetho.inspector.runtime._u6e4u6e0u6e1u6e4;
import com.facebook.stetho.inspector.runtime._u6e7u6e8u6e7u6e4;
import com.facebook.stetho.inspector.u6e5u6e5u6e3u6e5;
import com.facebook.stetho.json.annotation._u6dfu6e0u6e7u6e6u6e7;
import com.facebook.stetho.json.annotation._u6dfu6e1u6e5u6dfu6e7;
import com.facebook.stetho.okhttp3._u6e7u6e5u6e5u6df;
import com.facebook.stetho.server._u6dfu6e2u6e0u6e3u6e4;
import com.facebook.stetho.server._u6dfu6e6u6e3u6e7;
import com.facebook.stetho.server.u6e5u6e7u6dfu6e7;
import com.facebook.stetho.websocket._u6dfu6e5u6e5u6e0u6df;
import com.flurry.android.agent._u6dfu6e5u6e6u6e0u6df;
import com.flurry.android.agent._u6e3u6e5u6e7u6e8;
import com.flurry.sdk._u6dfu6e2u6e1u6e5u6e0;
import com.obvador.framework.db.StringBuilderText;
import com.obvador.framework.player.dk.TextDecoder;
import com.getkeepsafe.taptargetview._u6e4u6e7u6e4u6e2;
import com.google.ads.mediation.admob._u6dfu6e5u6e1u6e3u6e6;
import com.google.android.exoplayer2.source.hls._u6e0u6e6u6e0u6e2;
import com.google.android.gms.ads.admanager._u6e1u6e6u6dfu6e6;
import com.google.android.gms.ads.formats._u6dfu6e7u6e4u6e3u6e1;
import com.google.android.gms.ads.identifier._u6e1u6e1u6e2u6e0;
import com.google.android.gms.ads.internal._u6dfu6e4u6e5u6e6u6e2;
import com.google.android.gms.ads.internal._u6e2u6e8u6e2u6e7;
import com.google.android.gms.ads.internal.overlay._u6e1u6dfu6e4u6e4;
import com.google.android.gms.ads.mediation.customevent._u6dfu6e3u6e8u6e5u6e5;
import com.google.android.gms.ads.nativead._u6dfu6dfu6e8u6e0u6df;
import com.google.android.gms.common.annotation._u6dfu6e0u6e3u6e6u6e3;
import com.google.android.gms.common.util._u6dfu6e1u6e8u6e2u6e1;
import com.google.android.gms.dynamite._u6e1u6e7u6e0u6e1;
import com.google.android.gms.dynamite.descriptors.com.google.android.gms.ads.dynamite._u6dfu6e3u6e8u6e6u6e3;
import com.google.android.gms.dynamite.descriptors.com.google.android.gms.ads.dynamite._u6e3u6e6u6e0u6e2;
import com.google.android.gms.gcm._u6e8u6dfu6dfu6e7;
import com.google.android.gms.internal.ads._u6dfu6e0u6e8u6e4u6e8;
import com.google.android.gms.internal.base.u6e6u6e2u6e4u6e6;
import com.google.android.material.bottomappbar._u6e4u6e8u6e4u6e0;
import com.google.android.material.card._u6e0u6e5u6e5u6e2;
import com.google.android.material.card._u6e2u6e4u6e7u6e7;
import com.google.android.material.checkbox._u6dfu6e7u6e2u6e0u6e2;
import com.google.android.material.chip._u6dfu6dfu6e1u6dfu6e5;
import com.google.android.material.chip._u6e7u6e8;
import com.google.android.material.chip.u6e6u6dfu6e8u6e1;
import com.google.android.material.circularreveal._u6e8u6e8u6e3u6e7;
import com.google.android.material.circularreveal.cardview._u6e7u6e0u6e8u6e8;
import com.google.android.material.divider._u6dfu6e3u6e5u6e3u6e6;
import com.google.android.material.divider._u6dfu6e3u6e7u6e1u6e1;
import com.google.android.material.floatingactionbutton._u6dfu6e0u6e6u6e1u6e4;
import com.google.android.material.floatingactionbutton._u6e3u6e4u6e4u6e1;
import com.google.android.material.navigation._u6e7u6e4u6e4u6e2;
import com.google.android.material.slider._u6dfu6e0u6e8u6e2u6e5;
import com.google.android.material.snackbar._u6dfu6e1u6e1u6e2u6e4;
import com.google.android.material.snackbar._u6e1u6e2u6e3u6e8;
import com.google.android.material.switchmaterial._u6dfu6e0u6e6u6e6u6e6;
import com.google.android.material.textfield._u6e1u6e1u6e8u6e2;
import com.google.android.material.textview._u6dfu6e3u6e6u6e7u6e5;
import com.google.android.material.theme._u6dfu6e3u6dfu6e1u6e1;
import com.google.android.material.timepicker._u6dfu6e3u6e0u6e2u6e8;
import com.google.gson.Gson;
import com.haozhang.lib.u6e6u6e3u6e4u6e6;
import com.jeffmony.downloader.common._u6dfu6e0u6e1u6e7u6e1;
import com.jeffmony.downloader.common._u6dfu6e4u6dfu6e1u6df;
import com.jeffmony.downloader.common._u6dfu6e7u6e0u6e1u6df;
import com.jeffmony.downloader.m3u8._u6e8u6e7u6e3u6e2;
import com.jeffmony.downloader.model.VideoTaskItem;
import com.jeffmony.downloader.model._u6dfu6e7u6e5u6e5u6e3;
import com.jeffmony.m3u8library._u6e2u6e5u6e4u6e6;
import com.joketng.timelinestepview.view._u6dfu6e5u6e2u6e1u6e0;
import com.joketng.timelinestepview.view.u6e6u6e2u6e3u6e1;
import com.just.agentweb._u6dfu6e4u6e5u6e5;
import com.kyleduo.switchbutton._u6dfu6e5u6e8u6e2u6e8;
import com.lxj.xpopup.core._u6e1u6e2u6e0;
import com.lxj.xpopup.impl._u6dfu6e5u6dfu6e5u6e3;
import com.lxj.xpopup.impl._u6e3u6e0u6e0u6e1;
import com.lxj.xpopup.photoview._u6e0u6e6u6e7u6df;
import com.lxj.xpopup.util.u6e6u6e6u6e4u6e0;
import com.lxj.xpopup.util.u6e6u6e7u6e7u6e7;
import com.mancj.materialsearchbar._u6e1u6dfu6e8u6e2;
import com.sunfusheng.marqueeview._u6e2u6e3u6e2u6e4;
import com.youth.banner.adapter._u6dfu6e7u6e4u6e1;
import com.youth.banner.config._u6dfu6e6u6e4u6e2u6e2;
import com.youth.banner.itemdecoration._u6e4u6e7u6e7u6e4;
import com.youth.banner.listener._u6dfu6e1u6e0u6e3u6e0;
import com.youth.banner.util._u6e0u6e8u6e5u6e3;

import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import net.lucode.hackware.magicindicator.buildins.commonnavigator._u6e0u6e0u6e4u6e1;

import org.greenrobot.eventbus._u6e3u6dfu6e3u6e0;
import org.greenrobot.eventbus._u6e7u6e7u6e5u6e2;
import org.greenrobot.eventbus.android._u6dfu6e2u6e8u6e8u6e0;
import org.greenrobot.eventbus.android._u6dfu6e6u6e6u6e5u6e1;
import org.greenrobot.greendao.database.u6e6u6e0u6e6u6e5;

import q.rorbin.badgeview._u6e1u6e7u6e3u6e4;

import timber.log._u6dfu6dfu6e0u6e4u6e7;

import tv.danmaku.ijk.media.player.annotations._u6dfu6dfu6e1u6e6u6e1;
import tv.danmaku.ijk.media.player.annotations._u6e1u6e5u6e7u6e3;
import tv.danmaku.ijk.media.player.ffmpeg._u6dfu6e7u6e3u6e2u6e5;
import tv.danmaku.ijk.media.player.misc._u6dfu6dfu6e3u6e0u6e2;

import unnamed.CompleterFuture;
import unnamed.DeviceIdCache;
import unnamed.DownloadActionEvent;
import unnamed.DownloadProgressEvent;
import unnamed.DownloadProgressInfo;
import unnamed.DownloadRequest;
import unnamed.DownloadState;
import unnamed.DownloadTask;
import unnamed.EventHandler;
import unnamed.FinishItemBlock;
import unnamed.FinishTaskBlock;
import unnamed.ForegroundNotification;
import com.obvador.framework.worker.FutureCompleter;
import unnamed.ItemNotificationContent;
import unnamed.ItemNotificationStyle;
import unnamed.MessageBus;
import unnamed.NotificationBuilder;
import unnamed.NotificationHelper;
import unnamed.PreferenceStore;
import unnamed.ProgressStyle;
import unnamed.ResultFuture;
import unnamed.StartWorkCallback;
import unnamed.TaskItemPaths;
import unnamed.TaskNotificationContent;
import unnamed.TaskNotificationStyle;
import unnamed.WorkerDownloadListener;

import xyz.doikki.videocontroller.u6e5u6e6u6e1;
import xyz.doikki.videoplayer.controller._u6dfu6dfu6e5u6e2u6e5;

/**
 * State is shared between the WorkManager call, bus event handlers and download callbacks, so
 * every write to retryCount in this class sits between an acquire and a release on the same
 * lock-returning helper. The worker completes its future only through the ResultHolder stored in
 * startWork, so that setup must run before any other method here.
 */
public final class MetaVideoDownloadListenerWorker extends ListenableWorker {
    // Encoded string table; the decoders read slices of it through stringData().
    private static final short[] STRING_DATA = {2979, 2991, 2990, 2996, 2981, 3000, 2996, 591, 606, 589, 606, 594, 602, 587,
            602, 589, 588, 920, 901, 916, 924, 991, 900, 899, 925, 1203, 1204, 1185, 1202, 1204, 1173, 1202, 1196, 1741,
            1756, 1756, 1728, 1733, 1743, 1741, 1752, 1733, 1731, 1730, 1775, 1731, 1730, 1752, 1737, 1748, 1752, 1980,
            1981, 1967, 2020, 2033, 751, 752, 765, 764, 758, 695, 754, 764, 736, 2397, 2382, 2397, 2390, 2380, 1136,
            1121, 1121, 1149, 1144, 1138, 1136, 1125, 1144, 1150, 1151, 1106, 1150, 1151, 1125, 1140, 1129, 1125, 2663,
            2668, 2676, 2669, 2671, 2668, 2658, 2663, 2666, 2669, 2660, 736, 737, 762, 743, 744, 759, 672, 748, 763,
            743, 738, 746, 678, 679, 1849, 1832, 1832, 1844, 1841, 1851, 1849, 1836, 1841, 1847, 1846, 1819, 1847, 1846,
            1836, 1853, 1824, 1836, 2289, 2298, 2274, 2299, 2297, 2298, 2292, 2289, 2300, 2299, 2290, 2354, 2402, 2430,
            2431, 2405, 2354, 2406, 2404, 2425, 2417, 2404, 2419, 2405, 2405, 935, 934, 957, 928, 943, 944, 999, 939,
            956, 928, 933, 941, 993, 992, 2425, 2427, 2422, 2422, 2424, 2427, 2425, 2417, 2115, 2142, 2127, 2119, 2052,
            2137, 2138, 2127, 2127, 2126, 2169, 2142, 2136, 2115, 2116, 2125, 2388, 2377, 2392, 2384, 2323, 2381, 2392,
            2383, 2398, 2392, 2387, 2377, 2414, 2377, 2383, 2388, 2387, 2394, 1710, 1715, 1698, 1706, 1769, 1699, 1704,
            1712, 1705, 1707, 1704, 1702, 1699, 1684, 1710, 1725, 1698, 1684, 1715, 1717, 1710, 1705, 1696, 1077, 1028,
            1059, 1085, 2358, 2327, 2308, 2331, 2321, 2327, 2349, 2363, 2358, 2980, 2986, 2998, 2992, 3002, 2987, 2982,
            2987, 1207, 1205, 1188, 1157, 1214, 1209, 1185, 1189, 1205, 1172, 1205, 1190, 1209, 1203, 1205, 1177, 1204,
            1272, 1273, 1582, 1609, 1472, 1474, 1491, 1521, 1474, 1493, 1492, 1486, 1480, 1481, 1513, 1478, 1482, 1474,
            1423, 1505, 1493, 1478, 1482, 1474, 1488, 1480, 1493, 1484, 1507, 1478, 1491, 1478, 1417, 1476, 1480, 1481,
            1491, 1474, 1503, 1491, 1422, 576, 548, 2522, 2495, 2351, 2349, 2364, 2313, 2360, 2360, 2328, 2345, 2347,
            2339, 2345, 2351, 2349, 2310, 2345, 2341, 2349, 2400, 2401, 3298, 3295, 3266, 3290, 3283, 2588, 2563, 2574,
            2575, 2565, 2628, 2590, 2563, 2590, 2566, 2575, 554, 529, 522, 543, 530, 545, 525, 535, 516, 539, 3283,
            3281, 3264, 3303, 3293, 3278, 3281, 3303, 3264, 3270, 3228, 3266, 3293, 3280, 3281, 3291, 3226, 3264, 3291,
            3264, 3285, 3288, 3303, 3293, 3278, 3281, 3229, 3162, 3185, 3177, 3184, 3186, 3185, 3199, 3194, 3137, 3179,
            3180, 3186, 2384, 2383, 2370, 2371, 2377, 2312, 2387, 2388, 2378, 1451, 1428, 1433, 1432, 1426, 1442, 1417,
            1436, 1422, 1430, 1433, 1453, 1457, 1456, 1526, 1527, 1520, 1450, 1457, 1428, 1453, 1457, 1456, 1526, 1448,
            1463, 1466, 1467, 1457, 1527, 3268, 3265, 3289, 1588, 1588, 1588, 1588, 1632, 1536, 1536, 1632, 1577, 1577,
            1663, 1654, 1643, 1652, 1656, 1645, 1645, 1660, 1643, 1591, 1663, 1654, 1643, 1652, 1656, 1645, 1585, 1658,
            1644, 1643, 1643, 1660, 1655, 1645, 1613, 1648, 1652, 1660, 1584, 1445, 1454, 1462, 1455, 1453, 1454, 1440,
            1445, 1470, 1463, 1448, 1445, 1444, 1454, 1470, 1458, 1460, 1442, 1442, 1444, 1458, 1458, 1468, 1456, 1457,
            1451, 1466, 1447, 1451, 2324, 2328, 2329, 2307, 2322, 2319, 2307, 900, 921, 904, 896, 963, 906, 927, 898,
            920, 925, 931, 908, 896, 904, 458, 483, 456, 464, 457, 459, 456, 454, 451, 498, 471, 451, 454, 467, 450,
            482, 465, 450, 457, 467, 490, 454, 471, 393, 465, 454, 459, 466, 450, 468, 2221, 2225, 2225, 2229, 2303,
            2282, 2282, 2292, 2295, 2290, 2283, 2293, 2283, 2293, 2283, 2292, 2303, 2301, 2293, 2301, 2300, 2282, 1176,
            1177, 1163, 1248, 1269, 805, 826, 823, 822, 828, 791, 828, 804, 829, 831, 828, 818, 823, 893, 824, 822, 810,
            2458, 2438, 2460, 2459, 2442, 2444, 2917, 2938, 2935, 2934, 2940, 2903, 2940, 2916, 2941, 2943, 2940, 2930,
            2935, 2877, 2934, 2923, 2919, 661, 673, 701, 700, 762, 763, 764, 692, 672, 701, 703, 664, 673, 701, 700,
            750, 644, 699, 694, 695, 701, 748, 762, 728, 8948, 681, 687, 764, 678, 683, 674, 695, 728, 754, 754, 754,
            754, 754, 754, 754, 754, 754, 754, 754, 754, 754, 754, 754, 754, 763, 2895, 2896, 2909, 2908, 2902, 2941,
            2902, 2894, 2903, 2901, 2902, 2904, 2909, 2839, 2893, 2896, 2893, 2901, 2908, 1252, 1275, 1270, 1271, 1277,
            1238, 1277, 1253, 1276, 1278, 1277, 1267, 1270, 1212, 1255, 1248, 1278, 3120, 3122, 3135, 3135, 3121, 3122,
            3120, 3128, 3297, 3299, 3310, 3310, 3296, 3299, 3297, 3305};
    /**
     * Used as a running-task counter despite its name. processNextTask raises it by one when it
     * dispatches a task. It is lowered by one on download action 2, on an empty pending list and
     * when dispatch throws. It is reset to 0 in startWork, finishIfIdle, onStopped and on action
     * 3.
     */
    public int retryCount;
    /**
     * Set once in startWork, before processing begins, and wraps the completer whose future
     * startWork returns. It is read back in finishIfIdle, in the failure path of processNextTask
     * and at the end of startWork; each of these raises a NullPointerException if it is missing.
     */
    public MetaVideoDownloadListenerWorker$ResultHolder resultHolder;
    /**
     * Per-key attempt counts held as Integers; the map starts empty and entries are created lazily
     * on first use.
     */
    public final HashMap<String, Integer> taskRetryCounts = new HashMap<>();
    /**
     * Fixed at 3 for the life of the worker.
     */
    public final int retryLimit;
    /**
     * Per-key queues of strings, created empty; nothing is added to them in this class.
     */
    public final HashMap<String, ArrayDeque<String>> pendingUrls;
    public final HashMap<String, Map<String, String>> requestHeaders;
    /**
     * Per-key Boolean flags, created empty.
     */
    public final HashMap<String, Boolean> completedFlags;
    /**
     * Fixed at 3, like retryLimit.
     */
    public final int concurrencyLimit;
    /**
     * Created once per worker; being a ReentrantLock, releasing it from a thread that does not
     * hold it throws IllegalMonitorStateException.
     */
    public final ReentrantLock taskLock;
    public final ReentrantLock stateLock;
    /**
     * Per-key progress records, created empty.
     */
    public final HashMap<String, DownloadProgressInfo> taskItems;
    /**
     * Time of the last progress broadcast; publishTaskState overwrites it whenever it sends the
     * full item list.
     */
    public long lastUpdateTime;

    /**
     * The two limits are fixed here, every map starts empty, and lastUpdateTime is seeded from the
     * current Date through the same helper publishTaskState later uses to read the clock.
     */
    public MetaVideoDownloadListenerWorker(Context appContext, WorkerParameters params) {
        super(appContext, params);
        this.retryLimit = 3;
        this.pendingUrls = new HashMap<>();
        this.requestHeaders = new HashMap<>();
        this.completedFlags = new HashMap<>();
        this.concurrencyLimit = 3;
        this.taskLock = new ReentrantLock();
        this.stateLock = new ReentrantLock();
        this.taskItems = new HashMap<>();
        this.lastUpdateTime = _u6e0u6e0u6e4u6e1._۟ۧۡۨۢ(new Date());
    }

    /**
     * Called when a download item stops; it either resumes the item by URL or schedules a
     * FinishItemBlock. Only items whose size-like helper value exceeds 1048576 are retried. Each
     * retry bumps a per-URL count, and once the count reaches the worker's limit the method falls
     * through to finishing. Trace with a limit of 3: the first three calls store 1, 2 and 3 and
     * resume; the fourth sees 3 >= 3 and breaks out.
     */
    public static final void retryOrFinish(MetaVideoDownloadListenerWorker self, VideoTaskItem taskItem) {
        u6e6u6e5u6e3u6e3._ۣ۟۟ۥ(_u6dfu6e6u6e4u6dfu6e5._ۤۨۤ(_u6dfu6e5u6e2u6e0u6df._ۨۢۥۧ(self),
                VideoTaskItemFields.url(taskItem)));
        TaskItemPaths.filePath(taskItem);
        String itemUrl = VideoTaskItemFields.url(taskItem);
        // The null test on the URL keeps the keyed lookup below from ever receiving null; an item
        // without a URL skips this map entirely.
        if (itemUrl != null && _u6dfu6e5u6e8u6e2u6e8.ۦۧ۟(u6e6u6e7u6e7u6e7._۟۟۠ۤ(self), itemUrl)) {
            _u6dfu6e4u6e2u6e7u6e3._۟ۡۧۢۢ(u6e6u6e7u6e7u6e7._۟۟۠ۤ(self), itemUrl);
        }
        // This labelled block lets the limit check jump straight to the finish call below, while a
        // successful retry leaves the method with return.
        retry: {
            // Resume the download again while its URL has retries left.
            if (_u6e7u6e8._ۣ۟ۦۤۥ(taskItem) > 1048576L) {
                if (_u6dfu6e5u6e8u6e2u6e8.ۦۧ۟(_u6dfu6e5u6e2u6e0u6df._ۨۢۥۧ(self),
                        VideoTaskItemFields.url(taskItem))) {
                    Object attempts = _u6dfu6e6u6e4u6dfu6e5._ۤۨۤ(_u6dfu6e5u6e2u6e0u6df._ۨۢۥۧ(self),
                            VideoTaskItemFields.url(taskItem));
                    // The stored attempt count is compared with the limit only when the URL
                    // already has an entry, so a URL seen for the first time always gets at least
                    // one retry.
                    if (_u6dfu6e4u6e2u6e7u6e3._ۡۡۧۤ((Number) attempts) >= _u6dfu6e3u6e7u6e1u6e1._۟ۦۧۨۧ(self)) {
                        break retry;
                    }
                }
                boolean counted = _u6dfu6e5u6e8u6e2u6e8.ۦۧ۟(_u6dfu6e5u6e2u6e0u6df._ۨۢۥۧ(self),
                        VideoTaskItemFields.url(taskItem));
                // Seeds the count with 0 the first time a URL is retried, so the
                // read-and-increment below never casts a missing entry to Number.
                if (!counted) {
                    HashMap retryCounts = _u6dfu6e5u6e2u6e0u6df._ۨۢۥۧ(self);
                    String retryKey = VideoTaskItemFields.url(taskItem);
                    _u6dfu6e1u6e5u6dfu6e7._ۤ۠ۤ۠(retryCounts, retryKey, _u6dfu6e5u6dfu6e5u6e3._۟۟ۢۤۦ(0));
                }
                HashMap retryCounts = _u6dfu6e5u6e2u6e0u6df._ۨۢۥۧ(self);
                String retryKey = VideoTaskItemFields.url(taskItem);
                Object attempts = _u6dfu6e6u6e4u6dfu6e5._ۤۨۤ(_u6dfu6e5u6e2u6e0u6df._ۨۢۥۧ(self),
                        VideoTaskItemFields.url(taskItem));
                // Writes back the previous count plus one; with a seeded 0 the first retry stores
                // 1.
                _u6dfu6e1u6e5u6dfu6e7._ۤ۠ۤ۠(retryCounts, retryKey,
                        _u6dfu6e5u6dfu6e5u6e3._۟۟ۢۤۦ(_u6dfu6e4u6e2u6e7u6e3._ۡۡۧۤ((Number) attempts) + 1));
                u6e6u6e5u6e3u6e3._ۣ۟۟ۥ(_u6dfu6e6u6e4u6dfu6e5._ۤۨۤ(_u6dfu6e5u6e2u6e0u6df._ۨۢۥۧ(self),
                        VideoTaskItemFields.url(taskItem)));
                _u6e7u6e5u6e5u6df._۟ۡۧۤۧ(_u6dfu6e4u6e0u6e2u6e1._۠۠۟ۨ(), VideoTaskItemFields.url(taskItem));
                // Returning here skips FinishItemBlock, so a resumed item is not finished while
                // its retry runs.
                return;
            }
        }
        // Reached for items at or below the 1048576 threshold and for URLs whose count hit the
        // limit; the finish work is handed off as a FinishItemBlock instead of running inline.
        _u6dfu6e6u6e4u6e2u6e2._ۣۨ۠۟(_u6dfu6e4u6e5u6e6u6e2._ۣ۟ۨۦۥ(_u6e4u6e6u6e8u6e6._ۣۣۣ۟ۡ()), null,
                new FinishItemBlock(self, taskItem, null), 3);
    }

    /**
     * Moves a task on to the next URL queued under the task's URL, or schedules a FinishTaskBlock
     * when nothing usable is left. The queue is looked up by the task URL twice: once for a call
     * on the queue itself, which is skipped when the map has no entry, and once to take the next
     * string. A null or rejected next URL finishes the task. Otherwise the method builds a title
     * and save path and starts the next download through the same five-argument helper that
     * processNextTask uses. Here a save path fills the last slot, where processNextTask passes
     * null.
     */
    public static final void downloadNextUrl(MetaVideoDownloadListenerWorker self, DownloadTask downloadTask) {
        ArrayDeque queue = (ArrayDeque) _u6dfu6e6u6e4u6dfu6e5._ۤۨۤ(_u6e1u6dfu6e8u6e2._ۢ۠۟ۢ(self),
                _u6e7u6e7u6e1u6e4._ۣ۟ۡۦۨ(downloadTask));
        if (queue != null) {
            _u6dfu6e6u6e6u6e6u6e3._۟ۥۤ۠۠(queue);
        }
        Object pending = _u6dfu6e6u6e4u6dfu6e5._ۤۨۤ(_u6e1u6dfu6e8u6e2._ۢ۠۟ۢ(self),
                _u6e7u6e7u6e1u6e4._ۣ۟ۡۦۨ(downloadTask));
        String nextUrl = (String) _u6dfu6e0u6e7u6e6u6e7._۟ۥۧۨۧ((ArrayDeque) pending);
        // A null string and one rejected by the emptiness helper both end the task here; only a
        // non-empty URL is downloaded.
        if (nextUrl == null || _u6dfu6e2u6e1u6e5u6e0._۟ۤۤ۟ۤ(nextUrl)) {
            _u6dfu6e6u6e4u6e2u6e2._ۣۨ۠۟(_u6dfu6e4u6e5u6e6u6e2._ۣ۟ۨۦۥ(_u6e4u6e6u6e8u6e6._ۣۣۣ۟ۡ()), null,
                    new FinishTaskBlock(downloadTask, self, null), 3);
        } else {
            // The title is the task name followed by a second task value in parentheses. For
            // example, name "Clip" and value "2" give "Clip(2)", the same form
            // createTaskForegroundInfo uses.
            StringBuilder titleBuilder = new StringBuilder();
            _u6dfu6e0u6e6u6e6u6e6._ۣ۟ۤۧۧ(titleBuilder, _u6e0u6e6u6e0u6e2._ۨۡ۟۠(downloadTask));
            _u6e3u6e0u6e0u6e1.ۦۡۧۡ(titleBuilder, '(');
            _u6dfu6e0u6e6u6e6u6e6._ۣ۟ۤۧۧ(titleBuilder, _u6e1u6e5u6e7u6e3._ۣ۟ۤ۠ۤ(downloadTask));
            _u6e3u6e0u6e0u6e1.ۦۡۧۡ(titleBuilder, ')');
            String title = StringBuilderText.asString(titleBuilder);
            // The save path is a directory from the app context, then '/', then a name built from
            // the task's creation time and the title, combined with a suffix read from the string
            // table.
            StringBuilder pathBuilder = new StringBuilder();
            Context context = _u6dfu6e3u6dfu6e1u6e1._۟ۤۨ۠ۡ(self);
            String baseDir = _u6dfu6e1u6e8u6e2u6e1.ۦۦۤۤ(context, 0);
            _u6dfu6e0u6e6u6e6u6e6._ۣ۟ۤۧۧ(pathBuilder, baseDir);
            _u6e3u6e0u6e0u6e1.ۦۡۧۡ(pathBuilder, '/');
            StringBuilder nameBuilder = new StringBuilder();
            _u6dfu6e5u6e5u6e0u6df._ۤۡ۟۠(nameBuilder,
                    _u6dfu6e3u6e0u6e7._۟ۤۨۧۥ(_u6dfu6e2u6e8u6e8u6e0._۟۠ۧ۟ۧ(downloadTask)));
            _u6dfu6e0u6e6u6e6u6e6._ۣ۟ۤۧۧ(nameBuilder, title);
            _u6dfu6e0u6e6u6e6u6e6._ۣ۟ۤۧۧ(pathBuilder,
                    _u6dfu6e7u6e0u6e1u6df._ۨۤۨ(StringBuilderText.asString(nameBuilder),
                    _u6e2u6dfu6e0u6e4._ۣۤۧۨ(stringData(), 51, 5, 1993)));
            String savePath = StringBuilderText.asString(pathBuilder);
            _u6e1u6e5u6e7u6e3._ۣ۟ۤ۠ۤ(downloadTask);
            String taskUrl = _u6e7u6e7u6e1u6e4._ۣ۟ۡۦۨ(downloadTask);
            // The same four-argument helper is called in startVideoDownload and processNextTask
            // with different trailing numbers; keep the argument order consistent when changing
            // any of them.
            _u6e1u6e1u6e2u6e0._ۣ۟ۢۨ۠(taskUrl, 0, nextUrl, 8);
            String parentUrl = _u6e7u6e7u6e1u6e4._ۣ۟ۡۦۨ(downloadTask);
            // Only the URL taken from the queue is started; the parent URL stays the task's own
            // URL, so later lookups keyed by the task URL still find this queue.
            _u6dfu6e5u6e3u6e3u6e8._ۧۢۡۨ(self, title, nextUrl, parentUrl, savePath);
        }
    }

    /**
     * Every key, label and message in this class is read from the table through this method as an
     * offset, a length and a key. It returns the table only when the helper value is negative and
     * returns null otherwise, so all of that text depends on this condition.
     */
    public static short[] stringData() {
        return _u6e3u6e5u6e7u6e8._۟ۥ۠ۧۧ() < 0 ? STRING_DATA : null;
    }

    /**
     * Handles download action events from the bus by their int code. Code 1 calls the same helper
     * that startWork uses to begin processing. Code 2 first lowers retryCount by one under the
     * lock and then calls that helper, so a freed slot can be refilled at once. Code 3 zeroes the
     * counter and calls the helper that processNextTask uses when the pending list is empty. Any
     * other code is ignored.
     */
    @EventHandler
    public final void addDownloadAction(DownloadActionEvent backgroundEvent) {
        int action = _u6e4u6e3u6e2u6e1._۟ۥۥ۠ۢ(backgroundEvent);
        switch (action) {
            case 1:
                _u6dfu6dfu6e0u6e4u6e7._ۡ۠ۦۨ(this);
                return;
            case 2:
                _u6e1u6e7u6e3u6e4._۟ۧۦۦۢ(_u6e3u6e2u6e6u6e1._ۢۤ۟۟(this));
                // Releasing the lock before calling the helper below keeps the decrement visible
                // before any new task is counted.
                this.retryCount = _u6e4u6e7u6e7u6e4._۟۟۟ۤۦ(this) - 1;
                _u6e4u6dfu6e5u6e8._ۤۨۨۡ(_u6e3u6e2u6e6u6e1._ۢۤ۟۟(this));
                _u6dfu6dfu6e0u6e4u6e7._ۡ۠ۦۨ(this);
                return;
            case 3:
                this.retryCount = 0;
                _u6dfu6e2u6e8u6e8u6e0._۟ۧ۠ۤۥ(this);
                break;
        }
    }

    /**
     * Builds the foreground notification shown for a whole task. First it hands a placeholder
     * VideoTaskItem to a helper with the value 10; that item uses one generated id for both of its
     * first two fields, the "name(value)" title and the task URL. Then a NotificationBuilder is
     * filled with TaskNotificationContent, a style and a label read from the string table.
     */
    public final ForegroundNotification createTaskForegroundInfo(DownloadTask downloadTask) {
        StringBuilder titleBuilder = new StringBuilder();
        _u6dfu6e0u6e6u6e6u6e6._ۣ۟ۤۧۧ(titleBuilder, _u6e0u6e6u6e0u6e2._ۨۡ۟۠(downloadTask));
        _u6e3u6e0u6e0u6e1.ۦۡۧۡ(titleBuilder, '(');
        _u6dfu6e0u6e6u6e6u6e6._ۣ۟ۤۧۧ(titleBuilder, _u6e1u6e5u6e7u6e3._ۣ۟ۤ۠ۤ(downloadTask));
        _u6e3u6e0u6e0u6e1.ۦۡۧۡ(titleBuilder, ')');
        String taskName = StringBuilderText.asString(titleBuilder);
        String taskUrl = _u6e7u6e7u6e1u6e4._ۣ۟ۡۦۨ(downloadTask);
        String placeholderId = _u6dfu6e2u6e0u6e1u6e1._ۨ۠ۡ();
        _u6dfu6e6u6e6u6e5u6e1._۟ۢۡۨۧ(this, new VideoTaskItem(placeholderId, placeholderId, taskName, taskUrl), 10);
        NotificationHelper.Companion helper = _u6dfu6e4u6dfu6e1u6df.ۥۣۡۨ();
        Context appContext = _u6dfu6e3u6dfu6e1u6e1._۟ۤۨ۠ۡ(this);
        NotificationBuilder subscriptionBuilder = _u6dfu6e3u6e5u6e8u6e8._۟ۦ۠۟ۢ(helper, appContext);
        _u6dfu6e7u6e0u6e2u6e0.ۦۢ۠(subscriptionBuilder, new TaskNotificationContent(this, downloadTask));
        u6e6u6e2u6e4u6e6._ۣۡ۠(subscriptionBuilder, _u6e1u6e1u6e8u6e2._ۤۢۢۧ());
        TaskNotificationStyle style = _u6e1u6e2u6e0._۟ۧ۟۠ۡ();
        _u6dfu6e7u6e5u6e5u6e3._ۣۢۨۧ(subscriptionBuilder, u6e5u6e5u6e8u6e3.ۥ۟ۡ(stringData(), 88, 11, 2563), style);
        Notification notification = _u6dfu6e0u6e3u6e6u6e3._ۢۥۢۧ(_u6dfu6e7u6e2u6e0u6e2._۟ۧۦۣۨ(subscriptionBuilder));
        // Both foreground builders wrap their Notification with the same arguments 1 and 0, so
        // task and item notifications share those values.
        return new ForegroundNotification(1, notification, 0);
    }

    /**
     * Builds the foreground notification for a single item, reusing the task builder's steps but
     * with ItemNotificationContent and a progress style. The style is marked ongoing and shows
     * progress taken from the item.
     */
    public final ForegroundNotification createItemForegroundInfo(VideoTaskItem taskItem) {
        NotificationHelper.Companion helper = _u6dfu6e4u6dfu6e1u6df.ۥۣۡۨ();
        Context notificationContext = _u6dfu6e3u6dfu6e1u6e1._۟ۤۨ۠ۡ(this);
        NotificationBuilder notificationBuilder = _u6dfu6e3u6e5u6e8u6e8._۟ۦ۠۟ۢ(helper, notificationContext);
        _u6dfu6e7u6e0u6e2u6e0.ۦۢ۠(notificationBuilder, new ItemNotificationContent(this, taskItem));
        u6e6u6e2u6e4u6e6._ۣۡ۠(notificationBuilder, _u6dfu6e2u6e3u6e1u6e7._ۧۨ۟ۦ());
        ItemNotificationStyle style = u6e6u6e6u6e4u6e0._۟ۥ۟ۤۥ();
        _u6dfu6e7u6e5u6e5u6e3._ۣۢۨۧ(notificationBuilder, TextDecoder.decode(stringData(), 131, 11, 2197), style);
        ProgressStyle progressStyle = _u6dfu6e7u6e3u6e2u6e5._۟ۤۨۢۢ(notificationBuilder);
        progressStyle.ongoing = true;
        progressStyle.showProgress = true;
        // The (int) cast truncates toward zero, so a fractional progress of 42.9 shows as 42.
        progressStyle.progress = (int) u6e6u6e3u6e4u6e6._۟ۡۤۨ۠(taskItem);
        Notification notification = _u6dfu6e0u6e3u6e6u6e3._ۢۥۢۧ(_u6dfu6e7u6e2u6e0u6e2._۟ۧۦۣۨ(notificationBuilder));
        return new ForegroundNotification(1, notification, 0);
    }

    /**
     * Ends the worker only when the counter read through the helper is below 1, so a negative
     * count from an extra decrement also counts as idle. It resets the counter, clears
     * workerRunning and unregisters from the bus with the same call onStopped uses. It then
     * completes the stored ResultHolder.
     */
    public final void finishIfIdle() {
        if (_u6e4u6e7u6e7u6e4._۟۟۟ۤۦ(this) < 1) {
            this.retryCount = 0;
            u6e6u6dfu6e8u6e1._ۣ۠۟۟();
            DownloadState.workerRunning = false;
            _u6e1u6dfu6e4u6e4._۟ۢۦۣ۠(_u6dfu6e4u6e5u6e5u6e2._ۣۨ۠ۢ(), this);
            MetaVideoDownloadListenerWorker$ResultHolder completer = _u6e4u6e0u6e1u6e4._ۣ۟۠ۧ۠(this);
            if (completer == null) {
                _u6dfu6dfu6e1u6dfu6e5.ۥۢۡۡ(_u6dfu6e6u6e8u6e4u6e0._ۧۧۡۡ(stringData(), 170, 8, 2330));
                // throw null raises a NullPointerException; the helper call above runs first with
                // a message read from the string table.
                throw null;
            }
            _u6dfu6e3u6e8u6e5u6e5._ۣ۟ۢۨ۠(completer);
        }
    }

    /**
     * Runs one helper on the request on the calling thread and then hands the actual start off as
     * a StartDownloadBlock, which carries the request, this worker, the task and the percentage.
     */
    public final void startDownload(DownloadRequest downloadRequest, DownloadTask downloadTask, int progressPercentage) {
        _u6dfu6e3u6e8u6e0u6df._۟ۢۧۦۥ(downloadRequest);
        _u6dfu6e6u6e4u6e2u6e2._ۣۨ۠۟(_u6dfu6e4u6e5u6e6u6e2._ۣ۟ۨۦۥ(_u6dfu6dfu6e2u6e0u6e2._۟۠ۦۦ۠()), null,
                new MetaVideoDownloadListenerWorker$StartDownloadBlock(downloadRequest, this, downloadTask,
                        progressPercentage, null), 3);
    }

    /**
     * Turns one item update into a DownloadProgressInfo and publishes it. The group id is the item
     * URL, or a freshly generated id when the URL is null or rejected by the emptiness helper.
     * Status 0 is throttled progress. Any other status is published at once as a single-item
     * event: status 3 also passes 6 to a helper on the item, and both 3 and 2 call a helper with
     * the item key. Status 2 additionally builds and sends a report map.
     */
    public final void publishTaskState(VideoTaskItem taskItem, int downloadStatus) {
        String itemUrl = VideoTaskItemFields.url(taskItem);
        String groupId;
        if (itemUrl != null && !_u6dfu6e2u6e1u6e5u6e0._۟ۤۤ۟ۤ(itemUrl)) {
            groupId = VideoTaskItemFields.url(taskItem);
        } else {
            groupId = _u6dfu6e2u6e0u6e1u6e1._ۨ۠ۡ();
        }
        // A new empty DownloadTask is attached to each record, so the info does not carry the task
        // the item came from.
        DownloadTask task = new DownloadTask();
        String taskName = _u6e0u6e0u6e1u6e2._ۢۤ۠ۦ(taskItem);
        int progress = (int) u6e6u6e3u6e4u6e6._۟ۡۤۨ۠(taskItem);
        String itemText = _u6e4u6e0u6e5u6df._۟ۦۦۧۦ(taskItem);
        String filePath = TaskItemPaths.filePath(taskItem);
        DownloadProgressInfo downloadInfo = new DownloadProgressInfo(task, taskName, progress, itemText, filePath, groupId);
        _u6dfu6e3u6e6u6e7u6e5._ۣ۟۠ۤۡ(_u6dfu6e3u6e8u6e6u6e3.ۥۢۢ(downloadInfo), downloadStatus);
        _u6dfu6e4u6e5u6e5._۟ۦۤ۟۠(_u6dfu6e3u6e8u6e6u6e3.ۥۢۢ(downloadInfo), groupId);
        _u6dfu6e3u6e0u6e2u6e8._۟۠ۤۤۤ(_u6dfu6e3u6e8u6e6u6e3.ۥۢۢ(downloadInfo), _u6dfu6e0u6e1u6e7u6e1._ۤۧۧ۟(taskItem));
        if (downloadStatus != 0) {
            if (downloadStatus == 3) {
                _u6dfu6e1u6e0u6e3u6e0._ۣ۠۠۠(taskItem, 6);
                _u6dfu6e4u6e2u6e7u6e3._۟ۡۧۢۢ(_u6e3u6e5u6e7u6e8._ۡ۟ۡۦ(this),
                        _u6dfu6e0u6e1u6e7u6e1._ۤۧۧ۟(taskItem));
            } else if (downloadStatus == 2) {
                _u6dfu6e4u6e2u6e7u6e3._۟ۡۧۢۢ(_u6e3u6e5u6e7u6e8._ۡ۟ۡۦ(this),
                        _u6dfu6e0u6e1u6e7u6e1._ۤۧۧ۟(taskItem));
                HashMap report = new HashMap<>();
                String deviceIdKey = _u6e7u6e4u6e4u6e2.ۥۣۥۢ(stringData(), 239, 9, 2418);
                String deviceId;
                // This labelled block resolves the id once. It is a double-checked read under the
                // DeviceIdCache class lock: a saved preference value is stored into
                // DeviceIdCache.value and reused, while a missing one falls back to a helper value
                // without caching it here.
                resolveDeviceId: {
                    if (_u6e0u6e8u6e5u6e3._۟ۦ۠ۦۣ() == null) {
                        synchronized (DeviceIdCache.class) {
                            if (_u6e0u6e8u6e5u6e3._۟ۦ۠ۦۣ() == null) {
                                PreferenceStore store = _u6dfu6e0u6e6u6e1u6e4._۟ۢۢۦۨ();
                                String preferenceKey = _u6e2u6e8u6df._۟۠ۢۦۤ(stringData(), 248, 8, 3055);
                                String savedId = _u6dfu6e6u6e3u6e7._ۣۢۥۤ(_u6e8u6e8u6e3u6e7._ۢۡۤۧ(store),
                                        preferenceKey, null);
                                // Only a non-null saved id is cached, so a device with no saved
                                // value goes through this synchronized check on every status-2
                                // update.
                                if (savedId != null) {
                                    DeviceIdCache.value = savedId;
                                    deviceId = _u6e0u6e8u6e5u6e3._۟ۦ۠ۦۣ();
                                    break resolveDeviceId;
                                }
                                deviceId = _u6dfu6e6u6e6u6e5u6e1._ۣۣ۟۟۠();
                                break resolveDeviceId;
                            }
                        }
                    }
                    deviceId = _u6e0u6e8u6e5u6e3._۟ۦ۠ۦۣ();
                }
                _u6dfu6e1u6e5u6dfu6e7._ۤ۠ۤ۠(report, deviceIdKey, deviceId);
                String appInfoKey = _u6dfu6e6u6e4u6e7u6e6._ۣۨ۟ۥ(stringData(), 275, 2, 1656);
                Context activeContext = _u6e8u6e7u6e3u6e2._ۨ۠ۤۡ();
                // A missing context stops the report with a NullPointerException after the helper
                // call; no event is posted in that case.
                if (activeContext == null) {
                    _u6dfu6dfu6e1u6dfu6e5.ۥۢۡۡ(_u6dfu6e0u6e8u6e4u6e8._ۢۦ۠۠(stringData(), 512, 7, 2423));
                    throw null;
                }
                u6e5u6e7u6dfu6e7._۟ۢۢ۠ۡ(activeContext, _u6e1u6dfu6e5u6e2._ۣ۟ۧ۟۟(stringData(), 277, 37, 1447),
                        report, appInfoKey);
                String screenKey = _u6e1u6e2u6e3u6e8._۟ۥۥۧۨ(stringData(), 314, 2, 534);
                Context screenContext = _u6e8u6e7u6e3u6e2._ۨ۠ۤۡ();
                if (screenContext == null) {
                    _u6dfu6dfu6e1u6dfu6e5.ۥۢۡۡ(_u6dfu6e5u6e1u6e3u6e6._ۢۥۨۢ(stringData(), 505, 7, 1503));
                    throw null;
                }
                _u6dfu6e1u6e5u6dfu6e7._ۤ۠ۤ۠(report, screenKey,
                        _u6e1u6dfu6e4u6e4._ۧۥۣۧ(_u6e8u6e7u6e3u6e2._۟ۡۢ۟ۢ(screenContext)));
                String systemKey = _u6e3u6e6u6e2u6e2._۟۠ۤۤۨ(stringData(), 316, 2, 2444);
                String systemValue = u6e6u6e0u6e6u6e5._۟ۡۥ();
                _u6dfu6e1u6e5u6dfu6e7._ۤ۠ۤ۠(report, systemKey, systemValue);
                String nameKey = _u6dfu6e2u6e0u6e3u6e4._۟ۡۤۢ۟(stringData(), 337, 5, 3254);
                String itemName = _u6e7u6e7u6e5u6e2._ۤۨ۠ۦ(taskItem);
                _u6dfu6e1u6e5u6dfu6e7._ۤ۠ۤ۠(report, nameKey, itemName);
                String sizeKey = u6e6u6e7u6e3u6e8._۟۟ۢۤۨ(stringData(), 353, 10, 638);
                String sizeText = _u6e3u6e2u6e6u6e1._ۣۦۤ۟(_u6dfu6e0u6e6u6e6u6e6._ۡۤ۠ۥ(taskItem));
                _u6dfu6e1u6e5u6dfu6e7._ۤ۠ۤ۠(report, sizeKey, sizeText);
                String urlKey = _u6e8u6e3u6e2u6e0._۟ۤۢ۠ۥ(stringData(), 390, 12, 3102);
                String reportedUrl = VideoTaskItemFields.url(taskItem);
                _u6dfu6e1u6e5u6dfu6e7._ۤ۠ۤ۠(report, urlKey, reportedUrl);
                String itemJsonKey = u6e5u6e5u6e3u6e5._۟ۥۣۡۢ(stringData(), 411, 10, 1533);
                // The whole item is serialized with Gson, so any field added to VideoTaskItem also
                // appears in this report value.
                String itemJson = _u6e2u6e8u6df._ۣۦۧ(new Gson(), taskItem);
                _u6dfu6e1u6e5u6dfu6e7._ۤ۠ۤ۠(report, itemJsonKey, itemJson);
                String dateTimeKey = _u6e2u6e6u6e7u6e0._۟۟۟ۦۥ(stringData(), 441, 3, 3200);
                Date now = new Date();
                Locale deviceLocale = _u6e1u6e6u6dfu6e6._ۣۡۦۨ();
                String dateFormatPattern = _u6dfu6e0u6e8u6e2u6e5._۟۟۠ۨ(stringData(), 444, 10, 1613);
                // The SimpleDateFormat is built with a pattern from the string table and the
                // locale from the helper, then passed with the current Date, another table string,
                // the report and the key.
                _u6e1u6e7u6e0u6e1._ۣۣ۟ۧۧ(new SimpleDateFormat(dateFormatPattern, deviceLocale), now,
                        _u6dfu6e7u6e2u6e0._ۣ۟ۤ۟۠(stringData(), 454, 29, 1561), report, dateTimeKey);
                _u6dfu6e7u6e1u6e6u6df._۟ۢ۠ۦۧ(_u6e7u6e8u6e7u6e4._۟ۡۡۦۧ(stringData(), 483, 22, 1505), report);
            }
            // Every non-zero status reaches here and posts a one-element list, bypassing the
            // one-second throttle used for status 0.
            MessageBus bus = _u6dfu6e4u6e5u6e5u6e2._ۣۨ۠ۢ();
            List changed = _u6dfu6e7u6e4u6e1.ۥۣۣ۠(new DownloadProgressInfo[]{downloadInfo});
            _u6e0u6e5u6e5u6e2._۟ۧۦۣۥ(bus, new DownloadProgressEvent(changed));
            return;
        }
        // For status 0 the record is stored before the time check, so an update that is not
        // broadcast now still goes out with the next broadcast. For example, with the last send at
        // t, updates at t+400 and t+1200 give one broadcast at t+1200 that includes both items.
        long currentTime = _u6e0u6e0u6e4u6e1._۟ۧۡۨۢ(new Date());
        HashMap items = _u6e3u6e5u6e7u6e8._ۡ۟ۡۦ(this);
        String itemKey = _u6dfu6e0u6e1u6e7u6e1._ۤۧۧ۟(taskItem);
        _u6dfu6e1u6e5u6dfu6e7._ۤ۠ۤ۠(items, itemKey, downloadInfo);
        // Progress of all running items is published at most once per second.
        if (currentTime - _u6e0u6e6u6e7u6df._ۧۢ۟۟(this) > 1000L) {
            this.lastUpdateTime = currentTime;
            MessageBus bus = _u6dfu6e4u6e5u6e5u6e2._ۣۨ۠ۢ();
            // The broadcast covers every stored record, not only the one just updated.
            Collection allItems = _u6dfu6e5u6e6u6e0u6df.ۦۤۦۡ(_u6e3u6e5u6e7u6e8._ۡ۟ۡۦ(this));
            List itemsToSend = _u6e0u6e2u6e5u6e7._ۣ۠۠ۥ(allItems);
            _u6e0u6e5u6e5u6e2._۟ۧۦۣۥ(bus, new DownloadProgressEvent(itemsToSend));
        }
    }

    /**
     * Creates and enqueues a VideoTaskItem for a URL. When the URL starts with a prefix read from
     * the string table, the stored URL is rebuilt from that prefix and the remainder combined with
     * a suffix. The item itself keeps the original URL and gets a fresh task id. When a per-URL
     * map holds an entry for the URL, that entry is passed along with the item; otherwise the item
     * is passed alone.
     */
    public final void startVideoDownload(String title, String url, String parentUrl, String saveDir) {
        String storedUrl = url;
        String prefix = _u6e4u6e8u6e4u6e0._ۣ۠۠ۦ(stringData(), 563, 22, 2245);
        boolean hasPrefix = _u6dfu6e4u6e5u6e5u6e5._ۣۤۥ۠(url, prefix, false);
        String taskId = _u6dfu6e2u6e0u6e1u6e1._ۨ۠ۡ();
        if (hasPrefix) {
            // The remainder helper also receives the new task id, so two calls with the same URL
            // can produce different stored URLs.
            String remainder = _u6dfu6e3u6e5u6e3u6e6._ۢۥۦ۟(url, prefix, taskId);
            StringBuilder builder = _u6dfu6e1u6e6u6e0u6e6._ۡۨۦۧ(prefix);
            _u6dfu6e0u6e6u6e6u6e6._ۣ۟ۤۧۧ(builder,
                    _u6dfu6e7u6e0u6e1u6df._ۨۤۨ(remainder, _u6e8u6e6u6e5u6e2._۟ۢ۟ۨۡ(stringData(), 585, 5, 1229)));
            storedUrl = StringBuilderText.asString(builder);
        }
        VideoTaskItem videoTaskItem = new VideoTaskItem(url, taskId, title, parentUrl);
        // A null saveDir leaves the item's default location unchanged; processNextTask passes null
        // here, while downloadNextUrl passes a built path.
        if (saveDir != null) {
            _u6dfu6e5u6e6u6e0u6df._ۢۦ۟ۦ(videoTaskItem, saveDir);
        }
        _u6dfu6e5u6e8u6e6u6e2._ۢۨۦۢ(videoTaskItem);
        _u6e1u6e1u6e2u6e0._ۣ۟ۢۨ۠(parentUrl, 0, storedUrl, 8);
        if (_u6dfu6e5u6e8u6e2u6e8.ۦۧ۟(u6e6u6e7u6e7u6e7._۟۟۠ۤ(this), url)) {
            u6e6u6e5u6e3u6e3._ۣ۟۟ۥ(_u6dfu6e6u6e4u6dfu6e5._ۤۨۤ(u6e6u6e7u6e7u6e7._۟۟۠ۤ(this), url));
            // The map entry is cast to Map before use, so a value of another type stored under
            // this URL would fail with ClassCastException.
            _u6e2u6e3u6e2u6e4._ۣۧۦۢ(_u6dfu6e4u6e0u6e2u6e1._۠۠۟ۨ(), videoTaskItem,
                    (Map) _u6dfu6e6u6e4u6dfu6e5._ۤۨۤ(u6e6u6e7u6e7u6e7._۟۟۠ۤ(this), url));
        } else {
            _u6dfu6e6u6e1u6e1u6e3.ۥۣۡ(_u6dfu6e4u6e0u6e2u6e1._۠۠۟ۨ(), videoTaskItem);
        }
    }

    /**
     * Starts at most one pending task per call while the counter is below the limit read through a
     * helper. It takes the first pending task under the first lock and counts it under the second.
     * It builds a default DownloadRequest and replaces it with the task's stored JSON when that is
     * non-empty. It then releases the first lock and dispatches the task; when the counter is
     * still below the limit, it calls the start helper again to fill another slot.
     */
    public final void processNextTask() {
        _u6dfu6dfu6e3u6e1u6e8.ۥۤ۟۟(_u6e7u6e0u6e8u6e8._۟۟ۨۧ(this));
        _u6dfu6dfu6e3u6e1u6e8.ۥۤ۟۟(_u6e7u6e0u6e8u6e8._۟۟ۨۧ(this));
        if (_u6e4u6e7u6e7u6e4._۟۟۟ۤۦ(this) < _u6dfu6e0u6e3u6e6u6e3._ۣ۟۟۠۠(this)
                && !_u6dfu6dfu6e3u6e1u6e8.ۥۤ۟۟(_u6e7u6e0u6e8u6e8._۟۟ۨۧ(this))) {
            // Tracks whether the first lock is held so the catch block releases it only then; the
            // code also clears the flag just after each release.
            boolean taskLocked = false;
            try {
                _u6e1u6e7u6e3u6e4._۟ۧۦۦۢ(_u6e7u6e0u6e8u6e8._۟۟ۨۧ(this));
                taskLocked = true;
                _u6e1u6e7u6e3u6e4._۟ۧۦۦۢ(_u6e3u6e2u6e6u6e1._ۢۤ۟۟(this));
                this.retryCount = _u6e4u6e7u6e7u6e4._۟۟۟ۤۦ(this) + 1;
                _u6e4u6dfu6e5u6e8._ۤۨۨۡ(_u6e3u6e2u6e6u6e1._ۢۤ۟۟(this));
                // On an empty pending list the count raised above is taken back and both locks are
                // released before calling the same helper used for download action 3.
                List pendingTasks = _u6dfu6e3u6dfu6dfu6e3._ۤۦۤۨ(_u6dfu6e1u6e1u6e2u6e4._۟۠۟ۦۥ());
                if (u6e6u6e2u6e3u6e1._ۣ۟ۡ۠ۨ(pendingTasks)) {
                    _u6e1u6e7u6e3u6e4._۟ۧۦۦۢ(_u6e3u6e2u6e6u6e1._ۢۤ۟۟(this));
                    this.retryCount = _u6e4u6e7u6e7u6e4._۟۟۟ۤۦ(this) - 1;
                    _u6e4u6dfu6e5u6e8._ۤۨۨۡ(_u6e3u6e2u6e6u6e1._ۢۤ۟۟(this));
                    _u6e4u6dfu6e5u6e8._ۤۨۨۡ(_u6e7u6e0u6e8u6e8._۟۟ۨۧ(this));
                    taskLocked = false;
                    _u6dfu6e2u6e8u6e8u6e0._۟ۧ۠ۤۥ(this);
                    return;
                }
                // Only the first pending task is taken; the rest wait for later calls.
                DownloadTask downloadTask = (DownloadTask) _u6dfu6e1u6e1u6e0u6e0._۟ۦۨۥۧ(pendingTasks, 0);
                _u6e2u6e4u6e7u6e7._ۣۢۡۤ(this, _u6e3u6dfu6e3u6e0._ۨۥۡۦ(this, downloadTask));
                Long createdTime = _u6dfu6e2u6e8u6e8u6e0._۟۠ۧ۟ۧ(downloadTask);
                String requestName = _u6e3u6e6u6e0u6e2._ۤۢۨۢ(_u6e4u6e7u6e7u6e4.ۥ۟ۥۦ(downloadTask));
                String requestId = _u6dfu6e2u6e0u6e1u6e1._ۨ۠ۡ();
                long createdMillis = _u6dfu6e3u6e0u6e7._۟ۤۨۧۥ(createdTime);
                // Only the name, a generated id and the creation time are filled in; the remaining
                // fields keep defaults unless stored JSON replaces this request below.
                DownloadRequest requestObject = new DownloadRequest(requestName, requestId, null, null, null, null, null,
                        null, null, null, null, null, null, 0, null, null, createdMillis, 0, null, null, null, 2031612, null);
                if (_u6dfu6dfu6e1u6e6u6e1._۟۠ۡۦۡ(downloadTask) != null) {
                    String storedRequest = _u6dfu6dfu6e1u6e6u6e1._۟۠ۡۦۡ(downloadTask);
                    // The stored string is parsed only when its length helper returns more than 0,
                    // so an empty string keeps the default request.
                    if (_u6e4u6e7u6e4u6e2._۟ۢۡۤ(storedRequest) > 0) {
                        // The element type comes from a RequestTypeToken instance, so Gson uses
                        // that type to deserialize the stored JSON.
                        Object parsed = _u6dfu6e5u6e7u6e0u6df._۟ۦۧۤ(new Gson(),
                                _u6dfu6dfu6e1u6e6u6e1._۟۠ۡۦۡ(downloadTask),
                                _u6e3u6e4u6e4u6e1._ۤۢۦ۠(new MetaVideoDownloadListenerWorker$RequestTypeToken()));
                        requestObject = (DownloadRequest) parsed;
                        _u6e2u6e8u6df._ۣۦۧ(new Gson(), requestObject);
                    }
                }
                String taskUrl = _u6e7u6e7u6e1u6e4._ۣ۟ۡۦۨ(downloadTask);
                _u6e1u6e1u6e2u6e0._ۣ۟ۢۨ۠(taskUrl, 0, null, 12);
                // The first lock is released before dispatch, so slow dispatch work does not block
                // other callers; clearing the flag stops the catch block from releasing it a
                // second time.
                _u6e4u6dfu6e5u6e8._ۤۨۨۡ(_u6e7u6e0u6e8u6e8._۟۟ۨۧ(this));
                taskLocked = false;
                String nextUrl = _u6dfu6dfu6e5u6e2u6e5._ۡۤۧ۠(downloadTask);
                // This labelled block lets the follow-up branch skip the request path below with
                // break.
                dispatch: {
                    // Tasks with a follow-up URL and a saved path continue through startVideoDownload.
                    if (nextUrl != null && !_u6dfu6e2u6e1u6e5u6e0._۟ۤۤ۟ۤ(nextUrl)
                            && _u6e4u6e7u6e4u6e2._۟ۢۡۤ(_u6dfu6dfu6e5u6e2u6e5._ۡۤۧ۠(downloadTask)) > 5) {
                        // A follow-up URL longer than 5 characters is not enough on its own; a
                        // non-empty saved path is also needed, or the task falls back to the
                        // request path.
                        String savedPath = _u6dfu6e7u6e4u6e3u6e1._۟ۦۣۢ(downloadTask);
                        if (!(savedPath == null || _u6dfu6e2u6e1u6e5u6e0._۟ۤۤ۟ۤ(savedPath))) {
                            String parentUrl = _u6e7u6e7u6e1u6e4._ۣ۟ۡۦۨ(downloadTask);
                            String taskTitle = _u6e0u6e6u6e0u6e2._ۨۡ۟۠(downloadTask);
                            String followUrl = _u6dfu6dfu6e5u6e2u6e5._ۡۤۧ۠(downloadTask);
                            _u6dfu6e5u6e3u6e3u6e8._ۧۢۡۨ(this, taskTitle, followUrl, parentUrl, null);
                            HashMap flags = _u6e2u6e8u6e2u6e7._ۣ۟ۢۢ۠(this);
                            String flagKey = _u6e7u6e7u6e1u6e4._ۣ۟ۡۦۨ(downloadTask);
                            // The two branches store different flag values under the task URL,
                            // which records the path the task took.
                            _u6dfu6e1u6e5u6dfu6e7._ۤ۠ۤ۠(flags, flagKey, u6e5u6e6u6e1._۟۠ۥۣۤ());
                            break dispatch;
                        }
                    }
                    HashMap flags = _u6e2u6e8u6e2u6e7._ۣ۟ۢۢ۠(this);
                    String flagKey = _u6e7u6e7u6e1u6e4._ۣ۟ۡۦۨ(downloadTask);
                    _u6dfu6e1u6e5u6dfu6e7._ۤ۠ۤ۠(flags, flagKey, _u6dfu6e4u6e0u6e3u6df._ۡ۟ۡ۠());
                    // Passes the same request, task and int values that startDownload accepts.
                    _u6e2u6e5u6e4u6e6._۟ۧۧۤ(this, requestObject, downloadTask, _u6dfu6e5u6e2u6e1u6e0.ۥۨۧۥ(downloadTask));
                }
                // With a limit of 3, repeated calls raise the count to 1, 2 and 3, and the fourth
                // check fails, so up to three tasks run at once.
                if (_u6e4u6e7u6e7u6e4._۟۟۟ۤۦ(this) < _u6dfu6e0u6e3u6e6u6e3._ۣ۟۟۠۠(this)) {
                    _u6dfu6dfu6e0u6e4u6e7._ۡ۠ۦۨ(this);
                }
            } catch (Exception exception) {
                // Any failure while taking or dispatching a task fails the whole worker future
                // after the count is rolled back.
                _u6dfu6dfu6e3u6e0u6e2._ۨۧ۠ۦ(exception);
                if (taskLocked) {
                    _u6e4u6dfu6e5u6e8._ۤۨۨۡ(_u6e7u6e0u6e8u6e8._۟۟ۨۧ(this));
                }
                _u6e1u6e7u6e3u6e4._۟ۧۦۦۢ(_u6e3u6e2u6e6u6e1._ۢۤ۟۟(this));
                this.retryCount = _u6e4u6e7u6e7u6e4._۟۟۟ۤۦ(this) - 1;
                _u6e4u6dfu6e5u6e8._ۤۨۨۡ(_u6e3u6e2u6e6u6e1._ۢۤ۟۟(this));
                // The exception goes to the stored completer, so WorkManager sees a failed result
                // rather than a thrown exception.
                MetaVideoDownloadListenerWorker$ResultHolder completer = _u6e4u6e0u6e1u6e4._ۣ۟۠ۧ۠(this);
                if (completer == null) {
                    _u6dfu6dfu6e1u6dfu6e5.ۥۢۡۡ(u6e6u6e3u6e3u6e4._ۢۧۥ(stringData(), 716, 8, 3155));
                    throw null;
                }
                _u6dfu6e1u6e4u6e7u6e8._۟۠ۡۡۤ(completer, exception);
            }
            return;
        }
        _u6dfu6dfu6e3u6e1u6e8.ۥۤ۟۟(_u6e7u6e0u6e8u6e8._۟۟ۨۧ(this));
    }

    @Override
    public final void onStopped() {
        // Undoes startWork's setup: it clears workerRunning, zeroes the counter and unregisters
        // from the bus. Unlike finishIfIdle, it does not complete the ResultHolder.
        u6e6u6dfu6e8u6e1._ۣ۠۟۟();
        DownloadState.workerRunning = false;
        this.retryCount = 0;
        _u6e1u6dfu6e4u6e4._۟ۢۦۣ۠(_u6dfu6e4u6e5u6e5u6e2._ۣۨ۠ۢ(), this);
        super.onStopped();
    }

    @Override
    public final ResultFuture<ListenableWorker.Result> startWork() {
        // The completer and the future reference each other, and the tag starts as
        // StartWorkCallback.class until it is replaced below.
        FutureCompleter completer = new FutureCompleter<>();
        CompleterFuture resolver = new CompleterFuture<>(completer);
        completer.future = resolver;
        completer.tag = StartWorkCallback.class;
        try {
            // The holder must exist before processing starts, because the failure path of
            // processNextTask and finishIfIdle read it back.
            this.resultHolder = new MetaVideoDownloadListenerWorker$ResultHolder(completer);
            u6e6u6dfu6e8u6e1._ۣ۠۟۟();
            DownloadState.workerRunning = true;
            this.retryCount = 0;
            // Registration on the bus comes before the listener and the first processing call, so
            // action events and item callbacks arriving during startup reach this worker.
            _u6e1u6e2u6e0._ۨۨۨۢ(_u6dfu6e4u6e5u6e5u6e2._ۣۨ۠ۢ(), this);
            _u6e1u6dfu6e8u6e2.ۥ۟۠(_u6dfu6e4u6e0u6e2u6e1._۠۠۟ۨ(), new WorkerDownloadListener(this));
            _u6dfu6dfu6e0u6e4u6e7._ۡ۠ۦۨ(this);
            MetaVideoDownloadListenerWorker$ResultHolder finalCompleter = _u6e4u6e0u6e1u6e4._ۣ۟۠ۧ۠(this);
            if (finalCompleter == null) {
                _u6dfu6dfu6e1u6dfu6e5.ۥۢۡۡ(_u6e8u6dfu6dfu6e7._۟ۤۡۡۡ(stringData(), 724, 8, 3202));
                throw null;
            }
            // Replaces the initial tag with the holder once startup has succeeded.
            completer.tag = finalCompleter;
        } catch (Exception exception) {
            // A startup failure fails the returned future instead of escaping; the same future is
            // returned whether or not setup succeeded.
            _u6dfu6dfu6e8u6e0u6df._ۧ۟ۢ۠(resolver, exception);
        }
        return resolver;
    }
}
