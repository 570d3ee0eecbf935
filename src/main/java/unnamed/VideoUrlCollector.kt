/*
 * Takes each MediaItem from the resolving flow and stores its normalized URL on the task when
 * checkUrl accepts it.
 */
package unnamed

import com.studio.framework.worker.DownloadVideoWorker
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class VideoUrlCollector(private val media: MediaItem, private val worker: DownloadVideoWorker, private val task: DownloadTaskCache) : FlowCollector<MediaItem> {
    override suspend fun emit(value: MediaItem) {
        Timber.tag("DownloadWorker").d("handleDownloadTask: 2 ${media.toString()}")
        val seen = ArrayList<String>()
        val entry = IdParser.normalizeUrl(value.url)
        if (worker.checkUrl(entry)) {
            seen.add(entry)
            value.header.toString()
            task.setVideoUrl(entry)
        }
        // Runs for every emitted item, even when checkUrl rejects the URL and no URL is stored.
        worker.startDownloadAfterFullMedia(task)
    }
}
