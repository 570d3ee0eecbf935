/*
 * Requests page 1 of the theme's catalogs from its source and drops nulls. It logs source errors,
 * passes each catalog to the collector and hides loading at the end. flowOn(IO) moves every
 * operator above it onto IO, which is why the handlers switch to main. launchIn returns at once,
 * and the fragment's lifecycle scope cancels the flow.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

suspend fun ThemeCatalogsLauncher(
    fragment: TvListFragment,
    theme: ThemeCatalog,
    catalogs: MutableList<Catalog>
) {
    ActionTracker.getSource(theme.theme.source).getCatalog(1, theme.theme).filterNotNull()
        .catch { t: Throwable ->
            ThemeCatalogsErrorHandler(t)
        }.onEach { value: Catalog ->
            ThemeCatalogCollector(fragment, theme, catalogs, value)
        }.onCompletion {
            // catch sits upstream, so source errors arrive here already handled, not as the cause.
            ThemeCatalogErrorCollector(fragment, theme, it)
        }.flowOn(Dispatchers.IO)
        .launchIn(fragment.lifecycleScope)
}
