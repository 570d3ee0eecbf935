package unnamed

import android.os.Handler
import android.os.Looper

/** Runs one merge on MergeExecutor and reports to callback on the main thread. */
class VideoMergeTask(
    private val merger: VideoMerger?,
    private val callback: MergeCallback,
    private val inputPath: String,
    private val outputPath: String
) : Runnable {
    override fun run() {
        val handler = Handler(Looper.getMainLooper())
        try {
            (merger ?: VideoMerger()).merge(inputPath, outputPath)
            handler.post { callback.onSuccess() }
        } catch (e: Exception) {
            handler.post { callback.onFailure(e) }
        }
    }
}
