/*
 * Acts as both a flag-value supplier and a binder converter, with the kind fixed at construction
 * selecting which flag getValue reads. Kinds 3 to 8 each read one setting from the ad-config or
 * client flag holders, and every other kind falls through to the service flags. asInterface turns
 * a binder into an OutOfContextTesterCreatorProxy, and the static openConnection2 opens a plain
 * GET connection.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public final class TypedValueSupplier implements ValueSupplier, BinderConverter {
    public final int kind;

    public TypedValueSupplier(int i) {
        this.kind = i;
    }

    /**
     * Connects before returning, so connection errors surface here as IOException; the connection
     * is left open inside the returned fetcher.
     */
    public static HttpErrorFetcher openConnection2(String str) throws IOException {
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(str).openConnection();
        httpURLConnection.setRequestMethod("GET");
        httpURLConnection.connect();
        return new HttpErrorFetcher(httpURLConnection);
    }

    @Override // unnamed.BinderConverter
    public final Object asInterface(Object obj) {
        OutOfContextTesterCreatorProxy proxy;
        // A null binder yields null.
        if (obj == null) {
            proxy = null;
        } else {
            IInterface localInterface = ((IBinder) obj).queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator");
            // A local interface that is already of the proxy type is reused; otherwise the binder
            // is wrapped in a new proxy.
            proxy = localInterface instanceof OutOfContextTesterCreatorProxy ? (OutOfContextTesterCreatorProxy) localInterface : new OutOfContextTesterCreatorProxy((IBinder) obj);
        }
        return proxy;
    }

    // Each branch reads the flag registry first so that its class is initialized.
    @Override // unnamed.ValueSupplier
    public final Object getValue() {
        switch (this.kind) {
            case 3: {
                List flags = FlagRegistry.FLAGS;
                return ((AdConfigFlags) AdConfigFlagsHolder.INSTANCE.get()).isEnabled();
            }
            case 4: {
                List flags = FlagRegistry.FLAGS;
                return ((ClientFlags) ClientFlagsHolder.INSTANCE.get()).isEnabled();
            }
            case 5: {
                List flags = FlagRegistry.FLAGS;
                return ((AdConfigFlags) AdConfigFlagsHolder.INSTANCE.get()).isLoggingEnabled();
            }
            case 6: {
                List flags = FlagRegistry.FLAGS;
                return ((AdConfigFlags) AdConfigFlagsHolder.INSTANCE.get()).isReportingEnabled();
            }
            case 7: {
                List flags = FlagRegistry.FLAGS;
                // The setting is narrowed to int by the cast before boxing.
                return (int) ((AdConfigFlags) AdConfigFlagsHolder.INSTANCE.get()).getIntervalMillis();
            }
            case 8: {
                List flags = FlagRegistry.FLAGS;
                return ((AdConfigFlags) AdConfigFlagsHolder.INSTANCE.get()).getLimit();
            }
            // Any kind other than 3 to 8, including those below 3, ends up here.
            default: {
                List flags = FlagRegistry.FLAGS;
                return ((ServiceFlags) ServiceFlagsHolder.INSTANCE.get()).getValue();
            }
        }
    }
}
