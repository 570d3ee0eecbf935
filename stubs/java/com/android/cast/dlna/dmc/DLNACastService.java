// Stand-in for the DLNA casting library's service (com.android.cast.dlna.dmc), which is not served
// here: a bindable Service whose binder is the AndroidUpnpService with one shared registry. No
// network search runs, so the registry lists only devices a test adds; its control point reaches
// the stand-in renderers (stubs.devices.StubRenderer).
package com.android.cast.dlna.dmc;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import org.fourthline.cling.android.AndroidUpnpService;
import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.registry.Registry;

public class DLNACastService extends Service {
    public static final Registry REGISTRY = new Registry();
    public static final ControlPoint CONTROL_POINT = new ControlPoint();

    public final class LocalBinder extends Binder implements AndroidUpnpService {
        @Override
        public Registry getRegistry() {
            return REGISTRY;
        }

        @Override
        public ControlPoint getControlPoint() {
            return CONTROL_POINT;
        }
    }

    private final LocalBinder binder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
