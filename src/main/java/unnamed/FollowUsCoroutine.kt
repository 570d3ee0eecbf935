package unnamed

import com.metasteam.cn.R
import com.studio.framework.widget.AppWebsitePopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The follow-us row: the stored list "name#url;name#url" becomes a list popup of links (the same
 * form and popup as the official-websites row, loadWebSiteDialog).
 */
class FollowUsCoroutine(private val fragment: MineFragment, private val text: String) {
    suspend fun run() {
        try {
            val arr = ArrayList<AppWebsiteEntity>()
            text.split(";").forEach {
                val parts = it.split("#")
                if (parts.size > 1) {
                    arr.add(AppWebsiteEntity(parts[0], parts[1]))
                }
            }
            withContext(Dispatchers.Main) {
                if (arr.isNotEmpty()) {
                    val popup = AppWebsitePopup(fragment.requireContext(), arr, false)
                    val options = PopupOptions()
                    options.dismissOnTouchOutside = true
                    options.dismissOnBackPressed = true
                    popup.a = options
                    popup.H()
                } else {
                    ToastUtils.showErrorRes(R.string.net_error)
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
