/*
 * Reverses the episode order in the fragment's title adapter while keeping the playing episode
 * selected. With an empty list it only toggles the fragment's isSwitching flag and mirrors that
 * onto the series switch.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SeriesSortLoader (
    private val fragment: TvCatalogDetailFragment
) {

    suspend fun load() {
        val videoItems = fragment.mTvTitleAdapter.items
        if (!videoItems.isEmpty()) {
            videoItems.reverse()
            // 列表反转后，当前播放位置镜像到新的下标
            fragment.playIndex = videoItems.size - fragment.playIndex - 1
            // Re-set the items and selection on the main thread; for example, with 10 items,
            // playIndex 2 becomes 7.
            withContext(Dispatchers.Main) {
                fragment.mTvTitleAdapter.apply {
                    setItems(videoItems)
                    selectItem(fragment.playIndex)
                }
            }
        } else {
            fragment.isSwitching = !fragment.isSwitching
            withContext(Dispatchers.Main) {
                fragment.binding.seriesSwitchBtn.isChecked = fragment.isSwitching
            }
        }
    }


}
