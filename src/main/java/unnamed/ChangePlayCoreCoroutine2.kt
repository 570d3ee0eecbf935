/*
 * Asks the user, in a confirmation popup, whether to switch the movie player core, logging the
 * click first and handing the confirm action to a MultiTypeListener built with code 4. The nested
 * SavePositionCoroutine records where playback stands, then on the main dispatcher runs
 * ResumePlayCoroutine, which calls switchPlayerCore(true) on the same fragment, so the position is
 * stored before the core changes.
 */
package unnamed

import com.lxj.xpopup.impl.ConfirmPopupView
import com.metasteam.cn.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChangePlayCoreCoroutine2(private val fragment: MoviePlayFragment) {

    fun show() {
        val click = AppContextHolder.context.getString(R.string.change_play_core_title)
        EventTracker.logActionClick(click)
        val context = fragment.context
        val options = PopupOptions()
        options.maxWidth = 800
        options.isDarkTheme = false
        options.hasStatusBar = true
        options.hasNavigationBar = true
        val title = AppContextHolder.context.getString(R.string.change_play_core_title)
        val content = AppContextHolder.context.getString(R.string.change_play_core)
        val listener = MultiTypeListener(fragment, 4)
        val popupView = ConfirmPopupView(context)
        popupView.title = title
        popupView.content = content
        popupView.hint = null
        popupView.cancelText = null
        popupView.confirmText = null
        popupView.confirmListener = listener
        popupView.isHideCancel = false
        popupView.popupInfo = options
        popupView.show()
    }

    class SavePositionCoroutine(private val fragment: MoviePlayFragment) {

        suspend fun run() {
            // The position is captured only while playing; when paused, the earlier playPosition
            // is kept as it was.
            if (fragment.binding.detailPlayer.isPlaying()) {
                fragment.playPosition = fragment.binding.detailPlayer.getCurrentPosition()
            }
            withContext(Dispatchers.Main) {
                ResumePlayCoroutine(fragment).run()
            }
        }

        class ResumePlayCoroutine(private val fragment: MoviePlayFragment) {

            suspend fun run() {
                fragment.switchPlayerCore(true)
            }
        }
    }
}
