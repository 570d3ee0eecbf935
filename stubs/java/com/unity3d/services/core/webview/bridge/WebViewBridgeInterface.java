// Stand-in for Unity Ads (com.unity3d), which is not served here:
// the SDK web view's message entry points; with no SDK web view they have nothing to do.
package com.unity3d.services.core.webview.bridge;

import android.net.Uri;
import android.webkit.WebView;

import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;

public class WebViewBridgeInterface {
    public void onHandleInvocation(WebView webView, WebMessageCompat message, Uri sourceOrigin,
                                   boolean isMainFrame, JavaScriptReplyProxy replyProxy) {
    }

    public void onHandleCallback(WebView webView, WebMessageCompat message, Uri sourceOrigin,
                                 boolean isMainFrame, JavaScriptReplyProxy replyProxy) {
    }
}
