package unnamed

import android.content.Context
import android.content.DialogInterface
import com.studio.framework.activity.CommonFragmentActivity

/** Confirm button of a buy-VIP tip: opens the VIP purchase page. */
class BuyVipDialogListener(private val context: Context, val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        CommonFragmentActivity.IntentLauncher.startVipBuy(context)
    }
}
