/*
 * Searches every movie type's source for a keyword at once, merging results into a collector that
 * picks exact-title matches, and resets the fragment's search state when the merged flow ends.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import timber.log.Timber

@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
suspend fun searchAll(
    keyword: String,
    fragment: TvCatalogDetailFragment,
    id: String
) {
    val types = ArrayList<Long>()
    types.addAll(ActionTracker.getMovieTypeList())
    (
        types.asFlow().flatMapMerge { type ->
            Timber.d(ActionTracker.getSourceText(type))
            // A failing source is logged and ends only its own flow, so the other sources keep
            // searching.
            ActionTracker.getSource(type).search(1, keyword, null).catch { error ->
                Timber.e("$error")
            }
        }.onCompletion {
            fragment.lifecycleScope.launch {
                fragment.resetSearchState()
            }
        }
    ).filterNotNull().collect(SearchAllCollector(id, keyword, fragment))
}
