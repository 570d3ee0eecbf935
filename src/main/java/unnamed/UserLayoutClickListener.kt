package unnamed

import android.content.Intent
import android.view.View
import com.studio.framework.activity.CommonFragmentActivity

/** The user card of the mine tab: opens the profile page (CommonFragmentActivity type 1). */
class UserLayoutClickListener(private val fragment: MineFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context = fragment.requireContext()
        val intent = Intent(context, CommonFragmentActivity::class.java)
        intent.putExtra("type", 1)
        context.startActivity(intent)
    }
}
