/*
 * Suspendable step that builds a DataFlow from the captured MediaInfo, pairs it with a
 * MediaErrorHandlerLambda in a CatchingFlow and starts collecting it into a MediaListCollector
 * through a helper. invokeSuspend runs as a two-way state machine: the first run sets up the flow
 * and collection, and a later run only finishes and returns the unit value. create returns a fresh
 * instance bound to a new completion. invoke gets an instance from a helper and passes it to a
 * second helper with the unit value. The media, worker, item and index given to the constructor
 * are handed on to the handler and the collector.
 */
package com.obvador.framework.worker;

import androidx.emoji2.text._u6dfu6e1u6e3u6e0u6df;
import androidx.versionedparcelable._u6dfu6e7u6e2u6e0;
import androidx.work.impl.background.systemjob._u6e8u6e5u6e6u6df;
import androidx.work.impl.workers._u6e2u6e6u6e7u6e0;

import com.bumptech.glide.load.data._u6e3u6e2u6e3u6e5;
import com.davemorrissey.labs.subscaleview._u6dfu6e2u6e1u6e5;
import com.facebook.stetho.common._u6e7u6e7u6e1u6e4;
import com.facebook.stetho.inspector.network.u6e6u6e2u6e4u6e5;
import com.google.ads.mediation._u6e8u6e5u6e5u6e5;
import com.google.ads.mediation.admob._u6dfu6e5u6e1u6e3u6e6;
import com.google.android.gms.dynamite.descriptors.com.google.android.gms.ads.dynamite._u6e3u6e6u6e0u6e2;
import com.google.android.gms.internal.ads.u6e5u6e0u6dfu6e2;
import com.google.android.material.bottomappbar._u6e8u6e5u6e2u6e1;
import com.google.android.material.chip.u6e6u6dfu6e8u6e1;
import com.jeffmony.downloader.common._u6dfu6e7u6e0u6e1u6df;
import com.jeffmony.downloader.u6e6u6e8u6e2u6e7;
import com.lxj.xpopup.photoview._u6e0u6e6u6e7u6df;
import com.mancj.materialsearchbar._u6e1u6dfu6e8u6e2;
import com.youth.banner.itemdecoration.u6e5u6e7u6e1u6e0;
import com.youth.banner.listener._u6e8u6e2u6e6u6e2;

import java.util.ArrayDeque;
import java.util.HashMap;

import net.lucode.hackware.magicindicator.buildins.commonnavigator._u6e0u6e0u6e4u6e1;

import org.greenrobot.eventbus.android._u6dfu6e6u6e6u6e5u6e1;
import org.greenrobot.greendao.database.u6e6u6e0u6e6u6e5;

import unnamed.BinaryFunction;
import unnamed.CatchingFlow;
import unnamed.CoroutineDebugInfo;
import unnamed.CoroutineLambda;
import unnamed.DataFlow;
import unnamed.DownloadItem;
import unnamed.MediaInfo;
import unnamed.ResumeCallback;
import unnamed.SuspendMarker;
import unnamed.TaskScope;
import unnamed.UnitValue;
import unnamed.ValueRef;

@CoroutineDebugInfo(c="com.obvador.framework.worker.MetaVideoDownloadListenerWorker$fullMediaByIndex$1",
        f="MetaVideoDownloadListenerWorker.kt",
        l=346,
        m="invokeSuspend"
)
public final class FullMediaByIndexLambda extends CoroutineLambda implements BinaryFunction {
    /**
     * Read only through encodedStrings; invokeSuspend passes it, with different numeric arguments,
     * to two helpers to get the exception message and the string used together with key.
     */
    private static final short[] ENCODED_STRINGS = {1309, 1311, 1298, 1298, 1374, 1290, 1297, 1374, 1369, 1292, 1307, 1293, 1291,
            1299, 1307, 1369, 1374, 1308, 1307, 1304, 1297, 1292, 1307, 1374, 1369, 1303, 1296, 1288, 1297, 1301, 1307,
            1369, 1374, 1289, 1303, 1290, 1302, 1374, 1309, 1297, 1292, 1297, 1291, 1290, 1303, 1296, 1307, 643, 668,
            657, 656, 666, 689, 666, 642, 667, 665, 666, 660, 657, 731, 670, 656, 652};
    /**
     * Set to 1 just before the call at the end of invokeSuspend that may return the suspend
     * marker, so a later run can take the resume branch.
     */
    public int label;
    public final MediaInfo val$media;
    public final MetaVideoDownloadListenerWorker val$worker;
    public final DownloadItem val$item;
    public final int val$index;

    /**
     * Returns a new instance, not this one, built from four values that static helpers read from
     * this plus the given completion; the value argument is not used.
     */
    @Override
    public final ResumeCallback<UnitValue> create(Object value, ResumeCallback<?> completion) {
        return (ResumeCallback<UnitValue>) (ResumeCallback) new FullMediaByIndexLambda(_u6e3u6e6u6e0u6e2._۟۟ۢ۟ۧ(this),
                u6e6u6e0u6e6u6e5._۟ۡ۟ۨ(this), _u6e8u6e5u6e6u6df._ۣۨۧۦ(this),
                _u6dfu6e1u6e3u6e0u6df._۟۠ۦۢۤ(this), (ResumeCallback) completion);
    }

