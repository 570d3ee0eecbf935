package unnamed

import android.text.TextUtils
import org.fourthline.cling.controlpoint.ControlPoint
import org.fourthline.cling.model.action.ActionInvocation
import org.fourthline.cling.model.message.UpnpResponse
import org.fourthline.cling.model.meta.Device
import org.fourthline.cling.model.meta.Service
import org.fourthline.cling.model.types.UDAServiceType
import org.fourthline.cling.support.avtransport.callback.Play
import org.fourthline.cling.support.avtransport.callback.SetAVTransportURI
import org.fourthline.cling.support.avtransport.callback.Stop
import org.fourthline.cling.support.model.TransportState
import timber.log.Timber

/**
 * Casting to a renderer over UPnP (the bound service of DlnaManager): a controller posts a URL to
 * the device's AVTransport service (SetAVTransportURI, then Play); stop() stops the renderer of the
 * controller made last.
 */
object DlnaHelper {
    private val AV_TRANSPORT = UDAServiceType("AVTransport")
    private var current: Controller? = null

    fun createController(listener: DlnaListener, device: Device<*, *, *>): Controller =
        Controller(listener, device).also { current = it }

    fun stop() {
        current?.stop()
        current = null
    }

    class Controller(private val listener: DlnaListener, private val device: Device<*, *, *>) {
        private val service: Service<*, *>? get() = device.findService(AV_TRANSPORT)
        private val controlPoint: ControlPoint? get() = DlnaManager.upnpService?.controlPoint

        /** Hands url (titled title) to the renderer and starts it; the listener hears PLAYING. */
        fun post(url: String, title: String) {
            val s = service ?: return
            val cp = controlPoint ?: return
            val metadata = "<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\" " +
                "xmlns:dc=\"http://purl.org/dc/elements/1.1/\"><item><dc:title>" +
                TextUtils.htmlEncode(title) + "</dc:title></item></DIDL-Lite>"
            cp.execute(object : SetAVTransportURI(s, url, metadata) {
                override fun success(invocation: ActionInvocation<out Service<*, *>>?) {
                    cp.execute(object : Play(s) {
                        override fun success(invocation: ActionInvocation<out Service<*, *>>?) {
                            listener.onTransportState(TransportState.PLAYING)
                        }

                        override fun failure(invocation: ActionInvocation<out Service<*, *>>?, operation: UpnpResponse?, defaultMsg: String?) {
                            Timber.e("play: $defaultMsg")
                        }
                    })
                }

                override fun failure(invocation: ActionInvocation<out Service<*, *>>?, operation: UpnpResponse?, defaultMsg: String?) {
                    Timber.e("set url: $defaultMsg")
                }
            })
        }

        fun stop() {
            val s = service ?: return
            val cp = controlPoint ?: return
            cp.execute(object : Stop(s) {
                override fun success(invocation: ActionInvocation<out Service<*, *>>?) {
                    listener.onStopped()
                }

                override fun failure(invocation: ActionInvocation<out Service<*, *>>?, operation: UpnpResponse?, defaultMsg: String?) {
                    Timber.e("stop: $defaultMsg")
                }
            })
        }
    }
}
