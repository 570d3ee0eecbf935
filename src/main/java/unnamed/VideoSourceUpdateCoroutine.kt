/*
 * Serializes the source list to JSON and inserts it, with the fragment's video, as the adapter's
 * first row.
 */
package unnamed

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoSourceUpdateCoroutine(
    private val sources: List<Media>,
    private val fragment: TvCatalogDetailFragment
) {
    suspend fun updateSources() {
        val sourceLabel = Gson().toJson(sources)
        // The adapter is changed only on the main dispatcher.
        withContext(Dispatchers.Main) {
            fragment.videoSourceAdapter.addData(
                0,
                VideoSourceEntity(fragment.video, sourceLabel)
            )
        }
    }
}
