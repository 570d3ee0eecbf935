package unnamed

import org.fourthline.cling.model.meta.Device
import org.fourthline.cling.support.model.TransportState

/** Told what happens to a cast (DlnaHelper's controller): devices found or lost, the renderer's transport state, a stop, a reset. */
interface DlnaListener {
    fun onDeviceAdded(device: Device<*, *, *>)
    fun onDeviceRemoved(device: Device<*, *, *>)
    fun onTransportState(transportState: TransportState?)
    fun onStopped()
    fun onReset()
}
