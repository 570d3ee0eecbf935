/*
 * Sets isUserFav from a favourite lookup for the current small video, then rebuilds the options
 * menu on the main thread.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SmallVideoSearchFragment.initUserFav() {
    isUserFav = LocalDataRepository.getSmallVideoFavUserByKey(smallVideo!!) != null
    withContext(Dispatchers.Main) {
        requireActivity().invalidateOptionsMenu()
    }
}
