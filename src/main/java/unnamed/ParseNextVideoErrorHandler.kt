/*
 * Serves as the flow's catch handler in parseNextVideoDownload, logging the cause and setting the
 * task status to -2.
 */
package unnamed

import com.studio.framework.worker.DownloadVideoWorker
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class ParseNextVideoErrorHandler(private val task: DownloadTaskCache, private val worker: DownloadVideoWorker) {
    suspend operator fun invoke(collector: FlowCollector<MediaItem>, cause: Throwable) {
        Timber.d("handleDownloadTask:  error ${cause}")
        worker.updateTaskStatus(task, -2)
    }
}
