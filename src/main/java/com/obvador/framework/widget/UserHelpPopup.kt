/*
 * Shows a bottom popup whose body is a web page loaded into an AgentWeb view inside the web_parent
 * container, with its height capped at 70% of the screen height. The page address comes from the
 * key-value store under app_use_help_url, with a built-in fallback, and onDestroy hands teardown
 * to the web view's lifecycle before the popup's own.
 */
package com.obvador.framework.widget

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import com.just.agentweb.AgentWeb
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.metasteam.cn.R
import unnamed.KeyValueStore as ConfigHelper

class UserHelpPopup(activity: Activity) : BottomPopupView(activity) {
    private lateinit var agentWeb: AgentWeb
    private lateinit var container: LinearLayout

    override fun getImplLayoutId(): Int {
        return R.layout.use_help_bottom_popup
    }

    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * 0.7f).toInt()
    }

    override fun D() {
        container = findViewById(R.id.web_parent)

        // The !! throws if the store yields null. The context is cast to Activity below, so the
        // popup depends on being built from its Activity parameter.
        val url = ConfigHelper.getStringOriginalValue("app_use_help_url",
            "https://docs.example/use-help")!!
        agentWeb = AgentWeb.with(context as Activity)
            .setAgentWebParent(
                container,
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            )
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
            .go(url)
        agentWeb.webCreator.webView.overScrollMode = View.OVER_SCROLL_NEVER
    }


    override fun onDestroy() {
        agentWeb.webLifeCycle.onDestroy()
        super.onDestroy()
    }
}
