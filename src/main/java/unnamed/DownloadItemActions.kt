/*
 * Connects the download list's item callbacks to user actions on a DownloadingTaskFragment:
 * onStart asks for confirmation before clearing a task, and onSuccess pauses or starts a task.
 * Pausing, starting and deleteTask each choose a route based on AppConfig.mStartedDownloadWorker.
 * When it is set, they post a DownloadEvent on EventBus to the running worker; otherwise they
 * change LocalDataRepository directly. Each path ends on the main thread by updating the adapter
 * and hiding the loading indicator.
 */
package unnamed

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.metasteam.cn.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class DownloadItemActions(val fragment: DownloadingTaskFragment) : Callback2<DownloadItem> {

    override fun onStart(item: DownloadItem) {
        // Names the video as its title followed by the index name in brackets, e.g. "Intro[1]".
        val name = item.video.title + "[" + item.video.indexName + "]"
        val title = String.format(fragment.getString(R.string.clear_download_video_info), name)
        val builder = AlertDialog.Builder(fragment.requireContext(), R.style.dialog_style)

        builder.setTitle(R.string.clear_download_video)
        builder.setMessage(title)
        builder.setCancelable(true)

        // Clearing is handed to ClearConfirmListener only when the user confirms.
        builder.setPositiveButton(R.string.confirm, ClearConfirmListener(item, fragment))

        builder.setNegativeButton(R.string.cancel, DismissClickListener(5))
        builder.show()
    }

    override fun onComplete(item: DownloadItem) {

    }

    override fun onSuccess(item: DownloadItem) {
        fragment.showLoading()
        // Runs on IO so repository writes and work scheduling stay off the main thread; each UI
        // change is relaunched on the lifecycle scope's main dispatcher.
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            val name = item.video.title + "[" + item.video.indexName + "]"
            val position = fragment.mAdapter.indexOf(item)
            when (item.video.status) {
                // A status of 0 or -1 with a running worker is a pause: event code 2 is posted and
                // the row shows status 4. Without a worker, the task is set to -1 and the worker
                // is enqueued.
                0, -1 -> {
                    if (AppConfig.mStartedDownloadWorker) {
                        EventBus.getDefault().post(DownloadEvent(2, item.video.key))
                        fragment.lifecycleScope.launch {
                            ToastUtils.showToastShort("【${StringUtils.shorten(name)}】${fragment.getString(R.string.pause_tips)}")
                            fragment.mAdapter.items[position].video.status = 4
                            fragment.mAdapter.notifyItemChanged(position)
                            fragment.hideLoading()
                        }
                    } else {
                        LocalDataRepository.updateMetaDownloadTaskStatus(item.video.key, -1)
                        WorkScheduler.enqueueDownloadVideo(fragment.requireContext())
                        fragment.lifecycleScope.launch {
                            ToastUtils.showToastShort("【${StringUtils.shorten(name)}】${fragment.getString(R.string.start_tips)}")
                            fragment.mAdapter.items[position].video.status = -1
                            fragment.mAdapter.notifyItemChanged(position)
                            fragment.hideLoading()
                        }
                    }
                }
                else -> {
                    if (AppConfig.mStartedDownloadWorker) {
                        EventBus.getDefault().post(DownloadEvent(2, item.video.key))
                    } else {
                        LocalDataRepository.updateMetaDownloadTaskStatus(item.video.key, -1)
                        WorkScheduler.enqueueDownloadVideo(fragment.requireContext())
                    }
                    fragment.lifecycleScope.launch {
                        ToastUtils.showToastShort("【${StringUtils.shorten(name)}】${fragment.getString(R.string.start_tips)}")
                        fragment.mAdapter.items[position].video.status = -1
                        fragment.mAdapter.notifyItemChanged(position)
                        fragment.hideLoading()
                    }
                }
            }
        }
    }

    override fun onFailure(item: DownloadItem) {

    }

    // Deletes through the running download worker if there is one, else straight from the repository.
    suspend fun deleteTask(item: DownloadItem) {
        if (AppConfig.mStartedDownloadWorker) {
            EventBus.getDefault().post(DownloadEvent(6, item.video.key))
        } else {
            LocalDataRepository.deleteDownloadVideoByKey(item.video.key)
        }
        // Adapter changes and hiding the loading indicator must run on the main thread, so the
        // caller may run this on IO.
        withContext(Dispatchers.Main) {
            fragment.hideLoading()
            fragment.mAdapter.removeItem(item)
        }
    }

}
