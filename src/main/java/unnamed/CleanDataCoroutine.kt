/*
 * Switches to the main dispatcher, then empties the fragment's lists, resets its paging counters
 * and rebinds the adapter.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DoubanDetailFragment.cleanData() {
    withContext(Dispatchers.Main) {
        items.clear()
        castItems.clear()
        pageSize = 0
        pageNumber = 0
        adapter.clear()
        // Rebinds the now-empty items list so the adapter shows nothing.
        adapter.setData(items)
    }
}
