/*
 * Builds and shows a cancelable dialog asking whether to continue downloading. Confirm hands the
 * activity to ContinueDownloadListener, and cancel goes to DialogButtonListener with 0.
 */
package unnamed

import androidx.appcompat.app.AlertDialog
import com.metasteam.cn.R
import com.studio.framework.activity.MainActivity

class DownloadResumeDialog(private val activity: MainActivity) {
    fun show() {
        AlertDialog.Builder(activity, R.style.dialog_style).apply {
            setTitle(AppContextHolder.context.getString(R.string.download_task_continue))
            setMessage(AppContextHolder.context.getString(R.string.is_continue_download))
            // Because the dialog is cancelable, the back key can close it without running either
            // button listener.
            setCancelable(true)
            setPositiveButton(R.string.confirm, ContinueDownloadListener(activity))
            setNegativeButton(R.string.cancel, DialogButtonListener(0))
            show()
        }
    }
}
