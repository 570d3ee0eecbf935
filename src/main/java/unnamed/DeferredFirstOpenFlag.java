/*
 * Exposes one boolean feature flag, created once when the class loads with a default of true,
 * through isEnabled. release does nothing.
 */
package unnamed;

import android.net.Uri;

public final class DeferredFirstOpenFlag implements DeferredFirstOpenFlags {
    public static final FlagValue flag;

    static {
        Uri uri = FlagUris.forPackage("com.google.android.gms.measurement");
        flag = new FlagFactory(null, uri, "", "", true, false, true, false, null).createFlag(
                "measurement.service.deferred_first_open",
                true);
    }

    @Override
    public boolean isEnabled() {
        // Unboxes the stored value, so a null value would throw NullPointerException.
        return (Boolean) flag.get();
    }

    @Override
    public void release() {
    }
}
