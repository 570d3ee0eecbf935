/*
 * Screen that plays the web page named by the launching intent's "url" extra. onCreate builds a
 * WebPlayer around the layout's container view and creates its VideoWebView. The player is set as
 * the chrome client and a WebPlayWebViewClient as the page client; the web view then fills the
 * container and loads the URL. Each player field is re-read and null-checked before use, and a
 * null one throws the Kotlin uninitialized-property exception.
 */
package com.studio.framework.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.studio.framework.databinding.ActivityWebPlayerBinding;
import com.webplayer.WebPlayer;
import kotlin.jvm.internal.Intrinsics;

import unnamed.BaseActivity2;
import unnamed.WebPlayWebViewClient;

/** 内置播放器 */
public final class WebPlayActivity extends BaseActivity2 {

    @Override
    public final View createContentView() {
        // The binding is not kept in a field; only its root view is returned, so onCreate reaches
        // the container through findViewById.
        ActivityWebPlayerBinding inflate = ActivityWebPlayerBinding.inflate(getLayoutInflater());
        if (inflate != null) {
            return inflate.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A missing url extra gives null, which fails the checkNotNull below before any web view
        // is created.
        String stringExtra = getIntent().getStringExtra("url");
        ViewGroup viewGroup = (ViewGroup) findViewById(com.metasteam.cn.R.id.container);
        WebPlayer webPlayer = new WebPlayer();
        // A layout without the container id fails here, before the player is used.
        Intrinsics.checkNotNull(viewGroup);
        webPlayer.root = viewGroup;
        Intrinsics.checkNotNull(stringExtra);
        ViewGroup viewGroup2 = webPlayer.root;
        if (viewGroup2 != null) {
            Context context = viewGroup2.getContext();
            WebPlayer.VideoWebView videoWebView = new WebPlayer.VideoWebView(context);
            webPlayer.webView = videoWebView;
            // The player object itself receives the web view's chrome callbacks.
            videoWebView.setWebChromeClient(webPlayer);
            WebView webView = webPlayer.webView;
            if (webView != null) {
                webView.setWebViewClient(new WebPlayWebViewClient());
                ViewGroup viewGroup3 = webPlayer.root;
                if (viewGroup3 != null) {
                    // Existing children are removed so the web view is the container's only child,
                    // and MATCH_PARENT in both directions makes it fill the container.
                    viewGroup3.removeAllViews();
                    ViewGroup viewGroup4 = webPlayer.root;
                    if (viewGroup4 != null) {
                        WebView webView2 = webPlayer.webView;
                        if (webView2 != null) {
                            viewGroup4.addView(webView2, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                            WebView webView3 = webPlayer.webView;
                            if (webView3 != null) {
                                // The page is loaded only after the web view is attached and both
                                // clients are set, so the first load already goes through
                                // WebPlayWebViewClient and the player.
                                webView3.loadUrl(stringExtra);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("webView");
                                throw null;
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("webView");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("root");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("root");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("root");
        throw null;
    }
}
