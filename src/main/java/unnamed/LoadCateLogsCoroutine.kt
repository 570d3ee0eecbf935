/*
 * Collects page 1 of the catalog into CateLogCollector, skipping nulls. An upstream error goes to
 * CateLogErrorCoroutine and ends the flow, and tab building is launched afterwards either way.
 */
package unnamed

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import timber.log.Timber

suspend fun MovieCommonFragment.LoadCateLogsCoroutine() {
    Timber.d("Start load tabs $source $themeAdapter")

    mSource.getCatalog(1, themeAdapter).filterNotNull().catch {
        CateLogErrorCoroutine()
    }.collect(CateLogCollector(this))

    lifecycleScope.launch {
        BuildTabsCoroutine()
    }
}
