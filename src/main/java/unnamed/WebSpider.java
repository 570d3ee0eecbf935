/*
 * Loads a page in a WebView and collects the media links it requests. Each request goes through
 * shouldInterceptRequest: a URL is captured when it matches a media marker or an allow filter. A
 * GET request that is left over is fetched again with OkHttp, so its Content-Type decides whether
 * it is media. In script mode a script instead sends the page HTML back through the HTMLOUT
 * bridge. Callers block in waitForResult, whose short latches are counted down by addResult,
 * processHTML and onPageFinished. finish destroys the WebView and releases every waiter.
 * appContext must be set before fetch.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * This class acts as the WebViewClient of the WebView that fetch creates, so all of its callbacks
 * refer to that one view.
 */
@SuppressLint("SetJavaScriptEnabled")
public class WebSpider extends WebViewClient {

    /**
     * fetch needs this to build the WebView and find the cache path, and it throws "Context empty"
     * while the value is null.
     */
    public static Context appContext;
    /**
     * Shared by every instance. It maps URL prefixes, up to and including the last '/', of
     * non-video responses seen by fetchResponse. isStaticAsset reads it, and both sides lock on
     * the map itself.
     */
    public static final HashMap<String, Boolean> seenPrefixes = new HashMap<>();

    //收集的结果
    public String html;
    /**
     * Guarded by locking on the list itself. The first add is what counts the current latch down.
     */
    public final ArrayList<SpdResult> results = new ArrayList<>();

    /**
     * Replaced on each wait. waitForResult installs a count of 1, while awaitLatch installs a
     * count of 2 and so needs two single countdowns or one full release.
     */
    public CountDownLatch latch;
    /**
     * Sends the whole document HTML to JsBridge.processHTML; HTMLOUT is the name fetch registers
     * for the bridge.
     */
    public String script = "window.HTMLOUT.processHTML(document.documentElement.outerHTML);";
    /**
     * Created on first use and bound to the main looper. It carries messages 1 and 2 to
     * MessageHandler and reposts destroyWebView.
     */
    public final Lazy<MessageHandler> handler = LazyKt.lazy(() -> new MessageHandler(this, Looper.getMainLooper()));

    /**
     * isMediaUrl looks for these as plain substrings anywhere in the URL.
     */
    public final ArrayList mediaMarkers = CollectionsKt.arrayListOf(new String[]{".m3u8", ".mp4", "m3u8play.php?url="});
    /**
     * Each regex may match anywhere in the URL (containsMatchIn), and one match blocks the URL.
     */
    public final ArrayList<Regex> blockFilters = new ArrayList<>();
    /**
     * In captureIfMedia, a URL matching any of these is captured even if it has no media marker.
     */
    public final ArrayList<Regex> allowFilters = new ArrayList<>();

    public boolean blockImages;
    public String userAgent;
    /**
     * The absolute time in epoch ms at which waitForResult stops waiting.
     */
    public long deadline;
    /**
     * Set by enableScript. While true, captureIfMedia captures nothing and onPageFinished runs the
     * script instead of counting down.
     */
    public boolean scriptReady;
    /**
     * The delay between poll runs in ms; MessageHandler only keeps polling when this is at least
     * 1.
     */
    public long pollInterval;

    public WebView webView;

    /**
     * Called for every non-blocked request that reaches captureIfMedia outside script mode, before
     * the static and media checks.
     */
    public Function2<? super WebSpider, ? super SpdResult, Unit> onRequestListener;
    /**
     * Called for each result added and for each HTML string the bridge receives.
     */
    public Function2<? super WebSpider, ? super SpdResult, Unit> onResultListener;



//region 更新结果

    public final boolean isBlocked(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // With no filters, no URL is blocked.
        return blockFilters != null && !blockFilters.isEmpty() && blockFilters.stream().anyMatch(b -> b.containsMatchIn(url));
    }

    /**
     * Nothing is added when keys is empty or safeBrowsing is true. Each key becomes a Regex, so an
     * invalid pattern throws.
     */
    public final void addBlockFilters(List<String> keys, boolean safeBrowsing) {
        if (false == keys.isEmpty() && !safeBrowsing) {
            for (String key : keys) {
                blockFilters.add(new Regex(key));
            }
        }
    }

