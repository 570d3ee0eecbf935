package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

/**
 * Child-view taps of a list, by action: 8 is a site row of MovieSiteTagAddFragment (item_ly),
 * which takes that site out of the tag.
 */
class ItemClickDispatcher(private val target: Any, private val action: Int) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (action) {
            8 -> {
                val fragment = target as MovieSiteTagAddFragment
                if (position in fragment.sites.indices) {
                    fragment.sites.removeAt(position)
                    fragment.mAdapter.notifyItemRemoved(position)
                }
            }
        }
    }
}
