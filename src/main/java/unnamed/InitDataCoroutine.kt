/*
 * Runs the activity's pre-load step in the caller's context, then performs the whole catalog load
 * on the IO dispatcher and suspends until it ends.
 */
package unnamed

import com.studio.framework.activity.CatalogActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InitDataCoroutine(private val activity: CatalogActivity) {
    suspend operator fun invoke() {
        activity.beforeLoadData()
        withContext(Dispatchers.IO) {
            InitDataLoadCoroutine(activity).invoke()
        }
    }
}
