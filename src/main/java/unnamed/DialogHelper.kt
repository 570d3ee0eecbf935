package unnamed

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.metasteam.cn.R

/** An OK/Cancel dialog offering to watch an ad; each button hands over to its callback. */
object DialogHelper {
    @JvmStatic
    fun show(activity: Activity, confirm: ConfirmCallback, cancel: CancelCallback) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.watch_ads_earn_title)
            .setPositiveButton(R.string.confirm) { _, _ -> confirm.onConfirm() }
            .setNegativeButton(R.string.cancel) { _, _ -> cancel.onCancel() }
            .setOnCancelListener { cancel.onCancel() }
            .show()
    }
}

/** Confirm: hides the fragment's loading and shows the current ad handler's rewarded ad in it. */
class ConfirmCallback(private val fragment: BaseBindingFragment<*>) {
    fun onConfirm() {
        fragment.hideLoading()
        AdManager2.getAd()?.showRewardedInterstitial(fragment)
    }
}

/** Cancel: the dialog just closes. */
class CancelCallback {
    fun onCancel() = Unit
}
