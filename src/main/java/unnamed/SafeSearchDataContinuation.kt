/*
 * Handles one Video result for a search query in a coroutine launched in the fragment's lifecycle
 * scope, which drops it, stores it aside or lists it. The fragment's pageNumber and pageSize
 * counters are read and incremented here and decide both the filter and where an item is inserted.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class SafeSearchDataContinuation(
    private val fragment: DoubanDetailFragment,
    private val query: String,
) : suspend (Video) -> Unit {
    override suspend fun invoke(data: Video) {
        Timber.d("onSafeSearchData: ${data.title}")

        fragment.lifecycleScope.launch {
            // For example, with pageNumber 10, pageSize 1 and query "cat", a title "dog" is
            // dropped, but a title " cat " is not.
            val isDuplicate =
                fragment.pageNumber >= 10 &&
                    fragment.pageSize >= 1 &&
                    data.title.trim() != query.trim()

            if (isDuplicate) {
                Timber.d("Filtered out duplicate")
            } else {
                // Items from source 100 are kept aside instead of being listed
                if (data.source == 100L) {
                    fragment.castItems.add(data)
                } else {
                    fragment.pageNumber++
                    withContext(Dispatchers.Main) {
                        fragment.mRefreshHelper.onLoadSuccess()
                        fragment.hideLoading()

                        // Only while pageSize is below 1 is an exact title match inserted at index
                        // pageSize, which then bumps pageSize so later matches are appended.
                        if (data.title.trim() == query.trim() && fragment.pageSize < 1) {
                            fragment.adapter.addData(fragment.pageSize, data)
                            fragment.pageSize++
                        } else {
                            fragment.adapter.addData(data)
                        }

                        Timber.d("Added video: $data")
                    }
                }
            }
        }
    }
}
