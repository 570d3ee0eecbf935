package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

/**
 * Index choices of the TV detail screen. Kind 1 is a tap on the source row: tapping the selected
 * source does nothing, any other one is stored and played (playSourceAt shows the VIP tip first).
 * Kind 0 is the title-index popup's choice, which needs the popup's TitleSelectHandler type.
 */
class IndexSelectListener(val kind: Int, private val fragment: TvCatalogDetailFragment) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (kind != 1) return
        if (fragment.playerSourceAdapter.selectedPosition != position) {
            fragment.sourcePosition = position
            fragment.playSourceAt(position, false)
        }
    }
}
