/*
 * Holds a scheduler, a set of listeners, a container and a context. a() wraps this instance in an
 * lj9 and returns whatever scheduler.M gives for it, and zza reports the fixed value 22.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.util.Set;

public final class ViewContainerFactory implements vl9 {
   public final r8a scheduler;
   public final Set listeners;
   public final ViewGroup container;
   public final Context context;

   public ViewContainerFactory(a68 scheduler, ViewGroup container, Context context, Set listeners) {
      this.scheduler = scheduler;
      this.listeners = listeners;
      this.container = container;
      this.context = context;
   }

   @Override
   public final dm2 a() {
      lj9 provider = new lj9(this);
      return this.scheduler.M(provider);
   }

   @Override
   public final int zza() {
      return 22;
   }
}
