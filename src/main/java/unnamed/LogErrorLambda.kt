/*
 * Saves the currently selected media item with state 2, but only when the selected player-source
 * position is in range. Saving is also skipped while loading or switching source, or when the item
 * id is "-1". The video and item are copied, and the copy gets an episode number before a
 * background coroutine saves it. Failures in either stage are logged, not rethrown.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class LogErrorLambda(private val fragment: MovieDetailFragment) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    with(fragment) {
    try{
      if (mPlayerSourceAdapter.selectedPosition < mPlayerSourceAdapter.items.size) {
        val wreckage = mVideo.copy()
        // In reversed order the position counts from the end of the series list; with 10 series
        // items, position 0 gives episode 9.
        val ep = if (isReversedOrder) mSeriesAdapter.items.size - 1 - mPlayerSourceAdapter.selectedPosition else mPlayerSourceAdapter.selectedPosition
        val m = (mPlayerSourceAdapter.items[mPlayerSourceAdapter.selectedPosition] as MediaItem).copy()
        m.episode = ep
        if (!isLoading &&
          !isSwitchingSource &&
          m.id != "-1"
        ) {
          lifecycleScope.launch(Dispatchers.Default) {
            Timber.e(m.toString())
            try {
              source.saveMedia(wreckage, m, MediaState(state = 2))
            } catch (e: Exception) {
              Timber.e(e)
            }
          }
        }
      }
    } catch (e: Exception) { Timber.e(e) }
    }
  }
}
