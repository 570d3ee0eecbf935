/*
 * Wraps a Completer for a future of c.a and completes that future either with an exception or with
 * a freshly built c.a.c_2. Both methods mark the completer as attempted before trying. They
 * release its tag, future and cancellationFuture references only when the future accepted the
 * value, so a failed attempt changes nothing but the flag.
 */
package com.obvador.framework.worker;

import androidx.annotation._u6dfu6e2u6e2u6e5u6e8;
import androidx.core.graphics.drawable._u6dfu6e6u6e4u6e6u6e8;
import androidx.startup._u6e1u6e4u6e8u6e7;
import androidx.viewpager2._u6dfu6e7u6e7u6e2u6df;
import androidx.work.c;

import com.google.android.gms.ads.nativead._u6dfu6dfu6e8u6e0u6df;
import com.google.android.material.card._u6e2u6e4u6e7u6e7;
import com.sunfusheng.marqueeview._u6dfu6e7u6e0u6e0u6e2;

import q.rorbin.badgeview._u6e1u6e5u6e4u6e4;

import unnamed.Completer;
import unnamed.CompleterFuture;
import unnamed.CompleterFuture$Delegate;

public final class FutureCompleter {
   public final Completer<c.a> val$completer;

   public FutureCompleter(Completer<c.a> completer) {
      this.val$completer = completer;
   }

   public final void setException(Exception e) {
      Completer completer = _u6e1u6e5u6e4u6e4._ۡۡۢۧ(this);
      // Set before the attempt, so it stays true even when the future is missing or refuses the
      // exception.
      completer.attemptedSetting = true;
      CompleterFuture future = _u6dfu6e7u6e7u6e2u6df._ۣ۟۠۠(completer);
      // Release the completer once the future took the exception
      if (future != null && _u6dfu6dfu6e8u6e0u6df._ۧ۟ۢ۠(future, e)) {
         completer.tag = null;
         completer.future = null;
         completer.cancellationFuture = null;
      }
   }

   public final void setSuccess() {
      Completer completer = _u6e1u6e5u6e4u6e4._ۡۡۢۧ(this);
      c.a.c_2 success = new c.a.c_2();
      // Set before the attempt, so it is recorded even when no future exists.
      completer.attemptedSetting = true;
      CompleterFuture future = _u6dfu6e7u6e7u6e2u6df._ۣ۟۠۠(completer);
      boolean set = false;
      if (future != null) {
         CompleterFuture$Delegate delegate = _u6e1u6e4u6e8u6e7._۟ۡۡ۟۟(future);
         _u6dfu6e7u6e0u6e0u6e2.ۥۨۥ۟(delegate);
         // Only sets the result if no value was set before
         if (_u6dfu6e6u6e4u6e6u6e8._ۧ۟ۨ(_u6dfu6e2u6e2u6e5u6e8._ۧ۟ۧۦ(), delegate, null, success)) {
            _u6e2u6e4u6e7u6e7._ۣ۟ۢۧۨ(delegate);
            set = true;
         }
      }
      // A missing future or an already set value leaves the references in place, so the clearing
      // depends on this flag.
      if (set) {
         completer.tag = null;
         completer.future = null;
         completer.cancellationFuture = null;
      }
   }
}
