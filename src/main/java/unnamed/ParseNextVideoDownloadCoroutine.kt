/*
 * Resolves a download URL for one cached task. It decodes the task's video JSON, picks the stored
 * media item and asks the video's source for a media flow. VideoUrlCollector receives every item
 * the flow emits, while flow errors and any thrown exception set the task status to -2.
 */
package unnamed

import com.studio.framework.worker.DownloadVideoWorker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import timber.log.Timber

internal suspend fun DownloadVideoWorker.parseNextVideoDownload(task: DownloadTaskCache) {
    try {
        val video = com.google.gson.Gson().fromJson(task.videoJson, Video::class.java)
        // Throws if the task key has no list or the position is out of range; the outer catch then
        // sets status -2.
        val tempMedia = tasks[task.taskKey]!![task.downloadMediaPosition.toInt()]
        // A failed lookup counts as not loading.
        val isShowLoading = try {
            activeTasks.containsKey(task.taskKey) && activeTasks[task.taskKey]!!
        } catch (e: Exception) {
            false
        }
        val task2: Flow<MediaItem>
        // isStrict holds only when the source is neither 2 nor in the shorts source list.
        val isStrict = video.source != 2L && ActionTracker.getShortsSourceList().contains(video.source).not()
        var media = tempMedia
        // An item whose URL already has this loopback prefix is not resolved again: the task gets
        // status -2 and the function returns before any flow is built.
        if (!tempMedia.url.isNullOrBlank() && tempMedia.url.startsWith("http://127.0.0.1:8089/")) {
            Timber.tag("DownloadWorker").d("handleDownloadTask: best tempMedia.url.toString() ")
            media.url
            updateTaskStatus(task, -2)

            return
        }

        // Only a strict source whose task is not flagged in activeTasks goes through resolveMedia;
        // every other case uses fullMedia.
        if (isShowLoading.not() && isStrict) {
            Timber.tag("DownloadWorker").d("handleDownloadTask: first $isShowLoading")
            task2 = ActionTracker.getSource(video.source).resolveMedia(media, null)!!.filterNotNull()
        } else {
            // A strict source gets the item with an empty URL, and any other source gets an
            // unchanged copy.
            if (isStrict) {
                media = media.copy(url = "")
            } else {
                media = media.copy()
            }
            Timber.tag("DownloadWorker").d("handleDownloadTask: second ${media.toString()} $isShowLoading")
            task2 = ActionTracker.getSource(video.source).fullMedia(media, null)!!.filterNotNull()
        }
        // catch covers only upstream errors, so an exception thrown inside the collector reaches
        // the outer catch instead.
        task2.catch { e -> ParseNextVideoErrorHandler(task, this@parseNextVideoDownload)(this, e) }.collect(VideoUrlCollector(tempMedia, this@parseNextVideoDownload, task))
    } catch (e: Exception) {
        Timber.tag("DownloadWorker").e("No URL found for video")
        updateTaskStatus(task, -2)
    }
}
