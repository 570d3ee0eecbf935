package unnamed

import android.view.View
import com.studio.framework.activity.MovieDetailActivity

/**
 * Row taps of the sport schedule (kind 4): a match row opens its first video's detail page; day
 * headers do nothing.
 */
class ItemClickHandler(private val target: Any, private val kind: Int) {

    fun onItemClick(adapter: SportAdapter, view: View, position: Int) {
        val fragment = target as SportScheduleFragment
        val item = adapter.data[position]
        if (item is SportVideoEntity && item.videos.isNotEmpty()) {
            MovieDetailActivity.IntentLauncher.start(fragment.requireContext(), item.videos[0], null, null, null)
        }
    }
}
