package unnamed

import kotlin.coroutines.Continuation

/** Adds [video] to SmallVideoListFragment's grid and shows the list. */
private fun SmallVideoListFragment.showVideo(video: Video) {
    items.add(video)
    adapter.addData(video)
    loadedCount++
    statusLayout.showSuccessLayout()
}

/** The block SmallVideoListFragment launches for each featured column: its videos join the grid. */
class ShowFeatureVideosTask(
    private val fragment: SmallVideoListFragment,
    private val column: VideoColumn,
    completion: Continuation<*>?
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        column.videos.orEmpty().forEach { fragment.showVideo(it) }
        return Unit
    }
}

/** The block SmallVideoListFragment launches for each video of its catalog: it joins the grid. */
class ShowCatalogVideosTask(
    private val fragment: SmallVideoListFragment,
    private val video: Video?,
    completion: Continuation<*>?
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        video?.let { fragment.showVideo(it) }
        return Unit
    }
}
