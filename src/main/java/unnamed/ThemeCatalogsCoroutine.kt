/*
 * Shows loading, then starts catalog collection from an IO context into a new, empty list.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ThemeCatalogsCoroutine(fragment: TvListFragment, theme: ThemeCatalog) {
    fragment.showLoading()
    val catalogs: MutableList<Catalog> = ArrayList()
    withContext(Dispatchers.IO) {
        ThemeCatalogsLauncher(fragment, theme, catalogs)
    }
}
