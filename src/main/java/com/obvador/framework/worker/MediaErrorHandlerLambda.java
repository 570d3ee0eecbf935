/*
 * Three-argument suspendable callback that FullMediaByIndexLambda pairs with its flow in a
 * CatchingFlow. Each invoke builds a new instance bound to the given completion and runs it
 * through a helper with the unit value. invokeSuspend does all its work in one pass without
 * suspending and always returns the unit value.
 */
package com.obvador.framework.worker;

import androidx.versionedparcelable._u6dfu6e7u6e2u6e0;

import com.bumptech.glide.load.data._u6e3u6e2u6e3u6e5;
import com.facebook.shimmer._u6e1u6e6u6e6u6e8;
import com.facebook.stetho.common._u6e7u6e7u6e1u6e4;
import com.facebook.stetho.inspector.jsonrpc.protocol._u6dfu6e4u6e2u6e7u6e3;
import com.facebook.stetho.inspector.screencast._u6e8u6dfu6e8u6e0;
import com.google.android.material.slider.u6e5u6e3u6e7;
import com.mancj.materialsearchbar._u6e1u6dfu6e8u6e2;
import com.sunfusheng.marqueeview._u6dfu6e7u6e0u6e0u6e2;
import com.youth.banner.itemdecoration.u6e5u6e7u6e1u6e0;

import org.greenrobot.greendao.database.u6e6u6e0u6e6u6e5;

import unnamed.CoroutineDebugInfo;
import unnamed.CoroutineLambda;
import unnamed.DownloadItem;
import unnamed.ResumeCallback;
import unnamed.TernaryFunction;
import unnamed.UnitValue;

@CoroutineDebugInfo(c = "com.obvador.framework.worker.MetaVideoDownloadListenerWorker$fullMediaByIndex$1$1", f = "MetaVideoDownloadListenerWorker.kt", l = {}, m = "invokeSuspend")
public final class MediaErrorHandlerLambda extends CoroutineLambda implements TernaryFunction {
   public final MetaVideoDownloadListenerWorker val$worker;
   public final DownloadItem val$item;

   // The collector and error arguments are not passed on; only the completion and two values read
   // from this reach the new instance.
   @Override
   public final Object invoke(Object collector, Object error, Object completion) {
      ResumeCallback callback = (ResumeCallback) completion;
      MediaErrorHandlerLambda lambda = new MediaErrorHandlerLambda(u6e5u6e3u6e7._۟ۥۦ۠ۥ(this), _u6e8u6dfu6e8u6e0._۟۠ۥۤۨ(this), callback);
      UnitValue unit = _u6e3u6e2u6e3u6e5._ۨۧۥ();
      _u6e1u6e6u6e6u6e8._ۣۡۦۦ(lambda, unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The marker is fetched but its result is not used, since no step here can suspend.
      u6e5u6e7u6e1u6e0.ۦ۟ۥ();
      _u6dfu6e7u6e2u6e0._۟ۧۧۢۨ(result);
      _u6dfu6e7u6e0u6e0u6e2.ۥۨۥ۟(u6e6u6e0u6e6u6e5._ۨۨۦ());
      // Uses the same two helpers that FullMediaByIndexLambda calls to get its HashMap and its
      // key, and passes both results to a third helper.
      _u6dfu6e4u6e2u6e7u6e3._۟ۡۧۢۢ(_u6e1u6dfu6e8u6e2._ۢ۠۟ۢ(u6e5u6e3u6e7._۟ۥۦ۠ۥ(this)), _u6e7u6e7u6e1u6e4._ۣ۟ۡۦۨ(_u6e8u6dfu6e8u6e0._۟۠ۥۤۨ(this)));
      return _u6e3u6e2u6e3u6e5._ۨۧۥ();
   }

   // The 3 given to super matches the three arguments of invoke.
   public MediaErrorHandlerLambda(MetaVideoDownloadListenerWorker worker, DownloadItem item, ResumeCallback<? super MediaErrorHandlerLambda> completion) {
      super(3, (ResumeCallback) completion);
      this.val$worker = worker;
      this.val$item = item;
   }
}
