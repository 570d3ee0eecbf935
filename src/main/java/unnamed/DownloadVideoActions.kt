/*
 * Handles the actions on a downloaded-video list item through the four Callback2 methods, each
 * given the clicked DownloadEntity. onFailure opens the file in DownloadPlayActivity. onStart asks
 * for confirmation and then deletes through deleteDownloadedVideo. onComplete offers to copy the
 * video to the album, merging it first when the URL is m3u8. Loading dialogs are shown before the
 * IO work and hidden again on the main task once the copy result arrives.
 */
package unnamed

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.metasteam.cn.R
import com.studio.framework.activity.DownloadPlayActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**已下载视频的点击操作
 * @param fragment DownloadedVideoFragment
 */
class DownloadVideoActions(
    val fragment: DownloadedVideoFragment
) :
    Callback2<DownloadEntity> {
    /**
     * Intentionally empty: no action is tied to this callback.
     */
    override fun onSuccess(item: DownloadEntity) {

    }

    override fun onFailure(item: DownloadEntity) {
        val context = fragment.requireContext()
        val title = item.video.title
        val url = item.video.downloadUrl
        val coverUrl = item.video.coverUrl
        // The intent carries the title and the local download path as "url" for
        // DownloadPlayActivity.
        val playActivityIntent = Intent(context, DownloadPlayActivity::class.java)
        playActivityIntent.putExtra("title", title)
        playActivityIntent.putExtra("url", url)
        // The coverUrl extra is left out when it is null, so the receiving activity finds no such
        // key rather than a null value.
        if (coverUrl != null) {
            playActivityIntent.putExtra("coverUrl", coverUrl)
        }
        context.startActivity(playActivityIntent)
    }

    override fun onStart(item: DownloadEntity) {
        // The dialog text and the toast both use the title with the episode name in parentheses,
        // for example "Show(EP3)".
        val title = item.video.title + "(${item.video.indexName})"
        val text = String.format(fragment.getString(R.string.clear_download_video_info), title)
        val builder = AlertDialog.Builder(fragment.requireContext(), R.style.dialog_style).setTitle(R.string.clear_download_video).setMessage(text).setCancelable(true)
            .setPositiveButton(
                R.string.confirm
            ) { dialog, which ->
                fragment.launchDialogMain { deleteDownloadedVideo(item, fragment, fragment.videoList.indexOf(item), title) }
            }
            .setNegativeButton(R.string.cancel, DismissClickListener(1))
        builder.show()
    }

    override fun onComplete(item: DownloadEntity) {
        Timber.i("onComplete: url:%s", item.video.downloadUrl)
        // Returns without a dialog if the fragment is no longer attached; the cancel button only
        // dismisses.
        val context = fragment.context ?: return
        val builder = AlertDialog.Builder(context).setTitle(R.string.video_make).setCancelable(true).setNegativeButton(R.string.cancel, DismissClickListener(2))
        // m3u8 downloads get two choices: the positive button merges and copies to the album
        // through copyVideo, and the neutral button hands the item to launchFile.
        if (item.video.downloadUrl.endsWith(".m3u8")) {//m3u8视频
            //是否显示合并转为MP4并复制到相册
            builder.setMessage(fragment.getString(R.string.video_merge_and_copy)).setPositiveButton(R.string.confirm_merge_and_copy) { dialog, which ->
                fragment.launchTaskIo(fragment.taskJobManager) {
                    withContext(Dispatchers.IO) {
                        fragment.showLoadingDialog()
                    }
                    // The path goes through filterFile and startSentinel("videos") before the
                    // copy; the result callback returns to the main task to hide the loader and
                    // show a success or failure toast with the bracketed title.
                    copyVideo(item.video.downloadUrl.filterFile().startSentinel("videos"), fragment) { result ->
                        fragment.launchTaskMain {
                            fragment.hideLoadingDialog()
                            if (result) {
                                AppUtils.showStyledToast("[${item.video.title}]" + context.getString(R.string.copy_album_gallery_success))
                            } else {
                                AppUtils.showStyledToast("[${item.video.title}]" + context.getString(R.string.copy_album_gallery_faie))
                            }
                        }
                    }
                }
            }.setNeutralButton(R.string.confirm_merge) { dialog, which ->
                launchFile(item, fragment)
            }
        } else {//直接复制到相册
            // Other files are checked first: if the path does not exist, a toast is shown and no
            // dialog opens.
            if (!File(item.video.downloadUrl).exists()) {
                AppUtils.showStyledToast(fragment.getString(R.string.file_no_exists))
                return
            }
            builder.setMessage(fragment.getString(R.string.video_copy_sd))
                .setPositiveButton(R.string.confirm_copy_video) { dialog, which ->
                    fragment.launchTaskIo(fragment.taskJobManager) {
                        withContext(Dispatchers.IO) {
                            fragment.showLoadingDialog()
                        }
                        val newFile = item.video.downloadUrl.filterFile()
                        copyFileTo(
                            newFile,
                            fragment
                        ) { result ->
                            fragment.launchTaskMain {
                                fragment.hideLoadingDialog()
                                if (result) {
                                    AppUtils.showStyledToast(
                                        "[${item.video.title}]" + context.getString(
                                            R.string.copy_album_gallery_success
                                        )
                                    )
                                } else {
                                    AppUtils.showStyledToast(
                                        "[${item.video.title}]" + context.getString(
                                            R.string.copy_album_gallery_faie
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
        }
        // Both branches fill the same builder, so exactly one dialog is shown.
        builder.show()
    }

}
