package unnamed

import com.metasteam.cn.R

/** Posted to the UI thread when SmallVideoListFragment's featured list fails (kind 3): the network-error toast. */
class UiRunnable(private val fragment: SmallVideoListFragment, private val kind: Int) : Runnable {
    override fun run() {
        if (!fragment.isAdded) return
        AppUtils.showStyledToast(fragment.resources.getString(R.string.net_error))
    }
}
