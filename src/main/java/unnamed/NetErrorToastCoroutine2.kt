package unnamed

import com.studio.framework.activity.CatalogActivity
import com.metasteam.cn.R

/**
 * Shows the network-error string as a styled toast; CatalogFlowErrorCoroutine2 calls it on the
 * main dispatcher.
 */
class NetErrorToastCoroutine2(private val activity: CatalogActivity) {
    operator fun invoke() {
        ToastUtils.showStyledToast(activity.resources.getString(R.string.net_error))
    }
}
