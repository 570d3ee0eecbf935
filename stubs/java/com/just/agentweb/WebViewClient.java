// Stand-in for AgentWeb (com.just.agentweb), which is not served here:
// the base of the app's web view clients (the platform client's behaviour).
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
