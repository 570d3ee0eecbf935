/*
 * Cuts the home fragment's theme list to its first 20 entries, hands it to the pager adapter,
 * keeps every page alive offscreen and refreshes the navigator tabs.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

suspend fun ThemeChangeCoroutine2(b: ImdbHomeFragment) {
    // 主题过多时只保留前 20 个
    if (b.themes.size > 20) {
        withContext(Dispatchers.Default) {
            try {
                val list = ArrayList<MovieTag>()
                for (i in 0 until 20) {
                    list.add(b.themes[i])
                }
                b.themes.clear()
                b.themes.addAll(list)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
    Timber.e(b.themes.size.toString())
    b.themePagerAdapter.submitList(b.themes)
    if (b.themes.isNotEmpty()) {
        // One offscreen page per theme keeps every theme page alive; an empty list skips this, so
        // 0 is never set.
        b.binding.viewPager.offscreenPageLimit = b.themes.size
    }
    b.commonNavigator.adapter.notifyDataSetChanged()
}
