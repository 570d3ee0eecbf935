/*
 * Deletes a downloaded video's stored record by its key and refreshes the storage size display,
 * then switches to the main thread to hide the loading dialog, remove the row from the list and
 * adapter, and show a toast with the deleted name.
 */
package unnamed

import com.metasteam.cn.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 *删除已下载的视频并更新列表
 * @param item DownloadEntity
 * @param fragment DownloadedVideoFragment
 * @param position Int
 * @param name String
 */
suspend fun deleteDownloadedVideo(
    item: DownloadEntity,
    fragment: DownloadedVideoFragment,
    position: Int,
    name: String
) {
    LocalDataRepository.deleteDownloadVideoByKey(item.video.key)
    fragment.updateStoreSizeUi()

    withContext(Dispatchers.Main) {
        fragment.hideLoadingDialog()
        // The caller passes indexOf, which can be -1; then removeAt throws, the error is only
        // logged and the toast still appears.
        try {
            fragment.videoList.removeAt(position)
            fragment.adapter.notifyItemRemoved(position)
        } catch (e: Exception) {
            Timber.w(e)
        }
        AppUtils.showToastShort(fragment.getString(R.string.delete) + name)
    }

}
