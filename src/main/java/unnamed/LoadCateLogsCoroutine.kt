package unnamed

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import timber.log.Timber

suspend fun MovieCommonFragment.LoadCateLogsCoroutine() {
    Timber.d("Start load tabs $source $themeAdapter")

    mSource.loadCateLogs(page = 1, themeAdapter).catch {
        CateLogErrorCoroutine()
    }.collect(CateLogCollector(this))

    lifecycleScope.launch {
        BuildTabsCoroutine()
    }
}
