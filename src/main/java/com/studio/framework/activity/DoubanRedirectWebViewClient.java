/*
 * Intercepts web view navigation to Douban movie subject pages and opens them in the app's Douban
 * movie screen instead. Every other URL goes through the AgentWeb client's default handling.
 * Before launching that screen, it sets redirectHandled on the hosting WebCommonActivity.
 */
package com.studio.framework.activity;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.just.agentweb.WebViewClient;

import java.util.ArrayList;
import kotlin.text.StringsKt;

import unnamed.NewDoubanMovie;

public final class DoubanRedirectWebViewClient extends WebViewClient {
    public final WebCommonActivity activity;

    public DoubanRedirectWebViewClient(WebCommonActivity webCommonActivity) {
        this.activity = webCommonActivity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // A null request becomes the string "null", which is not empty, so the length check below
        // only filters out a URI whose string form is empty.
        String url = String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);
        if (url.length() > 0) {
            // Douban movie pages open in the app's own screen instead of the web view
            if (StringsKt.startsWith(String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null), "https://movie.douban.com/subject/", false) || StringsKt.startsWith(String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null), "https://m.douban.com/movie/subject/", false)) {
                this.activity.redirectHandled = true;
                String desktopUrl = StringsKt.replace(url, "https://m.douban.com/movie/subject/", "https://movie.douban.com/subject/", false);
                CommonFragmentActivity.IntentLauncher.startDoubanMovie(this.activity, new NewDoubanMovie(new ArrayList(), new ArrayList(), "", "", "", "", "", desktopUrl, "", "", ""));
                // Returning true stops the web view from loading the page itself.
                return true;
            }
        }
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }
}
