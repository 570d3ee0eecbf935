/*
 * Parses a semicolon-separated list of '#'-split pairs and shows them in a website popup, or shows
 * an error toast when no pair parses.
 */
package unnamed

import com.metasteam.cn.R
import com.studio.framework.widget.AppWebsitePopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

suspend fun MineFragment.loadWebSiteDialog(text: String) {
    try {
        val arr = ArrayList<AppWebsiteEntity>()

        // 遍历多个应用网址
        text.split(";").forEach {
            Timber.i(it)
            // 按照#切割分类
            it.split("#").let {
                if (it.size > 1) {
                    arr.add(AppWebsiteEntity(it.get(0), it.get(1)))
                }
            }
        }

        if (arr.isNotEmpty()) {
            // The popup and the toast are built on Main because they touch views.
            withContext(Dispatchers.Main) {
                AppWebsitePopup(requireContext(), arr, false).let {
                    // 弹出Dialog
                    val popup = PopupOptions()
                    popup.let {
                        it.dismissOnTouchOutside = true
                        it.dismissOnBackPressed = true
                    }
                    it.a = popup
                    it.H()
                }
            }
        } else {
            withContext(Dispatchers.Main) {
                showStyledToastResource(R.string.net_error)
            }
        }
    } catch (e: Exception) {
        Timber.e(e)
    }

}