    public final void addResult(final SpdResult bb) {
        Intrinsics.checkNotNullParameter(bb, "result");
        //是否第一次更新结果
        final boolean firsting;
        // The empty check and the add share one lock, so exactly one caller sees the first result,
        // even with several request threads.
        synchronized (results) {
            firsting = results.isEmpty();
            //添加结果
            results.add(bb);
        }

        if (onResultListener != null) {
            onResultListener.invoke(this, bb);
        }
        //是否解除
        if (firsting) {
            // Only the first result counts down. That wakes waitForResult, whose loop then finds
            // results non-empty and exits.
            countDownLatch(false);
        }
    }

//endregion

//region 动态脚本

    /** 启用动态脚本.
     * @param intervalMs 获取间隔(毫秒), 0 表示页面加载完毕获取一次, 否则轮询;
     */
    public final void enableScript(long intervalMs, String js) {
        Intrinsics.checkNotNullParameter(js, "code");
        scriptReady = true;
        // Every "output(" becomes a bridge call; for example "output(document.title)" becomes
        // "window.HTMLOUT.processHTML(document.title)".
        script = StringsKt.replace(js, "output(", "window.HTMLOUT.processHTML(", false);
        // With 0 or less, the script runs only from onPageFinished. With a positive value, message
        // 2 starts the poll chain after that delay.
        if (intervalMs > 0) {
            pollInterval = intervalMs;
            handler.getValue().sendEmptyMessageDelayed(2, intervalMs);
        }
    }

    public final void runScript() {
        if (!scriptReady) return;
        if (script == null || script.isEmpty()) return;
        //不是主线程
        if (!Intrinsics.areEqual(Looper.getMainLooper(), Looper.myLooper())) {
            // The WebView can only be driven from the main thread, so message 1 makes
            // MessageHandler call runScript again there.
            handler.getValue().sendEmptyMessage(1);
        } else if (webView != null) {
            //在主线程里直接运行
            webView.evaluateJavascript(script, null);
        }
    }

    /**
     * Exposed to page JavaScript as window.HTMLOUT.
     */
    public static final class JsBridge {
        public final WebSpider spider;

        public JsBridge(WebSpider spider) {
            Intrinsics.checkNotNullParameter(spider, "spd");
            this.spider = spider;
        }

        @JavascriptInterface
        public final void processHTML(String html) {
            if (html == null) return;
            // Keeps only the latest HTML. It is not added to results, so waitForResult wakes for
            // this round but keeps looping until a result arrives or the deadline passes.
            spider.html = html;
            if (spider.onResultListener != null) {
                spider.onResultListener.invoke(spider, new SpdResult(html, 2));
            }
            spider.countDownLatch(false);
        }
    }

//endregion

//region 等待

    /**
     * 等待结果, 最长 seconds 秒, 收到结果即返回, 之后销毁 WebView.
     */
    public final void waitForResult(int seconds) {
        try {
            // For example, seconds=3 gives now+3000, which takes at most three full 1000 ms rounds
            // unless addResult wakes it earlier.
            deadline = System.currentTimeMillis() + seconds * 1000;
            long span;
            long now;
            while (true) {
                now = System.currentTimeMillis();
                if (results.isEmpty() && now <= deadline) {

                    span = deadline - now;
                    // The cap makes the empty and deadline checks run at least once a second even
                    // when nothing counts down. With 400 ms left, the last round waits 400.
                    if (span > 1000) span = 1000;
                    //重置
                    if (latch != null) countDownLatch(true);
                    //生成
                    latch = new CountDownLatch(1);
                    //等待
                    latch.await(span, TimeUnit.MILLISECONDS);
                } else {
                    break;
                }
            }

            // 销毁 WebView, 以中断可能存在的页面加载.
            finish();
        } catch (Throwable thrown) {
            // InterruptedException and any other Throwable leave here unchanged and undeclared.
            throw sneakyThrow(thrown);
        }
    }

