package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MovieCommonFragment.CateLogListCoroutine() {
    itemsByType.clear()
    // Load catalogs in IO dispatcher context
    withContext(Dispatchers.IO) {
        LoadCateLogsCoroutine()
    }
}
