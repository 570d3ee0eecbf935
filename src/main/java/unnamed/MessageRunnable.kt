package unnamed

import com.studio.framework.activity.MovieTopActivity

/**
 * A list popup's choice, run on the main thread (ViewActionDispatcher.onSelected). Kind 1, the one
 * in use: MovieTopActivity switches to the source at [position] (named [text] in the list) and keeps
 * it as the top list's source, which movieTopInit reads on the next start.
 */
class MessageRunnable(
    private val text: String?,
    private val activity: MovieTopActivity,
    private val position: Int,
    private val kind: Int
) : Runnable {
    override fun run() {
        val sourceId = activity.sourceIds[position]
        ActionTracker.setMovieTopSource(sourceId)
        activity.selectSource(sourceId)
    }
}
