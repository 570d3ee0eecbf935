package unnamed

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Confirm of the clear-download dialog (DownloadItemActions.onStart): deletes the item's task. */
class ClearConfirmListener(val item: DownloadItem, val fragment: DownloadingTaskFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.showLoading()
        fragment.lifecycleScope.launch(Dispatchers.IO) { DownloadItemActions(fragment).deleteTask(item) }
    }
}
