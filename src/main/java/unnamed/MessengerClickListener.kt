package unnamed

import android.view.View

/** The "Messages" row of the mine tab (setting title 9). */
class MessengerClickListener(private val fragment: MineFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.clickItem(9)
    }
}
