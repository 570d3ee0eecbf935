package unnamed

import android.content.DialogInterface

/** "Insert ID card" button of the restore-coins dialog: asks for the ID card code. */
class IdCardClickListener(private val fragment: MineFragment, private val type: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.shownIdCardDialog()
    }
}
