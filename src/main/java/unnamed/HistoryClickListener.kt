package unnamed

import android.view.View

/** The "History" row of the mine tab (setting title 1). */
class HistoryClickListener(private val fragment: MineFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.clickItem(1)
    }
}
