// Stand-in for the DLNA casting library's service (com.android.cast.dlna.dmc), which is not served
// here: a bindable Service whose binder is the AndroidUpnpService with one shared registry. No
// network search runs, so the registry lists only devices a test adds.
package com.android.cast.dlna.dmc;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import org.fourthline.cling.android.AndroidUpnpService;
import org.fourthline.cling.registry.Registry;

public class DLNACastService extends Service {
    public static final Registry REGISTRY = new Registry();

    public final class LocalBinder extends Binder implements AndroidUpnpService {
        @Override
        public Registry getRegistry() {
            return REGISTRY;
        }
    }

    private final LocalBinder binder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
