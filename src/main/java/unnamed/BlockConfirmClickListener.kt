package unnamed

import android.content.DialogInterface

/** Confirm button of the notice dialog (setting title 13): closes the dialog. */
class BlockConfirmClickListener(private val fragment: MineFragment, private val type: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
