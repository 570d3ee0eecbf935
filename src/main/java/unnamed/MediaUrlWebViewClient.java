/*
 * WebView client that records URLs that look like media into interceptedUrls while leaving every
 * request to load normally. isMediaUrl matches a URL against each entry of mediaExtensions, and
 * shouldInterceptRequest appends matches and returns null. Navigation is blocked for URLs not
 * starting with "http" and for URLs containing ".apk". Any SSL error cancels the load.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.just.agentweb.WebViewClient;

import java.util.ArrayList;
import kotlin.Lazy;
import java.util.Iterator;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import timber.log.Timber;

@SuppressLint("SetJavaScriptEnabled")
public class MediaUrlWebViewClient extends WebViewClient {
    public final ArrayList<String> interceptedUrls = new ArrayList<>();
    public final ArrayList<String> mediaExtensions = CollectionsKt.arrayListOf(new String[]{".m3u8", ".mp4", "-webapp-prime."});
    public static final Lazy lazyLogger = LazyKt.lazy(new LazyProvider(2));

    public MediaUrlWebViewClient() {
        LazyKt.lazy(new ComputeTask(this, 2));
    }

    public final boolean isMediaUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        Iterator<String> it = this.mediaExtensions.iterator();
        while (it.hasNext()) {
            String extension = it.next();
            if (StringsKt.contains(url, extension, false)) {
                if (!StringsKt.contains(url, "?", false) || StringsKt.lastIndexOf(url, "http", StringsKt.getLastIndex(url), false) <= 10) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        super.onPageFinished(view, url);
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError sslError) {
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(handler, "handler");
        Intrinsics.checkNotNullParameter(sslError, "sslError");
        handler.cancel();
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(url, "url");
        Timber.Forest.getClass();
        if (isMediaUrl(url)) {
            ArrayList<String> urls = this.interceptedUrls;
            urls.isEmpty();
            // Each matching request is appended, repeats included.
            urls.add(url);
        }
        return null;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(url, "url");
        if (!StringsKt.startsWith(url, "http", false)) {
            // Returning true stops the WebView from loading the URL itself. Http URLs that contain
            // ".apk" also return true.
            return true;
        }
        return StringsKt.contains(url, ".apk", false);
    }
}
