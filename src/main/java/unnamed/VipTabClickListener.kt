package unnamed

import android.content.Intent
import android.view.View
import com.studio.framework.activity.CommonFragmentActivity

/**
 * The VIP tab row of the mine tab. Each tab's view id is its index; the tab opens the
 * CommonFragmentActivity page whose title is the same entry of the tab-name array: 0 earn coins
 * (type 22), 1 invitation (11), 2 VIP buy (3), 3 categories (2), 4 rankings (4).
 */
class VipTabClickListener(private val fragment: MineFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val pageType = when (v?.id) {
            0 -> 22
            1 -> 11
            2 -> 3
            3 -> 2
            4 -> 4
            else -> return
        }
        val context = fragment.requireContext()
        val intent = Intent(context, CommonFragmentActivity::class.java)
        intent.putExtra("type", pageType)
        context.startActivity(intent)
    }
}
