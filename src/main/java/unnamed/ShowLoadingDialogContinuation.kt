package unnamed

class ShowLoadingDialogContinuation(private val fragment: LazyBindingFragment<*>, private val message: String, private val cancelable: Boolean) {

    // Forwards the loading dialog request to whichever base activity hosts the fragment.
    fun show() {
        val activity = fragment.activity
        if (activity is BaseActivity2) {
            activity.showLoadingDialog(message, cancelable)
        } else if (activity is BaseFragmentActivity) {
            activity.showLoadingDialog(message, cancelable)
        }
    }
}
