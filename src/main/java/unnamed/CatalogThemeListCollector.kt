/*
 * Logs each emitted theme and appends it to activity.themeList in arrival order, which
 * InitDataLoadCoroutine later reads by index.
 */
package unnamed

import com.studio.framework.activity.CatalogActivity
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class CatalogThemeListCollector(private val activity: CatalogActivity) : FlowCollector<MovieTag> {
    override suspend fun emit(value: MovieTag) {
        Timber.i("$value")
        activity.themeList.add(value)
    }
}
