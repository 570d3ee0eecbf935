package unnamed

import androidx.appcompat.app.AppCompatActivity
import com.metasteam.cn.R

/**
 * Base of the fragment-hosting activities that request reward ads: shows a loading dialog while
 * work or an ad is on its way (showLoading / prepareForAd) and hides it again.
 */
open class BaseFragmentActivity : AppCompatActivity() {
    private val loadingDialog by lazy { LoadingDialog(this) }

    fun showLoadingDialog(message: String = getString(R.string.loading), cancelable: Boolean = true) {
        loadingDialog.show(message, cancelable)
    }

    fun hideLoading() {
        loadingDialog.hide()
    }

    fun hideLoadingDialog() {
        hideLoading()
    }

    fun hideProgress() {
        hideLoading()
    }

    companion object {
        @JvmStatic
        fun showLoading(activity: BaseFragmentActivity) {
            activity.showLoadingDialog()
        }

        /** Shows the loading dialog before an ad is requested; the ad callbacks hide it. */
        @JvmStatic
        fun prepareForAd(activity: BaseFragmentActivity) {
            activity.showLoadingDialog()
        }

        /** Hides the loading dialog and drops it. */
        @JvmStatic
        fun resetLoading(activity: BaseFragmentActivity) {
            activity.loadingDialog.reset()
        }
    }
}
