/*
 * Overrides the availability check. When the forceAvailable flag is set, 0 is returned without
 * asking the base class; otherwise the base class result is passed through.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;

@TargetApi(30)
public final class GoogleServicesAvailability extends GoogleApiAvailabilityBase {
   @Override
   public final int getAvailabilityCode(Context context) {
      FeatureFlag flag = FeatureFlags2.forceAvailable;
      if (!((Boolean)FlagProvider.instance.flags.get(flag)).booleanValue()) {
         return super.getAvailabilityCode(context);
      } else {
         return 0;
      }
   }
}
