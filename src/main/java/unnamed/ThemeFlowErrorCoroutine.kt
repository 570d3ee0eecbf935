package unnamed

import com.studio.framework.activity.CatalogActivity
import kotlinx.coroutines.flow.FlowCollector
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Flow catch handler that launches the network-error toast in the activity's lifecycleScope and
 * returns without waiting, so the failed flow completes immediately.
 */
class ThemeFlowErrorCoroutine(private val activity: CatalogActivity) {
    operator suspend fun invoke(collector: FlowCollector<*>, it: Throwable) {
        activity.lifecycleScope.launch {
            NetErrorLaunchCoroutine(activity).invoke()
        }
    }
}
