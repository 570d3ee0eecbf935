/*
 * If the player is playing, saves its position and duration to history on Dispatchers.Default,
 * then switches the player core on the main thread.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("DEPRECATION")
suspend fun MovieDetailFragment3.checkPlayingCoroutine() {
    if (binding.detailPlayer.isPlaying) {
        val c = this
        // Read before leaving the calling thread, so the saved values match the moment of the
        // check.
        val currentPosition = binding.detailPlayer.currentPosition
        val duration = binding.detailPlayer.duration.toString()
        withContext(Dispatchers.Default) {
            c.saveHistory(currentPosition, duration, false)
        }
    }
    withContext(Dispatchers.Main) {
        switchPlayerCore(true)
    }
}
