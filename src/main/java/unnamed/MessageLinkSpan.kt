package unnamed

import android.text.style.ClickableSpan
import android.view.View

/** A tag inside a system message's text: a tap goes to the message screen's listener. */
class MessageLinkSpan(private val tag: SystemMsgOther, private val provider: SystemMessageItemProvider) : ClickableSpan() {
    override fun onClick(widget: View) {
        provider.listener.onItemClick(tag)
    }
}
