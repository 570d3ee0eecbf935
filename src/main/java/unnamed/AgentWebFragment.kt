package unnamed

import android.view.KeyEvent

/**
 * Web page screen of WebNavCommonActivity, which gives it the "url_key" argument and hands it the
 * key events: the program's browser page, SearchWebFragment (same argument, same
 * fragment_agentweb layout), under the name the activity uses.
 */
class AgentWebFragment : SearchWebFragment() {

    val url: String? get() = arguments?.getString("url_key")

    /** True when the page (or its open search view) used the key. */
    fun handleKeyEvent(keyCode: Int, event: KeyEvent): Boolean = handleBackKey(keyCode, event)
}
