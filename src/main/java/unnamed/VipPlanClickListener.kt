package unnamed

import android.view.View

/** The "VIP plan" row of the mine tab (setting title 11). */
class VipPlanClickListener(private val fragment: MineFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.clickItem(11)
    }
}
