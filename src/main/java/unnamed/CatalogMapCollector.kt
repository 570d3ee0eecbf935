/*
 * Flow collector that logs each value, casts it to CatalogItem2 and stores it in catalogMap by
 * title, so repeated titles overwrite.
 */
package unnamed

import com.studio.framework.activity.CatalogActivity
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class CatalogMapCollector<T>(private val activity: CatalogActivity) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        value as CatalogItem2
        Timber.i("$value")
        activity.catalogMap[value.title] = value
    }
}
