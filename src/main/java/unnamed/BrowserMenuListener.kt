/*
 * Handles picks from a browser menu by reaching the SearchWebFragment behind the owner's listener
 * and acting on its AgentWeb. The actions are bookmarking, reloading, copying the current URL,
 * clearing the web cache, opening the page in an outside browser, toggling JavaScript, loading a
 * fixed page or finishing the activity. Each branch reads the fragment's agentWeb afresh, so it
 * must exist before the menu is used.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.MenuItem
import android.webkit.WebSettings
import android.widget.Toast
import androidx.appcompat.view.menu.MenuBuilder
import com.just.agentweb.AgentWeb
import com.just.agentweb.IAgentWebSettings
import com.metasteam.cn.R
import com.studio.framework.activity.CommonFragmentActivity
import timber.log.Timber

class BrowserMenuListener(val fragmentRef: WebMenuOwner) : MenuBuilder.Callback {
    /**
     * The result tells MenuBuilder whether the pick was handled. Branches that run to the end of
     * the when return true, while download manager, JavaScript toggle, close and unknown ids
     * return false.
     */
    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        // With no listener on the owner, nothing is done and the pick counts as unhandled.
        val listener = fragmentRef.listener ?: return false
        // Both casts are unchecked, so a listener of another type or a different target throws
        // ClassCastException.
        val fragment: SearchWebFragment = (listener as FragmentMenuListener).target as SearchWebFragment
        when (item.itemId) {
            R.id.add_fav -> fragment.addFavorite()
            R.id.downloadManager -> {
                CommonFragmentActivity.IntentLauncher.startDownloadManager(fragment.requireContext())
                return false
            }
            R.id.refresh -> {
                val agentWeb: AgentWeb = fragment.agentWeb
                agentWeb!!.urlLoader.reload()
            }
            R.id.copy -> {
                val agentWeb1: AgentWeb = fragment.agentWeb
                val string: String? = agentWeb1!!.webCreator.webView.url
                val cmb: ClipboardManager = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cmb.setPrimaryClip(ClipData.newPlainText(null, string))
            }
            R.id.default_clean -> {
                val agentWeb2: AgentWeb = fragment.agentWeb
                agentWeb2!!.clearWebCache()
                val c: Toast = ToastMaker.makeText(AppContextHolder.context, "已清理缓存")
                c.show()
            }
            R.id.default_browser -> {
                val agentWeb3: AgentWeb = fragment.agentWeb
                val string5: String? = agentWeb3!!.webCreator.webView.url
                // Only a non-empty URL that is not a local file goes to the outside browser, and a
                // failure to open it is only logged.
                if (!TextUtils.isEmpty(string5) && !string5!!.startsWith("file://")) {
                    try {
                        AppUtils.openInBrowser(fragment.requireContext(), string5)
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                } else {
                    val stringBuilder = StringBuilder()
                    // StringBuilder writes a null URL as the text null in front of the message.
                    val string6: String? = stringBuilder.append(string5).append(" 该链接无法使用浏览器打开。").toString()
                    val makeText: Toast = Toast.makeText(fragment.context, string6, Toast.LENGTH_SHORT)
                    makeText.show()
                }
            }
            R.id.js_switch -> {
                val agentWeb4: AgentWeb = fragment.agentWeb
                val iAgentWebSettings: IAgentWebSettings<*> = agentWeb4!!.agentWebSettings
                val s: WebSettings = iAgentWebSettings.webSettings
                // Flips the current setting; the reload that follows runs the page under the new
                // value.
                val b: Boolean = ! s.javaScriptEnabled
                iAgentWebSettings.getWebSettings().setJavaScriptEnabled(b)
                val agentWeb5: AgentWeb = fragment.agentWeb
                agentWeb5!!.urlLoader.reload()
                return false
            }
            R.id.error_website -> {
                val agentWeb6: AgentWeb = fragment.agentWeb
                agentWeb6!!.urlLoader.loadUrl("http://www.unkownwebsiteblog.me")
            }
            R.id.close -> {
                fragment.requireActivity().finish()
                return false
            }
            else -> return false
        }
        return true
    }

    override fun onMenuModeChange(menu: MenuBuilder) {
    }
}
