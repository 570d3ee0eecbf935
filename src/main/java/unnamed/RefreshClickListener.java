package unnamed;

import android.view.View;

import com.studio.framework.widget.HdPlayPopup;

import org.fourthline.cling.android.AndroidUpnpService;
import org.fourthline.cling.model.meta.Device;

/** The refresh button of the cast popup (kind 4): lists again the devices the UPnP service knows. */
public final class RefreshClickListener implements View.OnClickListener {
    public final HdPlayPopup popup;
    public final int kind;

    public RefreshClickListener(HdPlayPopup popup, int kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        popup.hdAdapter.selectedPosition = -1;
        popup.hdAdapter.setList(new java.util.ArrayList<>());
        AndroidUpnpService service = DlnaManager.upnpService;
        if (service != null && service.getRegistry() != null) {
            for (Device device : service.getRegistry().getDevices()) {
                popup.deviceListener.addDevice(device);
            }
        }
    }
}
