package unnamed

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import com.studio.framework.activity.CommonFragmentActivity

/**
 * Confirm button of the "buy VIP" dialog: opens the VIP purchase screen from host.
 */
class VipDialogListener(private val host: Fragment, val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        CommonFragmentActivity.IntentLauncher.startVipBuy(host.requireContext())
    }
}
