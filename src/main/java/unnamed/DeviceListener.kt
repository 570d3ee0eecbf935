package unnamed

import android.os.Handler
import android.os.Looper
import com.studio.framework.widget.HdPlayPopup
import org.fourthline.cling.model.meta.Device

/** Keeps the device list of a cast popup in step with the devices found (on the main thread). */
class DeviceListener(val popup: HdPlayPopup) {
    private val main = Handler(Looper.getMainLooper())

    fun addDevice(device: Device<*, *, *>) {
        runOnMain {
            val adapter = popup.hdAdapter ?: return@runOnMain
            if (!adapter.data.contains(device)) adapter.addData(device)
        }
    }

    fun removeDevice(device: Device<*, *, *>) {
        runOnMain {
            val adapter = popup.hdAdapter ?: return@runOnMain
            val index = adapter.data.indexOf(device)
            if (index >= 0) {
                if (adapter.selectedPosition == index) adapter.selectedPosition = -1
                adapter.removeAt(index)
            }
        }
    }

    private fun runOnMain(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) action() else main.post(action)
    }
}
