package unnamed

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import com.studio.framework.activity.CommonFragmentActivity

/** Confirm button of the "share to earn coins" dialog: opens the invitation (share) screen from host. */
class CoinDialogClickListener(private val host: Fragment, val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        CommonFragmentActivity.IntentLauncher.startInvitation(host.requireContext())
    }
}
