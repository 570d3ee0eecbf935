/*
 * Static helpers for reading a remote service from a parcel's binder, joining strings, logging an
 * error with a prefix, and iterating over service providers.
 */
package unnamed;

import android.os.Parcel;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public final class ServiceHelper {
    public static RemoteService readBinder(Parcel parcel) {
        RemoteService service = RemoteService.Stub.asInterface(parcel.readStrongBinder());
        // The parcel is recycled right after the binder is read, so the caller must not use it
        // afterward.
        parcel.recycle();
        return service;
    }

    public static String concatStrings(String first, String second) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        return sb.toString();
    }

    public static void logWithPrefix(String value, String prefix, String tag) {
        // String.valueOf turns a null value into the text null instead of failing.
        AdLog.error(tag, prefix.concat(String.valueOf(value)));
    }

    public static Iterator loadServices() {
        try {
            // Yields exactly one DefaultServiceProvider. A failure while building it is rethrown
            // as ServiceConfigurationError, keeping the cause.
            return Arrays.asList(new ServiceProvider[]{new DefaultServiceProvider()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    // Intentionally empty.
    public static void initialize() {}
}
