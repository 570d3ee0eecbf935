/*
 * Runs a two-stage suspendable job for a MetaDownloadWorker as a resumable state machine. Stage
 * one collects a flow built from the video id and the VideoInfo in infoRef into infoRef through
 * ItemCollector. Stage two reads a parts list back from that VideoInfo and, when qualityIndex is
 * in range, collects a segment flow for that part into a DownloadCollector. After both stages it
 * builds a file label and decodes a string from the symbol table. It then takes one of two
 * branches depending on whether urls is empty. create copies the captured values into a fresh
 * instance, and invoke runs that instance.
 */
package com.obvador.framework.worker;

import androidx.constraintlayout.utils.widget._u6dfu6e1u6e8u6e4u6df;
import androidx.core.app._u6e1u6e3u6e4u6e3;
import androidx.fragment.app._u6e2u6e5u6e0u6e3;
import androidx.lifecycle._u6dfu6e3u6e6u6df;
import androidx.recyclerview.widget._u6e4u6e4u6e6u6e6;
import androidx.work.impl.background.gcm._u6e1u6e2u6e8u6e6;
import androidx.work.impl.workers._u6e2u6e6u6e6u6e8;
import androidx.work.multiprocess._u6e4u6dfu6dfu6df;

import com.acos.utils._u6dfu6e2u6e0u6e3u6e5;
import com.allenliu.versionchecklib.v2.ui._u6dfu6e6u6e5u6e1u6e0;
import com.facebook.stetho._u6dfu6e4u6e5u6e1u6e4;
import com.facebook.stetho.inspector.jsonrpc.protocol._u6e4u6e4u6e8u6e6;
import com.facebook.stetho.json._u6e1u6e5u6e6u6df;
import com.facebook.stetho.json.annotation._u6dfu6e0u6e5u6e4u6e1;
import com.facebook.stetho.websocket._u6dfu6e2u6e8u6e2;
import com.facebook.stetho.websocket._u6e8u6e4u6e6u6e0;
import com.obvador.framework.activity.ActivityResults;
import com.google.android.gms.ads.identifier._u6dfu6dfu6e0u6e4u6e1;
import com.google.android.gms.common.api.internal._u6dfu6e4u6e6u6e8u6e0;
import com.google.android.gms.gcm._u6e1u6dfu6e0u6e1;
import com.google.android.gms.internal.base._u6dfu6e6u6e2u6e4u6e3;
import com.google.android.material.circularreveal.cardview._u6e0u6e6u6e5u6e4;
import com.google.android.material.datepicker._u6dfu6e3u6e5u6dfu6e7;
import com.google.android.material.datepicker._u6dfu6e6u6e3u6dfu6e5;
import com.google.android.material.navigationrail._u6dfu6e0u6e2u6e4;
import com.google.android.material.snackbar._u6e8u6dfu6e7u6df;
import com.google.android.material.tabs._u6e0u6e6u6e7u6e1;
import com.google.android.material.textview._u6dfu6e7u6dfu6e7u6e0;
import com.google.gson.internal.sql._u6dfu6e3u6e3u6e2u6e5;
import com.google.gson.reflect._u6e4u6e0u6e4u6e2;
import com.hpplay.common.datareport.u6e6u6e3u6dfu6e0;
import com.hpplay.cybergarage.http._u6df;
import com.hpplay.cybergarage.upnp.event._u6dfu6e3u6e6u6e7u6e4;
import com.hpplay.cybergarage.util._u6e4u6e5u6e8u6e5;
import com.hpplay.cybergarage.xml.parser._u6dfu6dfu6e7u6e1u6e4;
import com.hpplay.sdk.source.browse.adapter._u6dfu6e4u6e6u6e6u6e6;
import com.hpplay.sdk.source.browse.impl._u6e8u6e7u6e5u6e2;
import com.hpplay.sdk.source.browse.impl.u6e5u6e3u6dfu6e8;
import com.hpplay.sdk.source.common.cloud._u6e1u6e4u6e3u6e6;
import com.hpplay.sdk.source.mdns.net.u6e6u6e6u6e8u6e4;
import com.hpplay.sdk.source.mdns.xbill.dns._u6dfu6e1u6e3u6dfu6e3;
import com.hpplay.sdk.source.protocol._u6e4u6e6u6e5u6e3;
import com.jeffmony.downloader.model.VideoTaskItem;
import com.jeffmony.downloader.model._u6dfu6e0u6e5u6e7u6e5;
import com.jeffmony.m3u8library._u6e7u6e5u6e6u6df;
import com.jeffmony.m3u8library.utils._u6dfu6e0u6e8u6e5u6e0;
import com.scwang.smart.refresh.header._u6dfu6e4u6e0u6e5u6e8;
import com.scwang.smart.refresh.layout.simple._u6dfu6e7u6e5u6e0u6e8;
import com.youth.banner.adapter._u6dfu6e3u6dfu6e2u6e5;
import com.youth.banner.config.u6e6u6e8u6e0u6e8;

