/*
 * Flow catch handler that switches to the main dispatcher and shows the network-error toast
 * through NetErrorToastCoroutine, suspending until that finishes.
 */
package unnamed

import com.studio.framework.activity.CatalogActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class CatalogFlowErrorCoroutine(private val activity: CatalogActivity) {
    suspend operator fun invoke(collector: FlowCollector<*>, it: Throwable) {
        withContext(Dispatchers.Main) {
            NetErrorToastCoroutine(activity).invoke()
        }
    }
}