    public final void pause(int seconds, final boolean stopWebView) {
        try {
            // Nothing else can reach this local latch, so the wait always lasts the full time
            // unless the thread is interrupted.
            final CountDownLatch latch = new CountDownLatch(1);
            latch.await(seconds, TimeUnit.SECONDS);
            if (stopWebView) finish();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** 写入空计数锁并等待
     * @param seconds 最长等待时间(秒), 默认 5
     * @param whenFound 等待结束后是否销毁 WebView, 默认 false
     * @param defaults 使用默认值的参数位
     */
    public static void awaitLatch(WebSpider spider, int seconds, boolean whenFound, int defaults) {
        try {
            // defaults is a bit mask: bit 1 picks 5 seconds and bit 2 picks false. For example,
            // defaults=3 ignores both passed values.
            if ((defaults & 1) != 0) seconds = 5;
            if ((defaults & 2) != 0) whenFound = false;
            if (spider.latch != null)
                spider.countDownLatch(true);
            final CountDownLatch latch = new CountDownLatch(2);
            spider.latch = latch;
            latch.await(seconds, TimeUnit.SECONDS);
            // finish runs whether the wait ended by countdown or by timeout.
            if (whenFound) spider.finish();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** 释放计数锁
     * @param all 清空计数, 当前的等待立刻返回; 否则只减一.
     */
    public final void countDownLatch(boolean all) {
        // The field is read once, so a concurrent replacement cannot switch which latch is counted
        // down.
        final CountDownLatch latch = this.latch;
        if (latch == null) return;

        if (all) {
            long n = latch.getCount();
            // Counting down getCount() times brings the latch to zero, so a count of 2 takes two
            // calls. Counting down a latch that is already at zero has no effect.
            if (n > 0) for (long i = 1; i <= n; i++) latch.countDown();
        } else {
            latch.countDown();
        }
    }

//endregion

    /** 销毁已创建的 WebView, 并释放所有等待.
     */
    public final void finish() {
        // Off the main thread, destroyWebView only posts itself, so waiters may be released before
        // the view is actually destroyed.
        destroyWebView();
        countDownLatch(true);
    }

    public final void destroyWebView() {
        if (webView == null) return;
        if (!Intrinsics.areEqual(Looper.getMainLooper(), Looper.myLooper())) {
            // WebView methods must run on the main thread. The posted call checks for null again,
            // so repeated posts are harmless.
            handler.getValue().post(() -> destroyWebView());
            return;
        }
        webView.stopLoading();
        webView.destroy();
        // Clearing the field makes runScript and the poll in MessageHandler skip from now on.
        webView = null;
    }

//region 拦截 & 轮询

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        final Uri uri = request.getUrl();
        final String link = uri != null ? uri.toString() : null;
        // A request without a URL is treated as an empty string.
        final String url = link != null ? link : "";

        // Blocked URLs, media captures and static assets all get the WebView's own loading. Only
        // the remaining GET requests are fetched through httpClient so their Content-Type can be
        // inspected.
        if (!isBlocked(url)) {

            final SpdResult bb = new SpdResult(url, 2);
            // The request headers are copied first, so a captured result carries them.
            bb.setHeaders(request.getRequestHeaders());

            // In script mode captureIfMedia returns true, so no request is fetched again.
            if (!captureIfMedia(bb)) {
                if (!isStaticAsset(url) && "GET".equalsIgnoreCase(request.getMethod())) {
                    try {
                        // This runs synchronously on the WebView's request thread, and the
                        // response it returns is what the page receives.
                        return fetchResponse(request);
                    } catch (Exception e) {
                    }
                    // Any fetch failure falls back to null, so the WebView loads the URL itself.
                    return null;
                } else {
                    return null;
                }
            } else {
                return null;
            }
        } else {
            return super.shouldInterceptRequest(webView, request);
        }
    }

    public static boolean isStaticAsset(String url) {
        // These are substring checks, not suffix checks. For example, ".js" also matches ".json"
        // and ".jsp", and ".htm" matches ".html".
        if (url.contains(".jpg")
                || url.contains(".jpeg")
                || url.contains(".ico")
                || url.contains(".gif")
                || url.contains(".css")
                || url.contains(".png")
                || url.contains(".js")
                || url.contains(".webp")
                || url.contains(".image")
                || url.contains(".htm")
                || url.contains(".json")
                || url.contains(".svg")
                || url.contains(".tif")
                || url.contains(".ttf")
                || url.contains(".wof")
                || url.contains(".xml")
                || url.contains("127.0.0.1")) {
            return true;
        }
        // 已记录为非视频资源的目录
        int idx = StringsKt.lastIndexOf(url, '/', StringsKt.getLastIndex(url), false);
        if (idx < 10) return false;
        String prefix = url.substring(0, idx + 1);
        synchronized (seenPrefixes) {
            return seenPrefixes.containsKey(prefix);
        }
    }

    /**
     * Returns true when the request needs no fetch: it was captured, or the spider is in script
     * mode. Returns false for static assets and URLs that don't match.
     */
    public final boolean captureIfMedia(SpdResult res) {
        if (scriptReady) {
            return true;
        }

        if (onRequestListener != null)
            onRequestListener.invoke(this, res);

        final String url = res.url;

        //判断是否静态文件
        if (isStaticAsset(url)) {
            return false;
        }

        //是否符合截取链接
        final boolean allowed = allowFilters != null && !allowFilters.isEmpty() && allowFilters.stream().anyMatch(a -> a.containsMatchIn(url));
        if (allowed) {
            addResult(res);
            return true;
        }

        //是否视频
        if (isMediaUrl(url)) {
            addResult(res);
            return true;
        }
        return false;
    }

    /**
     * Returns true at the first marker that the exclusion checks below do not reject, and false if
     * none is left.
     */
    public final boolean isMediaUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        //目录串
        Iterator markers = this.mediaMarkers.iterator();
        while (markers.hasNext()) {
            String it = (String) markers.next();
            if (StringsKt.contains(url, it, false)) {
                if (StringsKt.contains(url, "?", false)) {
                    //参数里嵌有 http 地址, 跳过
                    int uIdx = StringsKt.lastIndexOf(url, "http", StringsKt.getLastIndex(url), false);
                    if (uIdx > 10) continue;
                }

                //包含 ?
                boolean hasQuery = url.contains("?");
                //靠后位置包含 ://
                boolean hasScheme = hasQuery && StringsKt.lastIndexOf(url, "://", StringsKt.getLastIndex(url), false) > 10;

                boolean excluded = hasScheme;
                if (hasScheme) {
                    //以 m3u8 / mp4 结尾的仍然算
                    boolean mo = StringsKt.endsWith(url, "m3u8", false);
                    boolean ho = StringsKt.endsWith(url, "mp4", false);
                    if (mo || ho) excluded = false;
                }

                if (!excluded) return true;
            }
        }
        return false;
    }

//endregion

//region 结果集

    // 还原嵌在参数里的 http 地址
    public final ArrayList<SpdResult> getDecodedResults() {
        try {
            final ArrayList<SpdResult> snapshot;
            synchronized (results) {
                // A copy is taken under the lock, so the loop does not race with addResult.
                snapshot = new ArrayList<>(results);
            }
            // When the list is empty, or nothing is decoded below, this returns the live results
            // list itself rather than a copy.
            if (results == null || snapshot.isEmpty()) return results;

            final ArrayList<SpdResult> decoded = new ArrayList<>();

            for (SpdResult bb : snapshot) {
                String url = bb.url;
                if (BooleanExtensionsKt.hasEmbeddedUrl(url)) {
                    int u = StringsKt.lastIndexOf(url, "http", StringsKt.getLastIndex(url), false);
                    String sub = url.substring(u);
                    String head = sub.substring(0, 10);
                    if (head.contains("%"))
                        sub = URLDecoder.decode(sub, StandardCharsets.UTF_8.name());
                    decoded.add(new SpdResult(sub, bb.headers));
                }
            }
            if (decoded.isEmpty()) return results;
            // The decoded addresses come after all the originals, and each keeps its source's
            // headers.
            return new ArrayList<>(CollectionsKt.plus(snapshot, decoded));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    public final ArrayList<String> getResultUrls() {
        final ArrayList<SpdResult> decoded = getDecodedResults();
        // The order is that of getDecodedResults.
        final ArrayList<String> dst = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(decoded, 10));
        for (SpdResult bb : decoded) {
            dst.add(bb.url);
        }
        return dst;
    }

//endregion

//region 生命周期

    @SuppressLint("AddJavascriptInterface")
    public final Object fetch(String url, Continuation<? super WebSpider> continuation) {
        // A suspend lambda written by hand: create builds a fresh instance, and invoke creates one
        // and runs invokeSuspend with Unit. The body has no suspension points, so it finishes in a
        // single call.
        final class FetchBlock extends SuspendLambda implements Function2<Object, Object, Object> {

            public FetchBlock(Continuation<? super FetchBlock> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new FetchBlock((Continuation) completion);
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                return ((FetchBlock) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // Rethrows the error if the lambda was resumed with a failure.
                ResultKt.throwOnFailure(result);
                if (appContext == null) {
                    throw new RuntimeException("Context empty");
                }
                final Context context = appContext;
                webView = new WebView(context);
                if (webView != null)
                    webView.addJavascriptInterface(new JsBridge(WebSpider.this), "HTMLOUT");

                //设置
                final WebSettings webSettings = webView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                // 设置文本编码
                webSettings.setDefaultTextEncodingName("utf-8");
                // 根据cache-control决定是否从网络上取数据
                webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
                //启用或禁用插件
                webSettings.setPluginState(WebSettings.PluginState.ON);
                //显示缩放控制
                webSettings.setDisplayZoomControls(false);
                //启用或禁用访问文件数据
                webSettings.setAllowFileAccess(false);
                //设置是否支持缩放
                webSettings.setSupportZoom(true);
                //启用或禁用WebView内的内容URL访问
                webSettings.setAllowContentAccess(true);
                //是否启用内置缩放机制
                webSettings.setBuiltInZoomControls(true);
                //是否使用宽视口
                webSettings.setUseWideViewPort(true);
                //是否使用概览模式加载页面
                webSettings.setLoadWithOverviewMode(true);
                webSettings.setSavePassword(true);
                webSettings.setSaveFormData(true);
                //设置文本缩放百分比
                webSettings.setTextZoom(100);
                //是否启用 DOM Storage
                webSettings.setDomStorageEnabled(true);
                //设置是否不显示网络图像（否则显示）
                webSettings.setBlockNetworkImage(blockImages);
                //设置是否支持“多窗口”
                webSettings.setSupportMultipleWindows(true);
                //设置是否启用混合内容功能。
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                //设置媒体回放需要用户手势
                webSettings.setMediaPlaybackRequiresUserGesture(true);
                //是否允许通过file url加载的Javascript访问其他file
                webSettings.setAllowFileAccessFromFileURLs(false);
                //是否允许通过file url加载的Javascript访问任意来源
                webSettings.setAllowUniversalAccessFromFileURLs(false);
                //userAgent
                if (userAgent != null)
                    webSettings.setUserAgentString(userAgent);
                //允许 JavaScript 自动打开窗口
                webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                webSettings.setLoadsImagesAutomatically(true);
                //启用或禁用App Cache。
                webSettings.setAppCacheEnabled(true);
                //缓存路径
                webSettings.setAppCachePath(appContext.getCacheDir().getAbsolutePath());
                //启用或禁用Database存储API支持。
                webSettings.setDatabaseEnabled(true);
                //启用 geolocation API
                webSettings.setGeolocationEnabled(true);

                //允许第三方cookie
                final CookieManager cookieManager = CookieManager.getInstance();
                //启用或禁用cookie。
                cookieManager.setAcceptCookie(true);
                //设置是否应为给定的WebView启用第三方浏览器cookie
                cookieManager.setAcceptThirdPartyCookies(webView, true);
                setupThirdPartyCookies(webView);

                // The client is installed before loadUrl, so the first request is already
                // intercepted.
                webView.setWebViewClient(WebSpider.this);
                webView.loadUrl(url);

                return WebSpider.this;
            }
        }
        // The main dispatcher is used because a WebView must be created and used on the main
        // thread.
        return BuildersKt.withContext(Dispatchers.getMain(), new FetchBlock(null), continuation);
    }

    private void setupThirdPartyCookies(WebView webView) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(webView, true);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        super.onPageFinished(view, url);
        // In script mode, the countdown comes later, from processHTML once the script reports.
        if (scriptReady)
            runScript();
        else
            countDownLatch(false);
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError sslError) {
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(handler, "handler");
        Intrinsics.checkNotNullParameter(sslError, "sslError");
        // Cancelling stops the load that hit the certificate error.
        handler.cancel();
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(url, "url");
        //屏蔽
        if (isBlocked(url)) {
            // Returning true keeps the WebView from navigating.
            return true;
        }
        //非 http
        return !StringsKt.startsWith(url, "http", false) || StringsKt.contains(url, ".apk", false);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(url, "url");

        // This overload only captures: it always returns null, so the WebView loads every URL
        // itself.
        if (!isBlocked(url))
            captureIfMedia(new SpdResult(url, 2));

        return null;
    }

    public static Request toRequest(WebResourceRequest req) {
        Intrinsics.checkNotNullParameter(req, "<this>");
        final Request.Builder builder = new Request.Builder();
        final String url = req.getUrl().toString();
        Intrinsics.checkNotNullExpressionValue(url, "toString(...)");
        builder.url(url);
        final Map<String, String> headers = req.getRequestHeaders();
        Intrinsics.checkNotNullExpressionValue(headers, "getRequestHeaders(...)");
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            final String key = entry.getKey();
            // Dropping the conditional headers keeps the server from answering with a not-modified
            // response that has no body. The Content-Type check and the WebView both need the full
            // response.
            if (key.equals("If-None-Match")
                    || key.equals("If-Modified-Since")
            ) {} else {
                String value = entry.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "<get-value>(...)");
                builder.addHeader(key, value);
            }
        }
        return builder.build();
    }

    /**
     * A single client, built on first use and shared by all instances.
     */
    public static final Lazy<OkHttpClient> httpClient = LazyKt.lazy(() -> new OkHttpClient());

    public final WebResourceResponse fetchResponse(WebResourceRequest request) {
        final Request req = toRequest(request);
        final Response response;
        try {
            // IOException leaves unchecked, and shouldInterceptRequest catches it.
            response = httpClient.getValue().newCall(req).execute();
        } catch (java.io.IOException e) {
            throw sneakyThrow(e);
        }
        final String ct = response.header("Content-Type");
        final String contentType = ct != null ? ct : "";
        final String link = request.getUrl().toString();

        // "mpegurl" is matched ignoring case, so "application/vnd.apple.mpegurl" counts as video.
        final boolean isVideo = StringsKt.startsWith(contentType, "video", false) || StringsKt.contains(contentType, "mpegurl", true);
        final boolean isSegment = StringsKt.endsWith(contentType, "mp2t", false) || StringsKt.endsWith(link, ".ts", false);
        // A "video/mp2t" segment counts as video but not as media, so it is neither captured nor
        // recorded as a prefix.
        final boolean isMedia = isVideo && !isSegment;

        // 记录媒体资源
        if (!isBlocked(link) && isMedia) {
            final SpdResult item = new SpdResult(link, 2);
            item.setHeaders(request.getRequestHeaders());
            addResult(item);
        } else if (!isVideo) {
            // 记录非视频资源所在目录
            int idx = StringsKt.lastIndexOf(link, '/', StringsKt.getLastIndex(link), false);
            if (idx >= 10) {
                String prefix = link.substring(0, idx + 1);
                synchronized (seenPrefixes) {
                    seenPrefixes.put(prefix, true);
                }
            }
        }

        // 传递请求
        final ResponseBody body = response.body();
        // With no body, the WebView loads the URL itself.
        if (body == null)
            return null;

        // 1. 安全处理 MediaType ?.let
        final MediaType mediaTypeObj = body.contentType();
        // Parameters are dropped. For example, "text/html; charset=utf-8" gives "text/html" here
        // and "UTF-8" as the encoding.
        final String mediaType = mediaTypeObj != null ?
                mediaTypeObj.type() + "/" + mediaTypeObj.subtype() : null;

        // 2. 安全处理 Charset ?.let
        final String encoding = mediaTypeObj != null ?
                java.util.Optional.ofNullable(mediaTypeObj.charset(null))
                        .map(Charset::name)
                        .orElse(null) : null;

        // 3. 转换 Headers 为 Map<String, String>
        final java.util.HashMap<String, String> map = new java.util.HashMap<>();
        for (Pair<? extends String, ? extends String> parse : response.headers()) {
            // When a header name repeats, the last value wins.
            map.put(parse.getFirst(), parse.getSecond());
        }

        // 4. 安全处理 StatusMessage ?:
        final String reason = (response.message() == null || response.message().isEmpty()) ?
                "Unknown error" : response.message();

        // The stream is left open and handed to the WebView, which reads it.
        final InputStream stream = body.byteStream();
        return new WebResourceResponse(mediaType,
                encoding,
                response.code(),
                reason,
                map,
                stream
        );
    }

//endregion

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
