/*
 * Starting point of a detail load. It takes the Video at the title adapter's selected position,
 * resolves its source, refreshes media info and resets sources. It then runs the fetch on the IO
 * dispatcher with a new FlagHolder that the collector, the error handler and the apply step all
 * share.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoDataLoader(
    private val fragment: TvCatalogDetailFragment,
    private val useCache: Boolean,
    private val playAfterLoad: Boolean
) {

    suspend fun load() {
        fragment.video = fragment.mTvTitleAdapter.getItem(fragment.mTvTitleAdapter.selectedPosition) as Video
        fragment.source = ActionTracker.getSource(fragment.video.source)
        fragment.lifecycleScope.launch {
            fragment.refreshMediaInfo()
        }
        fragment.resetSources()
        val flag = FlagHolder()
        withContext(Dispatchers.IO) {
            VideoDataCollectCoroutine(fragment, flag, useCache, playAfterLoad).collect()
        }
    }

}
