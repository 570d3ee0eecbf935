package unnamed

import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import timber.log.Timber

// The search of TvCatalogDetailFragment for the same title on the other sites (searchAll,
// SearchAllCollector): each match's sources for the title now playing join the source row.

/** The episode of a match to take: the one of the title now playing. */
fun loadDetail(video: Video, fragment: TvCatalogDetailFragment, index: Ref.IntRef) {
    Timber.d("searchAll match ${video.source} ${video.id}")
    index.element = fragment.playIndex
}

/** A match's detail failed to load: that match is skipped. */
fun detailErrorHandler(error: Throwable) {
    Timber.e(error)
}

/**
 * The detail of a match: its media at [index] (or its only one), with that media's backups,
 * becomes one entry of the source row.
 */
class DetailCollector(
    private val fragment: TvCatalogDetailFragment,
    private val index: Ref.IntRef,
    private val match: Video
) : FlowCollector<Video> {
    override suspend fun emit(value: Video) {
        val medias = value.medias.orEmpty()
        val media = medias.getOrNull(index.element) ?: medias.singleOrNull() ?: return
        Timber.d("searchAll sources of ${match.title}: $media")
        VideoSourceUpdateCoroutine(listOf(media) + media.backup.orEmpty(), fragment).updateSources()
    }
}

/** The search has ended: the search button works again; the row stays hidden when nothing was found. */
suspend fun TvCatalogDetailFragment.resetSearchState() {
    withContext(Dispatchers.Main) {
        requestJob = null
        binding.searchBtn.isEnabled = true
        if (videoSourceAdapter.data.isEmpty()) binding.nodeLy.visibility = View.GONE
    }
}
