/*
 * Caps the fragment's tab titles at 20 on Dispatchers.Default, then hands them to the pager
 * adapter. It also raises the view pager's offscreen page limit to the tab count and refreshes the
 * navigator adapter.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

@Suppress("NewApi")
suspend fun MovieTabLayoutFragment.themeChangeCoroutine() {
    // For example, 25 titles are cut to the first 20, while 20 or fewer are left unchanged.
    if (tabTitles.size > 20) {
        withContext(Dispatchers.Default) {
            try {
                // Keep only the first 20 tabs.
                val list = ArrayList(tabTitles.subList(0, 20))
                tabTitles.clear()
                tabTitles.addAll(list)
            } catch (e: Exception) {
                Timber.d("ThemeAdapterCoroutine Exception")
            }
        }
    }
    Timber.d("ThemeAdapterCoroutine Change tabTitles ${tabTitles.size}")
    themePagerAdapter.setData(tabTitles)
    if (tabTitles.isNotEmpty()) {
        // A limit equal to the tab count keeps every tab's page alive. It is skipped when the list
        // is empty, which would give a limit of zero.
        binding.viewPager.setOffscreenPageLimit(
            tabTitles.size
        )
    }
    commonNavigator.adapter.d()
}
