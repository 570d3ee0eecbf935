package unnamed

import android.view.View

/** The "Rate us" row of the mine tab (setting title 14). */
class ReviewClickListener(private val fragment: MineFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.clickItem(14)
    }
}
