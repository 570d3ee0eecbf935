package unnamed

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/** Asks message with OK / Cancel; onConfirm runs when OK is pressed. */
fun Activity.showConfirm(title: String? = null, message: String, onConfirm: () -> Unit) {
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
        .setNegativeButton(android.R.string.cancel, null)
        .show()
}
