package unnamed

import com.lxj.xpopup.interfaces.OnInputConfirmListener

/**
 * Confirm of the ID-card input popup (restore coins): the entered code is sent as a device sync,
 * which restores that device's coins and VIP to this one.
 */
class IdCardInputListener(private val fragment: MineFragment, private val type: Int) : OnInputConfirmListener {
    override fun onConfirm(text: String?) {
        DeviceSyncCoroutine(fragment, text ?: "").run()
    }
}
