/*
 * Flattens each catalog item into the fragment's groups. An item with no children is added as is,
 * otherwise only its children are added, each taking the parent's type when its own is blank.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class CateLogCollector(private val fragment: MovieCommonFragment) : FlowCollector<CatalogItem2> {
    override suspend fun emit(value: CatalogItem2) {
        Timber.d("catalog: ${value.toString()}")
        if (value.childs.isNullOrEmpty()) {
            fragment.addItemByType(value)
        } else {
            value.childs?.forEach {
                if (it.type.isBlank()) it.type = value.type
                fragment.addItemByType(it)
            }
        }
    }
}
