/*
 * Logs the catalog failure and launches RefreshCoroutine in the fragment's lifecycleScope without
 * waiting for it.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import timber.log.Timber

suspend fun MovieCommonFragment.CateLogErrorCoroutine() {
    Timber.d("MovieCommonFragment--->CateLogError")
    // Update UI on Main dispatcher
    lifecycleScope.launch {
        RefreshCoroutine()
    }
}
