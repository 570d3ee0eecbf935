/*
 * Pauses all downloads: posts a DownloadEvent with code 4, pauses them in LocalDataRepository,
 * then on the main thread sets each adapter item's status to 4, refreshes its row, and swaps the
 * start/pause button for the clear button.
 */
package unnamed

import android.view.View
import com.metasteam.cn.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class PauseAllDownloadTask (
    private val fragment: DownloadingTaskFragment
){
    suspend fun run(){
        EventBus.getDefault().post(DownloadEvent(4, ""))
        LocalDataRepository.pauseAllDownloadVideo()
        withContext(Dispatchers.Main) {
            fragment.mAdapter.items.forEach {
                it.video.status = 4
                fragment.mAdapter.notifyItemChanged(fragment.mAdapter.indexOfItem(it))
            }
            fragment.hideLoadingDialog()
            AppUtils.showToastResourceShort(R.string.pause_download)
            fragment.binding.startOrPauseBtn.visibility = View.GONE
            fragment.binding.clearBtn.visibility = View.VISIBLE
        }
    }
}
