/*
 * Switches to the main thread to hide the fragment's progress and show a short toast.
 */
package unnamed

import com.metasteam.cn.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun videoCopyTask(fragment: DownloadedVideoFragment) {
    withContext(Dispatchers.Main) {
        fragment.dismissProgress(fragment)
        showToastShort(fragment.getString(R.string.copyed_download_dir))
    }
}
