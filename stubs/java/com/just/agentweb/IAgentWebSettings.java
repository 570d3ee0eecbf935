// Stand-in for AgentWeb (com.just.agentweb), which is not served here:
// access to the web view's settings.
package com.just.agentweb;

import android.webkit.WebSettings;

public interface IAgentWebSettings<T extends WebSettings> {
    T getWebSettings();
}