import io.sentry.adapters._u6dfu6e1u6e0u6e7;
import io.sentry.android.core.internal.gestures._u6dfu6dfu6e5u6e1u6e2;
import io.sentry.u6e6u6e4u6e3u6e5;
import io.sentry.util._u6dfu6e4u6e6u6e3;
import io.sentry.util._u6e2u6e8u6e2u6e8;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator._u6dfu6e6u6dfu6df;

import q.rorbin.badgeview._u6dfu6e0u6e8u6e3u6e1;

import unnamed.Function2;
import unnamed.SuspendLambda;
import unnamed.CoroutineScope;
import unnamed.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.Continuation;
import unnamed.Unit;
import unnamed.Flow;
import unnamed.FlowBuilder;
import unnamed.Segment;
import unnamed.Channel;
import unnamed.VideoInfo;
import unnamed.File;

@DebugMetadata(c = "com.obvador.framework.worker.MetaDownloadWorker$doWork$2", f = "MetaDownloadWorker.kt", l = {54, 63}, m = "invokeSuspend")
public final class DoWorkCoroutine extends SuspendLambda implements Function2 {
    // Symbol table read only through getEncodedSymbols and sliced by both decode helpers with an
    // offset, length and key that callers compute by XOR, so editing its contents changes both
    // decoded strings.
    private static final short[] encodedSymbols = {2748, 2750, 2739, 2739, 2815, 2731, 2736, 2815, 2808, 2733, 2746, 2732, 2730, 2738, 2746, 2808, 2815, 2749, 2746, 2745, 2736, 2733, 2746, 2815, 2808, 2742, 2737, 2729, 2736, 2740, 2746, 2808, 2815, 2728, 2742, 2731, 2743, 2815, 2748, 2736, 2733, 2736, 2730, 2731, 2742, 2737, 2746, 1621, 1610, 1607, 1606, 1612, 1639, 1612, 1620, 1613, 1615, 1612, 1602, 1607, 1549, 1608, 1606, 1626};

    // Set to 1 before the first collection and 2 before the segment collection, so a resumed call
    // can tell which suspension it is returning from.
    public int state;
    public final MetaDownloadWorker worker;
    // Index into the parts list for stage two; the segment collection runs only when it is below
    // the list size.
    public final int qualityIndex;
    public final String title;
    public final List<String> urls;
    public final File file;
    // Carries the VideoInfo that stage one feeds and that stage two reads back to get the parts
    // list.
    public final Channel<VideoInfo> infoRef;
    public final Long videoId;

    // Arity 2 matches the two arguments that invoke receives, a scope and a completion.
    public DoWorkCoroutine(Long videoId, Channel<VideoInfo> infoRef, File file, List<String> urls, String title, int qualityIndex, MetaDownloadWorker worker, Continuation<? super DoWorkCoroutine> completion) {
        super(2, (Continuation) completion);
        this.videoId = videoId;
        this.infoRef = infoRef;
        this.file = file;
        this.urls = urls;
        this.title = title;
        this.qualityIndex = qualityIndex;
        this.worker = worker;
    }

    // Returns the converted value only when the guard call is non-negative, otherwise 0; with 0
    // the XOR constants in invokeSuspend pass through unchanged.
    public static int intOf(Object value) {
        return _u6dfu6e1u6e3u6dfu6e3._ۨۢ۠ۨ() >= 0 ? _u6dfu6e6u6e3u6dfu6e5._۟۠ۦۧۨ_3(value) : 0;
    }

    // Yields null when the guard is negative, so both decode helpers can receive a null table.
    public static short[] getEncodedSymbols() {
        return _u6e1u6e2u6e8u6e6.ۥۢۡۡ() >= 0 ? encodedSymbols : null;
    }

