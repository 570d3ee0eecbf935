/*
 * Handles each searched video: if its normalized title equals the keyword and its source-plus-id
 * is not the current item's, it launches a detail load and collects the source's detail flow;
 * otherwise it only logs the title.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import timber.log.Timber

class SearchAllCollector(private val id: String, private val keyword: String, private val fragment: TvCatalogDetailFragment) :
    FlowCollector<Video> {
    override suspend fun emit(video: Video) {
        val id = "${video.source}${video.id}"
        val name = TextNormalizer.normalize(video.title)
        if (id != this.id && name == keyword) {
            Timber.d(video.toString())
            // Shared with the detail loader and the collector below
            val index = Ref.IntRef()
            // One holder starts at -1 and is passed to both the loader and the detail collector.
            index.element = -1
            fragment.lifecycleScope.launch {
                loadDetail(video, fragment, index)
            }
            (
                ActionTracker.getSource(video.source)
                    .fetchVideoDetail(video, null)!!
                    .catch { error ->
                        detailErrorHandler(error)
                    }
            ).filterNotNull().collect(DetailCollector(fragment, index, video))
        } else {
            Timber.d(video.title)
        }
    }
}
