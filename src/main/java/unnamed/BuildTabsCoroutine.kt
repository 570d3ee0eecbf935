/*
 * Rebuilds MovieCommonFragment's tab headers from itemsByType. Existing headers are dropped unless
 * isFeatureMode is set, and itemCache is cleared. Each group with more than one item then gets a
 * MagicIndicator header driven by a CommonNavigator with TabNavigatorAdapter2. setupTabs and
 * startLoading run last, so they see the rebuilt itemCache.
 */
package unnamed

import android.widget.LinearLayout
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import timber.log.Timber

suspend fun MovieCommonFragment.BuildTabsCoroutine() {
    Timber.d("MovieCommonFragment--->Builds ${itemsByType.size} Tabs")
    if (!this@BuildTabsCoroutine.isFeatureMode) this@BuildTabsCoroutine.mAdapter.removeAllHeaderView()
    itemCache.clear()
    // With source 10 the type group is dropped before any header is built.
    if (source == 10L) itemsByType.remove("type")
    itemsByType.forEach {
        Timber.d("MovieCommonFragment--->Build tab:${it.key} for ${it.value}")
        // A single-item group gets neither a header nor an itemCache entry, while larger groups
        // cache their first item under their key.
        if (it.value.size > 1) {
            val commonNavigator = CommonNavigator(activity)
            commonNavigator.adapter =
                TabNavigatorAdapter2(it.value, this@BuildTabsCoroutine, commonNavigator)
            val magicIndicator = MagicIndicator(context)
            magicIndicator.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                AppUtils.dp2px(requireContext(), 30f)
            )
            magicIndicator.navigator = commonNavigator
            magicIndicator.setPadding(
                AppUtils.dp2px(requireContext(), 5f),
                AppUtils.dp2px(requireContext(), 5f),
                AppUtils.dp2px(requireContext(), 5f),
                AppUtils.dp2px(requireContext(), 5f)
            )
            mAdapter.addHeaderView(magicIndicator)
            itemCache[it.key] = itemsByType[it.key]!![0]
        }
    }
    setupTabs()
    startLoading()
}
