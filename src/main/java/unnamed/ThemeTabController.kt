package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pager adapter of a theme tab strip: one page per title. The page fragments come from
 * [themeCallback] when one is set, otherwise from [fragmentProvider].
 */
class ThemeTabController(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /** Builds the page fragment for a tab position. */
    fun interface TabSelectionListener {
        fun createFragment(position: Int): Fragment
    }

    /** Builds the page fragment for a tab position. */
    fun interface FragmentProvider {
        fun createFragment(position: Int): Fragment
    }

    @JvmField
    var themeCallback: TabSelectionListener? = null

    var fragmentProvider: FragmentProvider? = null

    var titles: List<String> = ArrayList()
        set(value) {
            field = ArrayList(value)
            notifyDataSetChanged()
        }

    fun setData(list: List<*>) {
        titles = list.map { it.toString() }
    }

    fun titleAt(position: Int): String = titles[position]

    fun getPageTitle(position: Int): CharSequence = titles[position]

    override fun getItemCount(): Int = titles.size

    override fun createFragment(position: Int): Fragment =
        themeCallback?.createFragment(position) ?: fragmentProvider!!.createFragment(position)
}
