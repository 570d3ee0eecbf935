/*
 * Runs when a theme's catalog flow ends, normally or by error, and hides loading on main.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

suspend fun ThemeCatalogErrorCollector(
    fragment: TvListFragment,
    theme: ThemeCatalog,
    it: Throwable?
) {
    Timber.d(theme.theme.title + "加载完成")
    withContext(Dispatchers.Main) {
        ThemeCatalogRefresher(fragment)
    }
}
