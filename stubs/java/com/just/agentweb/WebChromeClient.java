// Stand-in for AgentWeb (com.just.agentweb), which is not served here:
// the base of the app's chrome clients (the platform client's behaviour).
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
