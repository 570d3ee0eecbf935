/*
 * Shows a short toast with add_download_task formatted with the video's indexName.
 */
package unnamed

import com.metasteam.cn.R

suspend fun showAddDownloadToast(dVideo: DownloadVideo) {
    val str = String.format(AppContextHolder.context.getString(R.string.add_download_task), dVideo.indexName)
    AppUtils.showToastShort(str)
}
