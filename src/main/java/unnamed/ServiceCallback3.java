/*
 * Binder-style callback interface that receives status strings and typed messages carrying a
 * Bundle of extras.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface ServiceCallback3 extends IInterface {
   void onStatus(String status);

   void onMessage(String type, String message, Bundle extras);
}
