/*
 * Base for a media source that holds child sources and re-emits their media-load and DRM events
 * through its own dispatchers. prepareChildSource stores each child in enabledChildren with a bb0
 * caller and a ForwardingEventListener, registers that listener on both of the child's event
 * channels using handler, then calls e on the child with the caller, transferListener and player
 * id. m and n walk every stored child and call g or l on it with its caller. Each listener
 * callback first runs updateMediaPeriodId to map the child's period id and refresh its
 * dispatchers, then forwards the event.
 */
package unnamed;

import android.os.Handler;

import java.io.IOException;
import java.util.HashMap;
import java.util.Objects;

public abstract class ForwardingMediaSource<T> extends xp {
    /**
     * Must be set before prepareChildSource, which hands it to the child and throws
     * NullPointerException if it is null.
     */
    public Handler handler;
    /**
     * Handed to each child when it is prepared; may be null.
     */
    public or5 transferListener;
    /**
     * Keyed by child id; prepareChildSource always uses the null key.
     */
    public final HashMap<T, MediaSourceAndListener<T>> enabledChildren = new HashMap<>();

    /**
     * One per child; its dispatchers are rebuilt only when events arrive for a different window
     * index or period id.
     */
    public final class ForwardingEventListener implements sy2, e31 {
        public final T childId;
        public sy2.a_2 mediaEventDispatcher;
        public e31.a_2 drmEventDispatcher;

        /**
         * Starts with dispatchers for window 0, no period id and a 0 time offset, built from the
         * parent's c.c and d_3.c; childId stays null.
         */
        public ForwardingEventListener() {
            this.mediaEventDispatcher = new sy2.a_2(ForwardingMediaSource.this.c.c, 0, null, 0L);
            this.drmEventDispatcher = new e31.a_2(ForwardingMediaSource.this.d_3.c, 0, null);
            this.childId = null;
        }

        /**
         * Returns the same load-data object when f and g equal the values read at the top, and a
         * copy of fields a to e with those values otherwise.
         */
        public final xx2 adjustMediaLoadData(xx2 mediaLoadData) {
            long j = mediaLoadData.f;
            ForwardingMediaSource.this.getClass();
            long j2 = mediaLoadData.g;
            ForwardingMediaSource.this.getClass();
            if (j == mediaLoadData.f && j2 == mediaLoadData.g) {
                return mediaLoadData;
            }
            return new xx2(mediaLoadData.a, mediaLoadData.b, mediaLoadData.c, mediaLoadData.d, mediaLoadData.e, j, j2);
        }

        /**
         * Translates the child's period id for the parent and keeps both dispatchers in step with
         * it. The parent is cast to mu2, so a non-null id on any other subclass throws
         * ClassCastException. When the id's uid a equals mu2's o.d_3, it is replaced by mu2.a_2.s
         * before b builds the new id. Each dispatcher is recreated only when its window index a or
         * period id b differs, compared with i16.a; otherwise the existing one is reused. The
         * method returns true on every path, so every callback forwards.
         */
        public final boolean updateMediaPeriodId(int i, ly2.b mediaPeriodId) {
            ly2.b childPeriodId;
            mu2 maskingSource;
            if (mediaPeriodId != null) {
                maskingSource = (mu2) ForwardingMediaSource.this;
                maskingSource.getClass();
                Object maskUid = maskingSource.o.d_3;
                Object obj = mediaPeriodId.a;
                // A null mask uid leaves the uid as it is.
                if (maskUid != null && maskUid.equals(obj)) {
                    obj = mu2.a_2.s;
                }
                childPeriodId = mediaPeriodId.b(obj);
            } else {
                // A null id stays null, so the dispatchers then match on window index alone.
                childPeriodId = null;
            }
            ForwardingMediaSource.this.getClass();
            sy2.a_2 mediaDispatcher = this.mediaEventDispatcher;
            int i2 = mediaDispatcher.a;
            if (i2 != i || !i16.a(mediaDispatcher.b, childPeriodId)) {
                this.mediaEventDispatcher = new sy2.a_2(ForwardingMediaSource.this.c.c, i, childPeriodId, 0L);
            }
            e31.a_2 drmDispatcher = this.drmEventDispatcher;
            if (drmDispatcher.a != i || !i16.a(drmDispatcher.b, childPeriodId)) {
                this.drmEventDispatcher = new e31.a_2(ForwardingMediaSource.this.d_3.c, i, childPeriodId);
            }
            return true;
        }

        /**
         * All twelve callbacks share this shape: update the period id, then forward, with media
         * events going through adjustMediaLoadData to mediaEventDispatcher and DRM events going to
         * drmEventDispatcher.
         */
        @Override
        public final void A(int i, ly2.b mediaPeriodId, xx2 mediaLoadData) {
            if (updateMediaPeriodId(i, mediaPeriodId)) {
                this.mediaEventDispatcher.p(adjustMediaLoadData(mediaLoadData));
            }
        }

        @Override
        public final void B(int i, ly2.b mediaPeriodId, int i2) {
            if (updateMediaPeriodId(i, mediaPeriodId)) {
                this.drmEventDispatcher.d(i2);
            }
        }

