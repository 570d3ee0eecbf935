// Stand-in for a TV on the network (a UPnP/DLNA media renderer): no TV is here. It offers one
// AVTransport service that keeps what a control point sends it: SetAVTransportURI stores the URI and
// its metadata, Play and Stop set the transport state. A test makes it found by adding it to the
// registry of the stand-in casting service (com.android.cast.dlna.dmc.DLNACastService.REGISTRY).
package stubs.devices;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.DeviceDetails;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.types.UDAServiceType;
import org.fourthline.cling.support.model.TransportState;

public class StubRenderer extends Device {
    public static class AVTransportService extends Service {
        public volatile String currentUri;
        public volatile String currentUriMetaData;
        public volatile TransportState transportState = TransportState.STOPPED;

        public AVTransportService() {
            super(new UDAServiceType("AVTransport"));
        }

        /** Answers one call; false for an action this service does not have. */
        public synchronized boolean invoke(ActionInvocation invocation) {
            switch (invocation.getAction().getName()) {
                case "SetAVTransportURI":
                    currentUri = (String) invocation.getInput("CurrentURI");
                    currentUriMetaData = (String) invocation.getInput("CurrentURIMetaData");
                    transportState = TransportState.STOPPED;
                    return true;
                case "Play":
                    if (currentUri == null) return false;
                    transportState = TransportState.PLAYING;
                    return true;
                case "Stop":
                    transportState = TransportState.STOPPED;
                    return true;
                default:
                    return false;
            }
        }
    }

    public final AVTransportService avTransport;

    public StubRenderer(String friendlyName) {
        this(friendlyName, new AVTransportService());
    }

    private StubRenderer(String friendlyName, AVTransportService avTransport) {
        super(new DeviceDetails(friendlyName), avTransport);
        this.avTransport = avTransport;
    }
}
