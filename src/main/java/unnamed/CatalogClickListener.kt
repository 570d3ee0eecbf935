package unnamed

import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * A tap on a catalog title of one type's tab strip (TabNavigatorAdapter2): that catalog becomes
 * the type's choice (itemCache, keyed by type as BuildTabsCoroutine fills it), the strip marks it,
 * and the list loads again.
 */
class CatalogClickListener(
    private val items: List<Catalog>,
    private val index: Int,
    private val fragment: MovieCommonFragment,
    private val navigator: CommonNavigator
) : View.OnClickListener {
    override fun onClick(v: View) {
        val item = items[index]
        navigator.onPageSelected(index)
        navigator.onPageScrolled(index, 0f, 0)
        fragment.itemCache[item.type] = item
        fragment.startLoading()
    }
}
