/*
 * Passes a new WebFavDb to the repository's delete-all call, then on the main thread gives the
 * fragment's adapter an empty list.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClearFavListLambda(private val fragment: WebFavListFragment) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    MovieTagRepository.deleteAllDbBean(WebFavDb())
    withContext(Dispatchers.Main) { fragment.mAdapter.setData(arrayListOf()) }
  }
}
