/*
 * Holds one boolean flag created once when the class loads; zza() unboxes its current value on
 * each call.
 */
package unnamed;

import android.net.Uri;

public final class gdb implements adb {
    public static final vwa a;

    static {
        Uri uri = nwa.a("com.google.android.gms.measurement");
        a = new dxa(null, uri, "", "", true, false, true, false, null).a("measurement.fix_engagement_on_reset_analytics_data", true);
    }

    @Override
    public final boolean zza() {
        return (Boolean) a.a();
    }
}
