package com.metasteam.cn;

import static com.metasteam.cn.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import com.studio.framework.activity.WebNavCommonActivity;
import com.studio.framework.widget.WebMediaDownloadPopup;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.io.ByteStreamsKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.servers.StubServers;
import unnamed.ActionTracker;
import unnamed.AgentWebFragment;
import unnamed.AppConfig;
import unnamed.DownloadVideoTask;

/** Web pages opened in the app's browser page; media they play are found and downloaded. */
@RunWith(RobolectricTestRunner.class)
public class WebSearchTest {

    /**
     * The browser page (WebNavCommonActivity) opens a page of the media host; the page's requests
     * reach its client (VideoWebClient) as the web engine makes them, the page first, then the media
     * its video names; the download button lists that media (WebMediaDownloadPopup), and the picked
     * one is queued for download (WebDownloadJob, for a VIP user: downloads need VIP). A POST (a form
     * sent) is left to the web engine, and a playlist is found by its Content-Type alone.
     */
    @Test
    public void mediaFoundOnAPageIsQueuedForDownload() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The download worker takes no 127.0.0.1 URL (as DownloadsTest), so the host is "localhost".
        String host = StubServers.startFor(app).baseUrl().replace("127.0.0.1", "localhost") + "/media/";
        ActionTracker.INSTANCE.setMetaAuthAccess(0, 3);
        AppConfig.INSTANCE.setVipTime((int) (System.currentTimeMillis() / 1000 + 86_400));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        WebNavCommonActivity.Starter.start(caller, host + "page.html");
        WebNavCommonActivity page = Robolectric.buildActivity(WebNavCommonActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        AgentWebFragment web = page.agentWebFragment;
        WebView view = web.getAgentWeb().getWebCreator().getWebView();
        WebViewClient client = shadowOf(view).getWebViewClient();

        assertNull(client.shouldInterceptRequest(view, request("POST", host + "page.html")));
        WebResourceResponse html = client.shouldInterceptRequest(view, request("GET", host + "page.html"));
        Matcher video = Pattern.compile("<video src=\"([^\"]+)\"").matcher(
                new String(ByteStreamsKt.readBytes(html.getData()), StandardCharsets.UTF_8));
        video.find();
        client.shouldInterceptRequest(view, request("GET", host + video.group(1)));
        waitFor(() -> web.downloadBtn.getVisibility() == View.VISIBLE);

        web.downloadBtn.performClick();
        WebMediaDownloadPopup popup = DownloadsTest.view(page.getWindow().getDecorView(), WebMediaDownloadPopup.class);
        assertEquals(1, popup.adapter.getItemCount());
        shadowOf(Looper.getMainLooper()).idle();
        popup.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();

        waitFor(() -> ActionTracker.INSTANCE.getDaoSession().getDownloadVideoTaskDao().count() == 1);
        DownloadVideoTask task = ActionTracker.INSTANCE.getDaoSession().getDownloadVideoTaskDao().loadAll().get(0);
        assertEquals(host + "sample.m3u8", task.getVideoUrl());

        client.shouldInterceptRequest(view, request("GET", "http://iptv-org.github.io/iptv/index.m3u"));
        waitFor(() -> web.getMedias().size() == 2);
    }

    /**
     * The browser page's favourite (the menu's star): once the page is saved it shows the liked
     * heart (heart_like); the next title the web engine gives turns it back to the unsaved icon (like).
     */
    @Test
    public void savedPageShowsTheLikedFavouriteIcon() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        WebNavCommonActivity.Starter.start(caller, "example.org/page");
        WebNavCommonActivity page = Robolectric.buildActivity(WebNavCommonActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        AgentWebFragment web = page.agentWebFragment;
        WebView view = web.getAgentWeb().getWebCreator().getWebView();

        web.opFav.performClick();
        assertEquals(R.drawable.heart_like, shadowOf(web.opFav.getDrawable()).getCreatedFromResId());
        shadowOf(view).getWebChromeClient().onReceivedTitle(view, "Example Page");
        assertEquals(R.drawable.like, shadowOf(web.opFav.getDrawable()).getCreatedFromResId());
    }

    /** A request of url as the web engine hands it to the client. */
    private static WebResourceRequest request(String method, String url) {
        return new WebResourceRequest() {
            private final Map<String, String> headers = new HashMap<>();

            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return false; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return method; }
            @Override public Map<String, String> getRequestHeaders() { return headers; }
        };
    }
}