        @Override
        public final void D(int i, ly2.b mediaPeriodId, in2 loadEventInfo, xx2 mediaLoadData) {
            if (updateMediaPeriodId(i, mediaPeriodId)) {
                this.mediaEventDispatcher.o(loadEventInfo, adjustMediaLoadData(mediaLoadData));
            }
        }

        @Override
        public final void H(int i, ly2.b mediaPeriodId, in2 loadEventInfo, xx2 mediaLoadData) {
            if (updateMediaPeriodId(i, mediaPeriodId)) {
                this.mediaEventDispatcher.f(loadEventInfo, adjustMediaLoadData(mediaLoadData));
            }
        }

        @Override
        public final void J(int i, ly2.b mediaPeriodId, in2 loadEventInfo, xx2 mediaLoadData) {
            if (updateMediaPeriodId(i, mediaPeriodId)) {
                this.mediaEventDispatcher.i(loadEventInfo, adjustMediaLoadData(mediaLoadData));
            }
        }

        @Override
        public final void L(int i, ly2.b mediaPeriodId, in2 loadEventInfo, xx2 mediaLoadData, IOException iOException, boolean z) {
            if (updateMediaPeriodId(i, mediaPeriodId)) {
                this.mediaEventDispatcher.l(loadEventInfo, adjustMediaLoadData(mediaLoadData), iOException, z);
            }
        }

        @Override
        public final void N(int i, ly2.b mediaPeriodId) {
            if (updateMediaPeriodId(i, mediaPeriodId)) {
                this.drmEventDispatcher.c();
            }
        }

        @Override
        public final void W(int i, ly2.b mediaPeriodId) {
            if (updateMediaPeriodId(i, mediaPeriodId)) {
                this.drmEventDispatcher.b();
            }
        }

        @Override
        public final void a0(int i, ly2.b mediaPeriodId) {
            if (updateMediaPeriodId(i, mediaPeriodId)) {
                this.drmEventDispatcher.a();
            }
        }

        @Override
        public final void f0(int i, ly2.b mediaPeriodId) {
            if (updateMediaPeriodId(i, mediaPeriodId)) {
                this.drmEventDispatcher.f();
            }
        }

        @Override
        public final void y(int i, ly2.b mediaPeriodId, Exception exc) {
            if (updateMediaPeriodId(i, mediaPeriodId)) {
                this.drmEventDispatcher.e(exc);
            }
        }

        @Override
        public final void z(int i, ly2.b mediaPeriodId, xx2 mediaLoadData) {
            if (updateMediaPeriodId(i, mediaPeriodId)) {
                this.mediaEventDispatcher.c(adjustMediaLoadData(mediaLoadData));
            }
        }
    }

    /**
     * One stored child: the source, the caller used in each call made on it, and the listener
     * registered on it.
     */
    public static final class MediaSourceAndListener<T> {
        public final ly2 mediaSource;
        public final ly2.c caller;
        public final ForwardingMediaSource<T>.ForwardingEventListener forwarder;

        public MediaSourceAndListener(ly2 mediaSource, bb0 caller, ForwardingMediaSource.ForwardingEventListener forwarder) {
            this.mediaSource = mediaSource;
            this.caller = caller;
            this.forwarder = forwarder;
        }
    }

    /**
     * Calls g on each stored child with that child's own caller; with no child stored nothing is
     * called.
     */
    @Override
    public final void m() {
        for (MediaSourceAndListener<T> mediaSourceAndListener : this.enabledChildren.values()) {
            mediaSourceAndListener.mediaSource.g(mediaSourceAndListener.caller);
        }
    }

    /**
     * Same walk as m, calling l instead.
     */
    @Override
    public final void n() {
        for (MediaSourceAndListener<T> mediaSourceAndListener : this.enabledChildren.values()) {
            mediaSourceAndListener.mediaSource.l(mediaSourceAndListener.caller);
        }
    }

    public final void prepareChildSource(ly2 childSource) {
        HashMap<T, MediaSourceAndListener<T>> hashMap = this.enabledChildren;
        // Every child is stored under the null key, so a second call finds that key taken; al7.i
        // receives whether it is still free.
        al7.i(!hashMap.containsKey(null));
        // The caller and listener are created once, so the same objects are stored in the map and
        // handed to the child.
        bb0 caller = new bb0(this);
        ForwardingEventListener forwardingEventListener = new ForwardingEventListener();
        hashMap.put(null, new MediaSourceAndListener<>(childSource, caller, forwardingEventListener));
        Handler handler = this.handler;
        Objects.requireNonNull(handler);
        // Both channels use the same listener and handler, so media and DRM events from the child
        // reach the matching dispatchers.
        childSource.a(handler, forwardingEventListener);
        Handler handler2 = this.handler;
        Objects.requireNonNull(handler2);
        childSource.d(handler2, forwardingEventListener);
        or5 listener = this.transferListener;
        sx3 playerId = this.g;
        al7.l(playerId);
        childSource.e(caller, listener, playerId);
        // After e, g is also called with the caller, but only while b_3 is empty.
        if (this.b_3.isEmpty()) {
            childSource.g(caller);
        }
    }
}
