package unnamed

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Tab set-up for MainActivity's TabLayoutMediator. The tabs get their custom views (title and icon)
 * right after attach, in setupFragmentAdapter, so nothing is set here.
 */
class TabConfigStrategy : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    }
}
