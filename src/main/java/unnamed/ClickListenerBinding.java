/*
 * Holds two untyped values that each callback casts to its own expected types, so an instance only
 * makes sense for the callback its constructor arguments were chosen for. b and invoke forward to
 * an s9 listener, while c starts a background download job.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import java.util.List;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import timber.log.Timber;

public final class ClickListenerBinding implements lm2.b, lm2.a_2, dr3 {
   public final Object first;
   public final Object second;

   public ClickListenerBinding(Object first, Object second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final void b(Object listener, ji1 flags) {
      vp0 collector = (vp0) this.first;
      qx3 player = (qx3) this.second;
      ((s9) listener).Q(player, new s9.b(flags, collector.d));
   }

   @Override
   public final void c(int code, String message) {
      SearchWebFragment fragment = (SearchWebFragment) this.first;
      List medias = (List) this.second;
      Timber.Forest.getClass();
      // The job runs on the Default dispatcher inside the fragment's lifecycle scope, so it is
      // cancelled when that lifecycle ends.
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new WebDownloadJob(code, medias, fragment, null));
   }

   @Override
   public final void invoke(Object listener) {
      s9.a_2 eventTime = (s9.a_2) this.first;
      String value = (String) this.second;
      ((s9) listener).d(eventTime, value);
   }
}
