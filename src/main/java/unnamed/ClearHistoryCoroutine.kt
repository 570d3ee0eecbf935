/*
 * Deletes stored web history through the repository, then empties the fragment's adapter list on
 * the main thread.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WebHistoryListFragment.clearHistory() {
    LocalDataRepository.deleteAllDbBean(MateWebHistoryDb())
    withContext(Dispatchers.Main) {
        mAdapter.setList(ArrayList())
    }
}