    /**
     * The instance a helper builds from this, the scope and the completion is passed with the unit
     * value to a second helper, and that helper's result is returned.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        return u6e6u6e8u6e2u6e7.ۥۧۧ((FullMediaByIndexLambda) _u6dfu6e5u6e1u6e3u6e6._۟ۦۥۨۥ(this,
                (TaskScope) scope, (ResumeCallback) completion), _u6e3u6e2u6e3u6e5._ۨۧۥ());
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Fetched first so the result of the collect call can be compared against it; returning it
        // tells the caller this coroutine has suspended.
        SuspendMarker marker = u6e5u6e7u6e1u6e0.ۦ۟ۥ();
        int state = _u6e0u6e0u6e4u6e1._۟ۦۣۢ(this);
        // A nonzero state means a resume: 1 continues after the collect call, and any other value
        // is an invalid state that throws.
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(_u6dfu6e6u6e6u6e5u6e1._۟۠ۤ۟ۤ(encodedStrings(), 0, 47, 1406));
            }
            // On resume the incoming result goes through the same helper as on a first run, then
            // control falls through to return the unit value.
            _u6dfu6e7u6e2u6e0._۟ۧۧۢۨ(result);
        } else {
            _u6dfu6e7u6e2u6e0._۟ۧۧۢۨ(result);
            // Holder handed to MediaListCollector, which stores it as a field; it starts with a
            // value a helper reads from this.
            ValueRef mediaRef = new ValueRef<>();
            mediaRef.value = _u6e3u6e6u6e0u6e2._۟۟ۢ۟ۧ(this);
            HashMap map = _u6e1u6dfu6e8u6e2._ۢ۠۟ۢ(u6e6u6e0u6e6u6e5._۟ۡ۟ۨ(this));
            String key = _u6e7u6e7u6e1u6e4._ۣ۟ۡۦۨ(_u6e8u6e5u6e6u6df._ۣۨۧۦ(this));
            _u6dfu6e2u6e1u6e5._۟۠ۧۧۧ(key,
                    _u6e2u6e6u6e7u6e0._۟۟۟ۦۥ(encodedStrings(), 47, 17, 757));
            _u6e0u6e6u6e7u6df._ۨۤۧۥ(map, key, new ArrayDeque<>());
            DataFlow flow = _u6e8u6e5u6e2u6e1._ۣ۟ۦ۟۠(_u6dfu6e7u6e0u6e1u6df.ۥۣۤۦ(u6e6u6dfu6e8u6e1._ۣ۠۟۟(),
                    _u6e8u6e2u6e6u6e2._۟ۡۡ۠ۨ((MediaInfo) u6e5u6e0u6dfu6e2._ۣۣۤۡ(mediaRef))),
                    (MediaInfo) u6e5u6e0u6dfu6e2._ۣۣۤۡ(mediaRef), null, 2, null);
            // Built with a null completion; its own invoke makes a new instance bound to the real
            // completion on every call.
            MediaErrorHandlerLambda handler = new MediaErrorHandlerLambda(u6e6u6e0u6e6u6e5._۟ۡ۟ۨ(this),
                    _u6e8u6e5u6e6u6df._ۣۨۧۦ(this), null);
            CatchingFlow catchingFlow = new CatchingFlow(flow, handler);
            MediaListCollector collector = new MediaListCollector<>(mediaRef,
                    _u6dfu6e1u6e3u6e0u6df._۟۠ۦۢۤ(this), u6e6u6e0u6e6u6e5._۟ۡ۟ۨ(this),
                    _u6e8u6e5u6e6u6df._ۣۨۧۦ(this), _u6e3u6e6u6e0u6e2._۟۟ۢ۟ۧ(this));
            // Must be set before the call, because if the call returns the marker this method
            // returns at once and the next run must find state 1.
            label = 1;
            // If the call finishes without suspending, control falls through and the unit value is
            // returned directly.
            if (_u6e8u6e5u6e5u6e5._۟۟ۧۤۥ(catchingFlow, collector, this) == marker) {
                return marker;
            }
        }
        return _u6e3u6e2u6e3u6e5._ۨۧۥ();
    }

    /**
     * The 2 given to super matches the two arguments of invoke, the scope and the completion.
     */
    public FullMediaByIndexLambda(MediaInfo media, MetaVideoDownloadListenerWorker worker, DownloadItem item, int index,
            ResumeCallback<? super FullMediaByIndexLambda> completion) {
        super(2, (ResumeCallback) completion);
        this.val$media = media;
        this.val$worker = worker;
        this.val$item = item;
        this.val$index = index;
    }

    /**
     * Returns the table only while a helper's result is zero or less; otherwise it returns null.
     */
    public static short[] encodedStrings() {
        return u6e6u6e2u6e4u6e5._۟ۥ۠ۤۨ() <= 0 ? ENCODED_STRINGS : null;
    }
}
