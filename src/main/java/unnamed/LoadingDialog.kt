package unnamed

import android.app.Activity
import android.app.Dialog
import com.studio.framework.databinding.LayoutDialogLoadingBinding

/**
 * The loading dialog (layout_dialog_loading) that BaseActivity and BaseActivity2 show over their
 * content: a message under an animation.
 */
class LoadingDialog(private val activity: Activity) {
    private var dialog: Dialog? = null
    private var binding: LayoutDialogLoadingBinding? = null

    fun show(message: String, cancelable: Boolean) {
        val b = binding ?: LayoutDialogLoadingBinding.inflate(activity.layoutInflater).also { binding = it }
        val d = dialog ?: Dialog(activity).also {
            it.setContentView(b.root)
            dialog = it
        }
        b.showMessage.text = message
        d.setCancelable(cancelable)
        if (!d.isShowing) {
            d.show()
        }
    }

    fun hide() {
        dialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /** Hides the dialog and drops it, so the next show builds a new one. */
    fun reset() {
        hide()
        dialog = null
        binding = null
    }
}
