/*
 * Shows a short add_download_task toast naming dVideo.indexName, or media.title when indexName is
 * null.
 */
package unnamed

import com.metasteam.cn.R

suspend fun showWebMediaAddedToast(dVideo: DownloadVideo, media: Media) {
    val str = String.format(AppContextHolder.context.getString(R.string.add_download_task), dVideo.indexName ?: media.title)
    AppUtils.showToastShort(str)
}
