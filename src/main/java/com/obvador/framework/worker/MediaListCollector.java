/*
 * Receives each MediaInfo from the flow set up in FullMediaByIndexLambda. When that media's list
 * has an entry at the captured index, it starts a second flow for that one entry. That flow is
 * built by MediaFlows.loadEntry, paired with a NextMediaErrorHandler in a CatchingFlow, and
 * collected into a NextMediaCollector through the same helper FullMediaByIndexLambda uses for its
 * own collection. The suspend marker is passed back as is, so the caller can suspend.
 */
package com.obvador.framework.worker;

import androidx.lifecycle._u6e2u6e3u6e3u6e4;
import androidx.work.impl.background.systemalarm._u6dfu6e1u6e1u6e0u6e0;

import com.android.cast.dlna.dmc._u6dfu6e4u6dfu6e0u6e8;
import com.bumptech.glide.load.data._u6e3u6e2u6e3u6e5;
import com.facebook.stetho.server.http._u6dfu6dfu6e5u6e3u6e3;
import com.obvador.framework.databinding.MediaFlows;
import com.google.ads.mediation._u6e8u6e5u6e5u6e5;
import com.google.android.gms.ads.nativead._u6dfu6e0u6e8u6e2u6e6;
import com.google.android.gms.gcm._u6dfu6dfu6e8u6dfu6e1;
import com.google.android.gms.internal.ads.u6e5u6e0u6dfu6e2;
import com.google.android.material.chip.u6e6u6dfu6e8u6e1;
import com.google.android.material.circularreveal.cardview._u6dfu6e0u6e1u6e7u6e5;
import com.google.android.material.circularreveal.cardview._u6dfu6e0u6e8u6e0u6e2;
import com.google.android.material.circularreveal.coordinatorlayout.u6e6u6e6u6e2u6e5;
import com.jeffmony.downloader.common._u6dfu6e7u6e0u6e1u6df;
import com.just.agentweb._u6dfu6e0u6e8u6e8u6e0;
import com.just.agentweb._u6e2u6e2u6e4u6e1;
import com.lxj.xpopup.impl._u6dfu6e5u6dfu6e5u6e3;
import com.sunfusheng.marqueeview._u6dfu6e7u6e0u6e0u6e2;
import com.youth.banner.itemdecoration.u6e5u6e7u6e1u6e0;
import com.youth.banner.listener._u6e8u6e2u6e6u6e2;

import java.util.List;

import org.greenrobot.greendao.database.u6e6u6e0u6e6u6e5;

import timber.log.Timber;

import tv.danmaku.ijk.media.player.exceptions._u6dfu6e2u6e4u6e1u6e8;

import unnamed.CatchingFlow;
import unnamed.Collector;
import unnamed.DataFlow;
import unnamed.DownloadItem;
import unnamed.MediaEntry;
import unnamed.MediaInfo;
import unnamed.MediaLoader;
import unnamed.ResumeCallback;
import unnamed.ValueRef;

public final class MediaListCollector<T> implements Collector {
   /**
    * Holder created by FullMediaByIndexLambda with a starting MediaInfo and passed in here.
    */
   public final ValueRef<MediaInfo> val$mediaRef;
   public final int val$index;
   public final MetaVideoDownloadListenerWorker val$worker;
   public final DownloadItem val$item;
   public final MediaInfo val$media;

   public MediaListCollector(ValueRef<MediaInfo> mediaRef, int index, MetaVideoDownloadListenerWorker worker, DownloadItem item, MediaInfo media) {
      this.val$mediaRef = mediaRef;
      this.val$index = index;
      this.val$worker = worker;
      this.val$item = item;
      this.val$media = media;
   }

