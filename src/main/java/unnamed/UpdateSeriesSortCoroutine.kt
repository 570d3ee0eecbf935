/*
 * Toggles the episode order on a movie detail screen by reversing the adapter items and remapping
 * the play position, then updates the switch and list on the main thread.
 */
package unnamed

import com.studio.framework.databinding.FragmentMovieDetailBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun MovieDetailFragment3.updateSeriesSort() {
    if (mSeriesAdapter.items.isEmpty()) {
        isReversedOrder = !isReversedOrder
        withContext(Dispatchers.Main) {
            binding.seriesSwitchBtn.isChecked = isReversedOrder
        }
        return
    }
    val items = mSeriesAdapter.items
    items.reverse()
    isReversedOrder = !isReversedOrder
    // Mirrors the index: with 10 items, index 2 becomes 7.
    playIndex = items.size - playIndex - 1
    withContext(Dispatchers.Main) {
        binding.seriesSwitchBtn.isChecked = isReversedOrder
        mSeriesAdapter.replaceItems(items)
        mSeriesAdapter.selectPosition(playIndex)
    }
}
