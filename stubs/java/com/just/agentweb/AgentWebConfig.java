// Stand-in for AgentWeb (com.just.agentweb), which is not served here:
// the cookies the web views hold for a URL.
package com.just.agentweb;

import android.webkit.CookieManager;

public final class AgentWebConfig {
    private AgentWebConfig() {
    }

    public static String getCookiesByUrl(String url) {
        CookieManager manager = CookieManager.getInstance();
        return manager == null ? null : manager.getCookie(url);
    }
}
