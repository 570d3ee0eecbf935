package unnamed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows the recommend page's back-to-top button once the list has scrolled past the first of
 * [positions], and hides it above.
 */
class ScrollPositionListener(
    private val fragment: MovieRecommendFragment,
    private val positions: Array<Int>
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val first = manager.findFirstVisibleItemPosition()
        fragment.binding.btnTop.visibility = if (first > positions[0]) View.VISIBLE else View.GONE
    }
}
