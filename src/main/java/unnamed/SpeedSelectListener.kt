package unnamed

import android.view.View
import com.lxj.xpopup.interfaces.OnSelectListener

/**
 * The speed list of a TV catalog detail page: a picked speed is set once the VIP check for
 * speed (req 1) allows it.
 */
class SpeedSelectListener(
    private val fragment: TvCatalogDetailFragment,
    private val anchor: View
) : OnSelectListener {
    override fun onSelected(position: Int, text: String) {
        fragment.requireVipThen(1, SpeedSetCallback(fragment, text, anchor))
    }
}
