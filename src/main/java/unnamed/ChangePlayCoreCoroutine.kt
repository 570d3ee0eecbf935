/*
 * Logs a click on the change-play-core action, then opens a confirm popup on this fragment with
 * the change-play-core title and hint strings. The popup gets options that cap its width and keep
 * it from closing on outside touches, plus a PlayCoreConfirmListener bound to this fragment.
 */
package unnamed

import android.content.Context
import com.lxj.xpopup.impl.ConfirmPopupView
import com.metasteam.cn.R

fun MovieDetailFragment3.changePlayCoreCoroutine() {
    val changePlayCore =
        AppContextHolder.context.getString(R.string.change_play_core_title)
    EventTracker.logActionClick(changePlayCore)
    // Fragment.context is null once the fragment is detached, and it is passed to the popup
    // unchanged.
    val context: Context? = this.context
    val options = PopupOptions()
    options.maxWidth = 800
    // Outside touches are ignored, so the user has to answer the popup itself.
    options.isDismissOnTouchOutside = false
    options.isDestroyOnDismiss = true
    options.isCenterHorizontal = true
    val actionChangePlayCore =
        buildString {
            append(
                AppContextHolder.context.getString(R.string.change_play_core_title)
            )
        }
    val hint =
        buildString {
            append(
                AppContextHolder.context.getString(R.string.change_play_core)
            )
        }
    val listener = PlayCoreConfirmListener(this)
    val popupView = ConfirmPopupView(context)
    popupView.l0 = actionChangePlayCore
    popupView.m0 = hint
    popupView.n0 = null
    popupView.o0 = null
    popupView.p0 = null
    popupView.g0 = listener
    popupView.t0 = false
    popupView.a = options
    popupView.H()
}
