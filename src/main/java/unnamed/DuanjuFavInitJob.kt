package unnamed

import a.b.R
import unnamed.LocalDataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

private suspend fun DuanjuDetailFragment.initFav() {
    val duanjuFav = LocalDataRepository.getSmallVideoFavVideoByKey(video)
    Timber.d(duanjuFav.toString())
    // The stored favourite record sets both the liked flag and the icon, and the icon is set only
    // on Main.
    if (duanjuFav != null) {
        liked = true
        withContext(Dispatchers.Main) {
            binding.like.setImageResource(R.id.sawtooth)
        }
    } else {
        liked = false
        withContext(Dispatchers.Main) {
            binding.like.setImageResource(R.id.save_overlay_view)
        }
    }
}
