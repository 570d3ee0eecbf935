/*
 * Bridge named by jsbridge that turns on JavaScript for a non-null WebView and stores the WebView,
 * wrapped in wj6, in the inherited field b.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.webkit.WebView;

public final class JsWebViewBridge extends i7 {

    @SuppressLint("SetJavaScriptEnabled")
    public JsWebViewBridge(String jsbridge, WebView webview) {
        super(jsbridge);
        if (webview != null) {
            if (!webview.getSettings().getJavaScriptEnabled()) {
                webview.getSettings().setJavaScriptEnabled(true);
            }
        }
        b = new wj6(webview);
    }
}
