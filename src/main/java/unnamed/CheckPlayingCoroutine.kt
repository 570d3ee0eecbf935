package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("DEPRECATION")
suspend fun MovieDetailFragment.checkPlayingCoroutine() {
    // History is saved only while playing, and position and duration are read before moving to
    // Default.
    if (getBinding().detailPlayer.isPlaying) {
        val c = this
        val currentPosition = getBinding().detailPlayer.currentPosition
        val duration = getBinding().detailPlayer.duration.toString()
        withContext(Dispatchers.Default) {
            c.saveHistory(currentPosition, duration, false)
        }
    }
    // The core is switched on Main whether or not history was saved.
    withContext(Dispatchers.Main) {
        switchPlayerCore(true)
    }
}
