/*
 * Handles a download request for one web media item. run takes the item at startIndex, shows an
 * already-added toast on the main thread if its url is a web favourite, and otherwise logs a
 * download click and runs a VIP-gated task on the main thread. That task either opens a buy-VIP
 * dialog or adds the item to downloads.
 */
package unnamed

import androidx.appcompat.app.AlertDialog
import com.metasteam.cn.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Web 下载任务
 */
class WebDownloadJob(val startIndex: Int, val requests: List<MediaItem>, val fragment: AgentWebFragment) {


    /**
     * An index at or past the end of requests does nothing, and a negative index throws from the
     * list lookup.
     */
    suspend fun run() {
        if (startIndex < requests.size) {
            val item = requests[startIndex]
            // Checked on the caller's dispatcher, before any switch to the main thread.
            val isFav = MovieTagRepository.isWebFav(item.url)
            if (isFav) {
                withContext(Dispatchers.Main) {
                    AlreadyAddedToast.show()
                }
            } else {
                val name = AppContextHolder.getContext().getString(R.string.download)
                EventTracker.logActionClick(name)
                withContext(Dispatchers.Main) {
                    VipCheckedDownloadTask(
                        fragment, item
                    ).run()
                }
            }
        }
    }

    class VipCheckedDownloadTask(
        val fragment: AgentWebFragment, val item: MediaItem
    ) {

        fun run() {
            // requireContext throws if the fragment is not attached.
            val ctx = fragment.requireContext()
            val isNeedVip = AppConfig.getIsNeedVip(2)
            // The dialog appears only when VIP is required and the current time is past the
            // expiry. vipTime is multiplied by 1000 to compare with milliseconds, and forever-VIP
            // users use a fixed constant instead.
            if (isNeedVip && System.currentTimeMillis() > (if (AppConfig.isForeverVip()) 7258089599 else AppConfig.vipTime) * 1000L) {
                AlertDialog.Builder(ctx, R.style.dialog_style)
                    .setTitle(R.string.buy_vip)
                    .setMessage(R.string.vip_info)
                    .setCancelable(true)
                    .setPositiveButton(R.string.confirm,
                        VipDialogListener(fragment, 1))
                    .setNegativeButton(R.string.cancel,
                        CancelDialogListener(3))
                    .show()
            } else {
                // No VIP needed or VIP still valid: the item is added to downloads straight away.
                MovieTagRepository.addWebMediaToDownload(ctx, item)
            }
        }
    }

    object AlreadyAddedToast {
        fun show() {
            AppUtils.showStyledToastResource(R.string.do_not_add_again)
        }
    }
}
