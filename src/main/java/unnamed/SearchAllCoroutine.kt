package unnamed

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import timber.log.Timber

suspend fun searchAll(
    keyword: String,
    fragment: TvCatalogDetailFragment,
    id: String
) {
    val types = ArrayList<Long>()
    types.addAll(ActionTracker.getMovieTypeList())
    q7.h(
        q7.z(types.asFlow()) { type ->
            Timber.d(ActionTracker.getSourceText(type))
            // Errors from one source's search are logged and end only that source's flow.
            ActionTracker.getSource(type).search(1, keyword, null).catch { error ->
                Timber.e("$error")
            }
        }.onCompletion {
            // Runs after normal completion, error or cancellation, and the reset runs in the
            // fragment's lifecycle scope.
            fragment.lifecycleScope.launch {
                fragment.resetSearchState()
            }
        }
    ).collect(SearchAllCollector(id, keyword, fragment))
}
