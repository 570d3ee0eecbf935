package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * MainActivity's pages, in the order of its tab titles: home, short dramas (hasDuanjuTab, the feed),
 * downloads (hasDownloadTab), live (hasLiveTab: sports schedule and live TV), super download (the web navigation page), mine.
 */
class MainFragmentAdapter(
    activity: FragmentActivity,
    private val hasDownloadTab: Boolean,
    private val hasLiveTab: Boolean,
    private val hasDuanjuTab: Boolean
) : FragmentStateAdapter(activity) {

    private val pages: List<() -> Fragment> = ArrayList<() -> Fragment>().apply {
        add { MovieTabLayoutFragment() }
        if (hasDuanjuTab) add { SmallVideoFragment() }
        if (hasDownloadTab) add { DownloadedVideoFragment() }
        if (hasLiveTab) add { LiveTabFragment() }
        add { WebNavController() }
        add { MineFragment() }
    }

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment = pages[position]()
}
