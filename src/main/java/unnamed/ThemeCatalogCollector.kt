/*
 * Adds one loaded catalog to the shared list and logs it, then switches to the main thread to
 * insert it into the adapter.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

suspend fun ThemeCatalogCollector(
    fragment: TvListFragment,
    theme: ThemeCatalog,
    catalogs: MutableList<Catalog>,
    value: Catalog
) {

    catalogs.add(value)
    Timber.d(theme.theme.title + ":" + value.title)
    // This code runs on the flow's IO dispatcher, and adapter changes must happen on the main
    // thread.
    withContext(Dispatchers.Main) {
        ThemeCatalogAdapterUpdater(fragment, theme, value)
    }

}