   @Override
   public final Object emit(Object value, ResumeCallback callback) {
      MediaInfo media = (MediaInfo) value;
      // Stores the received media before anything else; every later read in this method goes
      // through the holder that the same helper returns, not through the local.
      _u6dfu6dfu6e8u6dfu6e1._ۣۣ۟ۧۨ(this).value = media;
      Timber.Forest forest = u6e6u6e0u6e6u6e5._ۨۨۦ();
      _u6dfu6e0u6e8u6e0u6e2._۟ۦ۟ۢۧ(_u6dfu6e4u6dfu6e0u6e8._۠ۡۨۥ(_u6dfu6e0u6e8u6e2u6e6._ۨ۟ۡ۟()), _u6dfu6e2u6e4u6e1u6e8._۟ۤۨۡۤ());
      _u6dfu6e7u6e0u6e0u6e2.ۥۨۥ۟(forest);
      Object next;
      // A null list means there is nothing to load, so control skips to returning the unit value.
      if (_u6e2u6e3u6e3u6e4._ۣ۟ۢۤۧ((MediaInfo) u6e5u6e0u6dfu6e2._ۣۣۤۡ(_u6dfu6dfu6e8u6dfu6e1._ۣۣ۟ۧۨ(this))) != null) {
         // Example: with index 2, a list of three entries goes on to load, while a list of two
         // returns the unit value at once.
         int index = _u6dfu6e0u6e1u6e7u6e5._۟ۧ۟ۨۤ(this);
         List list = _u6e2u6e3u6e3u6e4._ۣ۟ۢۤۧ((MediaInfo) u6e5u6e0u6dfu6e2._ۣۣۤۡ(_u6dfu6dfu6e8u6dfu6e1._ۣۣ۟ۧۨ(this)));
         _u6dfu6e5u6dfu6e5u6e3._۟۟ۦۧۧ(list);
         // Only continues when the media lists an entry at this index
         if (index < _u6dfu6dfu6e5u6e3u6e3._ۣۣ(list)) {
            MediaLoader.Builder builder = _u6dfu6e7u6e0u6e1u6df.ۥۣۤۦ(u6e6u6dfu6e8u6e1._ۣ۠۟۟(),
                    _u6e8u6e2u6e6u6e2._۟ۡۡ۠ۨ((MediaInfo) u6e5u6e0u6dfu6e2._ۣۣۤۡ(_u6dfu6dfu6e8u6dfu6e1._ۣۣ۟ۧۨ(this))));
            List entries = _u6e2u6e3u6e3u6e4._ۣ۟ۢۤۧ((MediaInfo) u6e5u6e0u6dfu6e2._ۣۣۤۡ(_u6dfu6dfu6e8u6dfu6e1._ۣۣ۟ۧۨ(this)));
            _u6dfu6e5u6dfu6e5u6e3._۟۟ۦۧۧ(entries);
            // The entry passed in is taken from the list at the index read through the same helper
            // as the bounds check.
            DataFlow flow = MediaFlows.loadEntry(builder,
                    (MediaEntry) _u6dfu6e1u6e1u6e0u6e0._۟ۦۨۥۧ(entries, _u6dfu6e0u6e1u6e7u6e5._۟ۧ۟ۨۤ(this)), null,
                    2, null);
            // Given a null completion, like the handler in FullMediaByIndexLambda.
            NextMediaErrorHandler handler = new NextMediaErrorHandler(null);
            next = _u6e8u6e5u6e5u6e5._۟۟ۧۤۥ(new CatchingFlow(flow, handler),
                    new NextMediaCollector<>(_u6dfu6e0u6e8u6e8u6e0._ۨۨۢ۠(this), _u6e2u6e2u6e4u6e1._ۢ۠ۦۥ(this),
                    u6e6u6e6u6e2u6e5._۟ۢۨ۟ۥ(this)), callback);
            // Returning the marker as is lets the caller suspend; otherwise the inner collection
            // has finished and the unit value is returned.
            if (next == u6e5u6e7u6e1u6e0.ۦ۟ۥ()) {
               return next;
            }
            return _u6e3u6e2u6e3u6e5._ۨۧۥ();
         }
      }
      // Reached when the list is null or too short for the index.
      next = _u6e3u6e2u6e3u6e5._ۨۧۥ();
      return next;
   }
}
