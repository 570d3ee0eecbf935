// Stand-in for the web player library (com.webplayer), which is not served here: a chrome client
// that owns the container (root) and the web view (webView) a page plays in. VideoWebView is a
// WebView with JavaScript and media playback without a user gesture enabled.
package com.webplayer;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class WebPlayer extends WebChromeClient {
    public ViewGroup root;
    public WebView webView;

    public static class VideoWebView extends WebView {
        public VideoWebView(Context context) {
            super(context);
            getSettings().setJavaScriptEnabled(true);
            getSettings().setDomStorageEnabled(true);
            getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
    }
}
