/*
 * Binder proxy bound to a fixed interface descriptor that adds no calls of its own.
 */
package unnamed;

import android.os.IBinder;

public final class GassServiceProxy extends BaseProxy {
    public GassServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.gass.internal.IGassService", 0);
    }
}
