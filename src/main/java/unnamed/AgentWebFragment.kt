package unnamed

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.XPopup
import com.studio.framework.widget.WebMediaDownloadPopup
import kotlinx.coroutines.launch

/**
 * Web page screen of WebNavCommonActivity, which gives it the "url_key" argument and hands it the
 * key events: the program's browser page, SearchWebFragment (same argument, same
 * fragment_agentweb layout), under the name the activity uses. Its pages go through
 * VideoWebClient: each media request a page makes is listed once in medias, the download button
 * shows, and a tap on it lists them (WebMediaDownloadPopup); a picked one is queued (WebDownloadJob).
 */
class AgentWebFragment : SearchWebFragment() {

    val url: String? get() = arguments?.getString("url_key")

    val medias = ArrayList<Media>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        agentWeb.webCreator.webView.webViewClient = VideoWebClient({ mediaUrl, headers, _, title ->
            if (medias.none { it.url == mediaUrl }) {
                medias.add(Media(title = title ?: mediaUrl, url = mediaUrl, header = HashMap(headers)))
                downloadBtn.visibility = View.VISIBLE
            }
        }, null)
        downloadBtn.visibility = View.GONE
        downloadBtn.setOnClickListener {
            val popup = WebMediaDownloadPopup(requireContext())
            popup.items.addAll(medias)
            popup.itemClickListener = OnItemClickListener { _, _, position ->
                lifecycleScope.launch { WebDownloadJob(position, medias, this@AgentWebFragment).run() }
            }
            XPopup.Builder(requireContext()).asCustom(popup).show()
        }
    }

    /** True when the page (or its open search view) used the key. */
    fun handleKeyEvent(keyCode: Int, event: KeyEvent): Boolean = handleBackKey(keyCode, event)
}
