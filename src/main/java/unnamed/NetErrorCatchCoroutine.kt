package unnamed

import com.studio.framework.activity.CatalogActivity
import kotlinx.coroutines.flow.FlowCollector
import com.metasteam.cn.R

/**
 * Flow catch handler that shows the network-error string as a styled toast in the collecting
 * coroutine's context, without switching dispatchers.
 */
class NetErrorCatchCoroutine(private val activity: CatalogActivity) {
    suspend operator fun invoke(collector: FlowCollector<*>, it: Throwable) {
        ToastUtils.showStyledToast(activity.resources.getString(R.string.net_error))
    }
}