    // Unlike the other helpers, this one proceeds when its guard is zero or below and returns null
    // otherwise, so decoded in invokeSuspend may be null.
    public static String decodeText(Object symbols, int offset, int length, int key) {
        return _u6e1u6e5u6e6u6df._۟ۢۤۢۡ() <= 0 ? _u6dfu6e4u6e0u6e5u6e8._۟ۡۥ۠ۥ((short[]) symbols, offset, length, key) : null;
    }

    // Used only to build the message for an unexpected label, with the same table and argument
    // order as decodeText.
    public static String decodeFallbackText(Object symbols, int offset, int length, int key) {
        return _u6e4u6e0u6e4u6e2._۟۠ۨۡ() >= 0 ? _u6e2u6e8u6e2u6e8._ۣ۟۠۟ۤ((short[]) symbols, offset, length, key) : null;
    }

    // Reads each captured value back through a static accessor in the same order as the
    // constructor, so the new instance starts at state 0 with the same inputs.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DoWorkCoroutine(u6e6u6e4u6e3u6e5._ۣۡۧۢ(this), _u6e0u6e6u6e7u6e1.ۥۡۢۦ(this), _u6dfu6e1u6e8u6e4u6df._۟ۢۢۢۡ(this), _u6dfu6e3u6dfu6e2u6e5._ۢۢۤ۟(this), _u6e8u6dfu6e7u6df._ۣۨۨۡ(this), _u6e0u6e6u6e5u6e4._۟ۥۣۣۥ(this), _u6e2u6e6u6e6u6e8._ۣ۟۠ۡۦ(this), (Continuation) completion);
    }

    // Builds a fresh instance for this scope and completion, then hands it to another call
    // together with the same value invokeSuspend returns when it finishes.
    @Override
    public final Object invoke(Object scope, Object completion) {
        return _u6e4u6e6u6e5u6e3._۟ۡۥ۟۟((DoWorkCoroutine) _u6dfu6dfu6e0u6e4u6e1._۟۟ۥۨۤ(this, (CoroutineScope) scope, (Continuation) completion), _u6dfu6e2u6e0u6e3u6e5._۟ۡ۟ۦۤ());
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Marker compared against each collection's result; returning it tells the caller this
        // call has suspended.
        CoroutineSingletons suspended = u6e6u6e8u6e0u6e8._ۣ۟ۧۤۡ();
        int label = _u6e4u6e5u6e8u6e5._ۧۥۨ۟(this);
        block:
        {
            // Label 0 starts stage one; label 1 resumes after stage one and falls through to stage
            // two; label 2 skips to the label-building code.
            if (label != 0) {
                if (label == 1) {
                    _u6dfu6e3u6e5u6dfu6e7._۟ۤۥۡ(result);
                } else {
                    // Any label other than 0, 1 or 2 is rejected with a message decoded from the
                    // table.
                    if (label != 2) {
                        short[] symbols = getEncodedSymbols();
                        int keyValue = intOf(_u6dfu6e1u6e0u6e7._ۤۤۦۧ());
                        int key = 0xd13f ^ keyValue;
                        int offsetValue = intOf(_u6dfu6e4u6e6u6e3._۟ۥۡۤ());
                        int offset = 0xdc9d ^ offsetValue;
                        int lengthValue = intOf(_u6e1u6e4u6e3u6e6.ۦۣۨۢ());
                        int length = 0x1aaad1 ^ lengthValue;
                        String message = decodeFallbackText(symbols, offset, length, key);

                        throw new IllegalStateException(message);
                    }

                    // Resuming after the segment collection breaks out of the block, so stage two
                    // is not repeated.
                    _u6dfu6e3u6e5u6dfu6e7._۟ۤۥۡ(result);
                    break block;
                }
            } else {
                _u6dfu6e3u6e5u6dfu6e7._۟ۤۥۡ(result);
                // Combines a flow keyed by the video id with the current VideoInfo held in
                // infoRef.
                Flow infoFlow = _u6dfu6e2u6e8u6e2._۟ۡ۠ۥۡ(
                        _u6dfu6e7u6e5u6e0u6e8._ۣۨۤ۟(_u6dfu6e0u6e2u6e4._ۣۣۣ۟ۡ(), _u6dfu6e0u6e8u6e3u6e1._۟ۥۨۤۦ(u6e6u6e4u6e3u6e5._ۣۡۧۢ(this))),
                        (VideoInfo) _u6dfu6e4u6e6u6e8u6e0._۠ۢۦۦ(_u6e0u6e6u6e7u6e1.ۥۡۢۦ(this))
                );
                // The flow is wrapped with ErrorCatcher before collection, so stage one runs
                // through that wrapper rather than the bare flow.
                ErrorCatcher catcher = new ErrorCatcher((Continuation) null);
                FlowBuilder caughtFlow = new FlowBuilder(infoFlow, catcher);
                Channel<VideoInfo> ref = _u6e0u6e6u6e7u6e1.ۥۡۢۦ(this);
                ItemCollector<VideoInfo> itemCollector = new ItemCollector<VideoInfo>(ref);
                // State is written before the call, so if it suspends the next invokeSuspend
                // resumes at label 1.
                this.state = 1;
                if (_u6dfu6e3u6e6u6df._ۤ۠ۨۡ(caughtFlow, itemCollector, this) == suspended) {
                    return suspended;
                }
            }

            // A null parts list skips stage two and goes straight to building the label.
            List parts = _u6dfu6e0u6e5u6e7u6e5._۟۠ۥۣۦ((VideoInfo) _u6dfu6e4u6e6u6e8u6e0._۠ۢۦۦ(_u6e0u6e6u6e7u6e1.ۥۡۢۦ(this)));
            if (parts != null) {
                int index = _u6e0u6e6u6e5u6e4._۟ۥۣۣۥ(this);

                Long id = u6e6u6e4u6e3u6e5._ۣۡۧۢ(this);
                List<String> urlList = _u6dfu6e3u6dfu6e2u6e5._ۢۢۤ۟(this);
                MetaDownloadWorker downloadWorker = _u6e2u6e6u6e6u6e8._ۣ۟۠ۡۦ(this);

                // Bounds check: with 3 parts, index 2 collects the third part, while index 3 skips
                // stage two.
                if (index < _u6dfu6e6u6e5u6e1u6e0._ۣۥۧۨ(parts)) {
                    Flow segmentFlow = _u6e4u6e4u6e6u6e6._ۤۦۣۨ(_u6dfu6e7u6e5u6e0u6e8._ۣۨۤ۟(_u6dfu6e0u6e2u6e4._ۣۣۣ۟ۡ(), _u6dfu6e0u6e8u6e3u6e1._۟ۥۨۤۦ(id)), (Segment) _u6dfu6e3u6e3u6e2u6e5._ۨ۟ۥۣ(parts, index));
                    DownloadCollector downloadCollector = new DownloadCollector(id, urlList, downloadWorker);
                    // Marks the resume point so the next call takes the label 2 branch.
                    this.state = 2;
                    if (_u6df._۟ۢۦ۟ۤ(segmentFlow, downloadCollector, this) == suspended) {
                        return suspended;
                    }
                }
            }
        }

        // Builds a label of the form first(second) from two values derived from file; for example,
        // "a" and "b" give "a(b)".
        StringBuilder labelBuilder = new StringBuilder();
        _u6dfu6e0u6e5u6e4u6e1._۟ۦۢ۟ۡ(labelBuilder, u6e6u6e3u6dfu6e0._۠ۤۢۧ(_u6dfu6e1u6e8u6e4u6df._۟ۢۢۢۡ(this)));
        _u6e4u6e4u6e8u6e6._۟ۡ۠ۤ۠(labelBuilder, '(');
        _u6dfu6e0u6e5u6e4u6e1._۟ۦۢ۟ۡ(labelBuilder, _u6dfu6e3u6e6u6e7u6e4._ۡۧۧ۠(_u6dfu6e1u6e8u6e4u6df._۟ۢۢۢۡ(this)));
        _u6e4u6e4u6e8u6e6._۟ۡ۠ۤ۠(labelBuilder, ')');
        String fileLabel = _u6dfu6e6u6e2u6e4u6e3._ۤۨۦۦ(labelBuilder);
        _u6e7u6e5u6e6u6df._۟۠۠ۦ(_u6e1u6dfu6e0u6e1._۟ۡۦۣ۟());

        // The url count taken here picks the branch below.
        int urlCount = _u6dfu6e6u6e5u6e1u6e0._ۣۥۧۨ(_u6dfu6e3u6dfu6e2u6e5._ۢۢۤ۟(this));

        short[] symbols = getEncodedSymbols();

        // 获取密钥、大小等 flag
        int keyFlag = intOf(_u6e1u6e3u6e4u6e3._۟ۦۧ۠ۨ());
        // With a zero flag the XOR leaves the constant itself, so key is 0x1ac769; offset and
        // length below follow the same rule.
        int key = 0x1ac769 ^ keyFlag;

        int codeFlag = intOf(u6e5u6e3u6dfu6e8._۟۟ۡۡۥ());
        int offset = 0x1aa7b0 ^ codeFlag;

        int sizeFlag = intOf(ActivityResults.code());
        int length = 0x1ab314 ^ sizeFlag;

        // 解码得到字符串
        String decoded = decodeText(symbols, offset, length, key);

        // 判断是否有 urls，有就下载
        if (urlCount > 0) {
            // Works on a new ArrayList filled from urls, so index 0 is read only when urlCount is
            // above 0.
            ArrayList urlList = new ArrayList();
            _u6dfu6e0u6e8u6e5u6e0._ۤۦۡ(urlList, _u6dfu6e3u6dfu6e2u6e5._ۢۢۤ۟(this));
            String firstUrl = (String) _u6e4u6dfu6dfu6df._ۣ۟ۢ۠ۤ(urlList, 0);
            _u6dfu6e0u6e2u6e4._ۣۣۣ۟ۡ();
            _u6dfu6e6u6dfu6df._۟۟ۨ۟(_u6e8u6e7u6e5u6e2.ۦۥۥۡ(), firstUrl, urlList);

            // The task key joins the video id, the title and qualityIndex in that order; for
            // example, id 7, title "x" and index 1 follow that sequence.
            StringBuilder keyBuilder = new StringBuilder();
            _u6dfu6e2u6e8u6e2.ۦۣۣۢ(keyBuilder, _u6dfu6e0u6e8u6e3u6e1._۟ۥۨۤۦ(u6e6u6e4u6e3u6e5._ۣۡۧۢ(this)));
            _u6dfu6e0u6e5u6e4u6e1._۟ۦۢ۟ۡ(keyBuilder, _u6e8u6dfu6e7u6df._ۣۨۨۡ(this));
            u6e6u6e6u6e8u6e4._ۣ۟ۢۤ۟(keyBuilder, _u6e0u6e6u6e5u6e4._۟ۥۣۣۥ(this));
            String taskKey = _u6dfu6e6u6e2u6e4u6e3._ۤۨۦۦ(keyBuilder);
            String taskExtra = _u6dfu6e7u6dfu6e7u6e0._ۨۥۨۥ();
            // The item is built from the first url, an extra value, the file label and the task
            // key.
            VideoTaskItem taskItem = new VideoTaskItem(firstUrl, taskExtra, fileLabel, taskKey);

            String path = _u6dfu6e4u6e5u6e1u6e4._ۣۣ۟ۧۧ(_u6dfu6e1u6e8u6e4u6df._۟ۢۢۢۡ(this));
            // Pairs the path derived from file with the decoded string before the call that
            // receives mode value 0 and the first url.
            _u6dfu6e4u6e6u6e6u6e6._۟۠ۧ۟ۡ(path, decoded);

            _u6dfu6dfu6e7u6e1u6e4._ۧ۠۠۟(path, 0, firstUrl, null, 8);
            _u6e0u6e6u6e5u6e4.ۦۦۨۨ(_u6e8u6e4u6e6u6e0._۟ۧ۠۠ۥ(), taskItem);

            // The path is derived again from file and paired with decoded before being added to
            // the new list.
            ArrayList pathList = _u6e2u6e5u6e0u6e3._۟۠ۤۢ();
            String addedPath = _u6dfu6e4u6e5u6e1u6e4._ۣۣ۟ۧۧ(_u6dfu6e1u6e8u6e4u6df._۟ۢۢۢۡ(this));
            _u6dfu6e4u6e6u6e6u6e6._۟۠ۧ۟ۡ(addedPath, decoded);
            _u6dfu6dfu6e5u6e1u6e2._ۡۥۦ۟(pathList, addedPath);
        } else {
            // Without urls, the same path and decoded pairing is used, but the call receives 3,
            // two nulls and 12 instead of 0, the first url, null and 8.
            String path = _u6dfu6e4u6e5u6e1u6e4._ۣۣ۟ۧۧ(_u6dfu6e1u6e8u6e4u6df._۟ۢۢۢۡ(this));
            _u6dfu6e4u6e6u6e6u6e6._۟۠ۧ۟ۡ(path, decoded);
            _u6dfu6dfu6e7u6e1u6e4._ۧ۠۠۟(path, 3, null, null, 12);
        }

        // Completes with the same value invoke passes alongside the created instance.
        return _u6dfu6e2u6e0u6e3u6e5._۟ۡ۟ۦۤ();
    }
}
