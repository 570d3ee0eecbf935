package unnamed

import androidx.appcompat.app.ActionBar

/** The title bar of a BaseActivity2 page, for pages that show their own top bar or none. */
class PageController(private val actionBar: ActionBar) {
    fun hide() {
        actionBar.hide()
    }

    /** Hides the bar and drops its title, for a full-screen page. */
    fun clear() {
        actionBar.title = null
        actionBar.hide()
    }
}
