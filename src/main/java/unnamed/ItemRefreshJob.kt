package unnamed

import androidx.appcompat.app.AlertDialog
import com.metasteam.cn.R

/**
 * Run by VipCheckedAction once the VIP time has run out while task's video plays: asks for VIP with
 * the same "buy VIP" dialog as BasePlayerFragment.requireVipThen (confirm opens the purchase screen).
 */
class ItemRefreshJob(val owner: MovieDetailFragment, val task: SmallVideoTask) {
    fun execute() {
        AlertDialog.Builder(owner.requireContext(), R.style.dialog_style)
            .setTitle(R.string.buy_vip)
            .setMessage(R.string.vip_info)
            .setCancelable(true)
            .setPositiveButton(R.string.confirm, VipDialogListener(owner, 1))
            .setNegativeButton(R.string.cancel, DialogButtonListener(0))
            .show()
    }
}
