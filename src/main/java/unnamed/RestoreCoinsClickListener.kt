package unnamed

import android.view.View

/** The "Restore coins" row of the mine tab (setting title 12). */
class RestoreCoinsClickListener(private val fragment: MineFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.clickItem(12)
    }
}
