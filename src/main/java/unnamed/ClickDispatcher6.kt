package unnamed

import android.view.View

/** The "Check for updates" row of the mine tab (setting title 4). */
class ClickDispatcher6(private val fragment: MineFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.clickItem(4)
    }
}
