package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves the history of the playing video before selecting the source.
 * @param flag   index of the source to select
 */
private suspend fun MovieDetailFragment3.switchSourceCoroutine( flag: Int) {
    // History is saved only while playing, with position read before the source changes.
    if (binding.detailPlayer.isPlaying) {
        val position = binding.detailPlayer.currentPosition
        val duration = binding.detailPlayer.duration.toString()

        // selectSource runs after saveHistory, both on IO.
        withContext(Dispatchers.IO) {
            saveHistory(position, duration, false)
            selectSource(flag)
        }
    } else {
        selectSource(flag)
    }
}
