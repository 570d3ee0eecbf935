package unnamed

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import com.just.agentweb.AgentWeb
import com.studio.framework.databinding.FragmentAgentwebBinding

/**
 * Web page screen of WebNavCommonActivity: an AgentWeb view under the browser toolbar, opened on
 * the "url_key" argument; back/finish/refresh in the toolbar act on the page.
 */
class AgentWebFragment : BaseBindingFragment<FragmentAgentwebBinding>() {

    var agentWeb: AgentWeb? = null

    val url: String? get() = arguments?.getString("url_key")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.linearLayout, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
            .go(url)
        binding.toolbar.ivBack.setOnClickListener {
            if (agentWeb?.handleKeyEvent(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)) != true) {
                activity?.finish()
            }
        }
        binding.toolbar.ivFinish.setOnClickListener { activity?.finish() }
        binding.toolbar.ivRefresh.setOnClickListener { agentWeb?.urlLoader?.reload() }
    }

    /** True when the page used the key (back goes to the previous page). */
    fun handleKeyEvent(keyCode: Int, event: KeyEvent?): Boolean =
        agentWeb?.handleKeyEvent(keyCode, event) ?: false

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onPause() {
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        agentWeb?.webLifeCycle?.onDestroy()
        super.onDestroyView()
    }
}
