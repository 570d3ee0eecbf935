/*
 * Loads a page of sport items into a SportListFragment, either restarting at page 1 or moving to
 * the next page. The fragment's restoredItems become a flow that is expanded item by item through
 * each item's tracked source. Every emitted item is checked against loadedItems by a
 * source-plus-id key. New items are inserted on the main thread, with a day header first when
 * needed. The loading indicator is hidden as items arrive and again when the flow finishes.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class SportListLoader(
    private val fragment: SportListFragment,
    private val refresh: Boolean,
) {
    suspend fun load() {
        if (refresh) {
            // A refresh resets paging to the first page before anything else runs.
            fragment.pageNumber = 1
            fragment.lifecycleScope.launch {
                SportListFetchCoroutine(fragment)
            }
        } else {
            // Otherwise the next page is requested; for example, page 2 becomes 3.
            fragment.pageNumber++
        }

        Timber.i("loading page: ${fragment.pageNumber}, from local list size: ${fragment.restoredItems.size}")

        withContext(Dispatchers.IO) {
            fragment.restoredItems.asFlow()
                .flatMapConcat { source ->
                    Timber.i("flatMapConcat: ${source}")
                    // flatMapConcat runs the source flows one after another, so results keep
                    // restoredItems order.
                    ActionTracker.getSource(source.source).o(1, source)
                }
                .onEach {
                    Timber.i("line parsed: $it")
                    // The key joins source and id as text; for example, source 3 with id 42 gives
                    // "342".
                    val identifier = it.source.toString() + it.id
                    if (!fragment.loadedItems.contains(identifier)) {
                        fragment.loadedItems.add(identifier)
                        fragment.lifecycleScope.launch {
                            withContext(Dispatchers.Main) {
                                // Hide Loading/Refresh Layout
                                fragment.lifecycleScope.launch {
                                    fragment.hideLoadingJob()
                                }

                                // Insert day epoch
                                val sport = it.sport
                                if (sport != null) {
                                    // dayMap records which days already have a header, so each
                                    // day's header is inserted only once, before that day's first
                                    // item.
                                    if (!fragment.dayMap.containsKey(sport.day)) {
                                        fragment.dayMap[sport.day] = sport.day
                                        fragment.insertItem(sport.day)
                                    }
                                }

                                // Insert sport
                                fragment.insertItem(it)
                            }
                        }
                    } else {
                        Timber.i("line exists: ${it.title}")
                    }
                }
                .onCompletion {
                    Timber.i("load page done: ${fragment.pageNumber}")
                    // Hides the loading layout again when the flow ends, which also covers pages
                    // that add no new items.
                    fragment.lifecycleScope.launch {
                        withContext(Dispatchers.Main) {
                            fragment.lifecycleScope.launch {
                                fragment.hideLoadingJob()
                            }
                        }
                    }
                }
                .flowOn(Dispatchers.IO)
                .launchIn(fragment.lifecycleScope)
        }
    }
}
