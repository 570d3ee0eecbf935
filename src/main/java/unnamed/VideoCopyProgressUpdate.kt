/*
 * Shows video copy progress on a DownloadedVideoFragment by building a label from the fragment's
 * copying_video string and ": ", then appending the progress number and '%'.
 */
package unnamed

import com.metasteam.cn.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoCopyProgressUpdate(
    private val fragment: DownloadedVideoFragment,
    private val progress: Int,
) {

    suspend fun update() {
        // This can be called from any coroutine; getString and showProgress then run on the main
        // thread.
        withContext(Dispatchers.Main) {
            CopyProgressTextUpdater(fragment, progress).run()
        }
    }

    class CopyProgressTextUpdater(
        private val fragment: DownloadedVideoFragment,
        private val progress: Int,
    ) {

        fun run() {
            val stringBuilder: StringBuilder = StringBuilder()
            stringBuilder.append(fragment.getString(R.string.copying_video))
            stringBuilder.append(": ")
            val result = StringAppendUtil.appendIntChar(stringBuilder, progress, '%')
            // The raw progress value and the built label are passed together.
            fragment.showProgress(progress, result)
        }

    }

}
