package unnamed

import android.content.DialogInterface

/** Dialog button that goes on with the action the dialog was shown before. */
class ConfirmActionListener(private val action: () -> Unit, val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        action()
    }
}
