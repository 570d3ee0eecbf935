package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

/**
 * Index choices of the TV detail screen. Kind 1 is a tap on the source row: tapping the selected
 * source does nothing, any other one is stored and played (playSourceAt shows the VIP tip first).
 * Kind 0 is the title-index popup's choice (TitleSelectHandler.onItemClick).
 */
class IndexSelectListener(val kind: Int, private val fragment: TvCatalogDetailFragment) : OnItemChildClickListener,
    TitleSelectHandler {
    /** Kind 0: the title picked in the popup is played as a tap on that title in the title row would. */
    override fun onItemClick(adapter: BaseListAdapter<*, *>, view: View, position: Int) {
        if (kind == 0) fragment.mTvTitleAdapter.onItemChildClickListener?.onItemChildClick(fragment.mTvTitleAdapter, view, position)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (kind != 1) return
        if (fragment.playerSourceAdapter.selectedPosition != position) {
            fragment.sourcePosition = position
            fragment.playSourceAt(position, false)
        }
    }
}
