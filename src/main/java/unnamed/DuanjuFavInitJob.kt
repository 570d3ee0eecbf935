/*
 * Looks up whether mVideo is stored as a small-video favourite, sets liked to match, and switches
 * to the main thread to show the filled or empty heart icon.
 */
package unnamed

import com.metasteam.cn.R
import unnamed.LocalDataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

suspend fun DuanjuDetailFragment.initFav() {
    val duanjuFav = LocalDataRepository.getSmallVideoFavVideoByKey(mVideo)
    Timber.d(duanjuFav.toString())
    if (duanjuFav != null) {
        liked = true
        withContext(Dispatchers.Main) {
            binding.like.setImageResource(R.drawable.heart_like)
        }
    } else {
        liked = false
        withContext(Dispatchers.Main) {
            binding.like.setImageResource(R.drawable.like)
        }
    }
}
