/*
 * Binder interface through which a native ad event is delivered as NativeAdEventData.
 */
package unnamed;

import android.os.IInterface;

public interface INativeAdListener extends IInterface {
   void onAdEvent(NativeAdEventData event);
}
