package unnamed

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import org.fourthline.cling.android.AndroidUpnpService
import org.fourthline.cling.model.meta.Device

/**
 * The casting (DLNA/UPnP) state shared by the player screens: the bound UPnP service of
 * DLNACastService, and the device listeners of open cast popups, told of devices found or lost.
 */
object DlnaManager {
    @JvmField
    var upnpService: AndroidUpnpService? = null

    @JvmField
    val deviceListeners = ArrayList<DeviceListener>()

    /** Binds and unbinds DLNACastService: its binder is the UPnP service. */
    @JvmField
    val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            upnpService = service as? AndroidUpnpService
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            upnpService = null
        }
    }

    fun onDeviceAdded(device: Device<*, *, *>) {
        ArrayList(deviceListeners).forEach { it.addDevice(device) }
    }

    fun onDeviceRemoved(device: Device<*, *, *>) {
        ArrayList(deviceListeners).forEach { it.removeDevice(device) }
    }
}
