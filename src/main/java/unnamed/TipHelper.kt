package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A tip bar at the bottom of a screen that offers one action. */
object TipHelper {
    /**
     * While ads are shown, offers on [root] to remove them by watching one (the remove-ad snackbar
     * with its countdown, showRemoveAdSnackbarCoroutine): the bar's button runs [action]. A bar that cannot be
     * shown (no suitable parent for [root]) goes to [onError].
     */
    fun showTip(scope: CoroutineScope, root: View, action: Function0<*>, onError: TipErrorCallback) {
        if (!ActionTracker.appNeedLoadAd) return
        scope.launch {
            try {
                showRemoveAdSnackbarCoroutine(root, {}, { action.invoke() }, scope)
            } catch (e: Exception) {
                onError.onError(e)
            }
        }
    }
}
