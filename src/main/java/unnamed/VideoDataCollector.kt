/*
 * Stores each emitted Video on the fragment and marks the shared flag loaded, so the last emission
 * wins.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class VideoDataCollector(
    private val fragment: TvCatalogDetailFragment,
    private val flag: FlagHolder
) : FlowCollector<Video> {

    override suspend fun emit(v: Video) {
        Timber.d("query video,v=${v.id}; ${v}")
        fragment.video = v
        flag.loaded = true
    }

}
