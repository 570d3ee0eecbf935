/*
 * Shows a web page in an AgentWeb view placed in the binding's container, with the url and title
 * taken from the intent that Starter builds. TitleChromeClient inspects the page address each time
 * a title arrives and opens douban movie pages in CommonFragmentActivity. Pause, resume and
 * destroy are forwarded to AgentWeb's web lifecycle, and key presses go to AgentWeb first. Lookups
 * of the connectivity service are answered by the application context, both through the wrapped
 * base context and through the getSystemService override.
 */
package com.studio.framework.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.studio.framework.databinding.ActivityWebviewBinding;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import timber.log.Timber;

import unnamed.BaseActivity2;
import unnamed.NewDoubanMovie;

public final class WebCommonActivity extends BaseActivity2 {
    public static final int defaultCode;
    public ActivityWebviewBinding viewBinding;
    public AgentWeb agentWeb;
    public String url;
    /**
     * Read before redirecting; while it is true, received titles no longer open the douban screen.
     */
    public boolean redirectHandled;
    /**
     * One client per activity, created with the activity and handed to AgentWeb in onCreate.
     */
    public final TitleChromeClient titleChromeClient = new TitleChromeClient();

    static {
        defaultCode = 0;
    }

    public final class TitleChromeClient extends WebChromeClient {
        public TitleChromeClient() {
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (view != null) {
                view.getUrl();
            }
            Timber.Forest.getClass();
            // String.valueOf turns a null view or a null address into the text "null", which
            // passes the length check but matches neither prefix, so nothing opens.
            String pageUrl = String.valueOf(view != null ? view.getUrl() : null);
            WebCommonActivity this_ = WebCommonActivity.this;
            // douban movie pages are opened in the app's own movie screen
            if (!this_.redirectHandled && pageUrl.length() > 0) {
                String mobileDoubanMoviePrefix = "https://m.douban.com/movie/subject/";
                if (StringsKt.startsWith(pageUrl, "https://movie.douban.com/subject/", false) || StringsKt.startsWith(pageUrl, mobileDoubanMoviePrefix, false)) {
                    // The mobile prefix is rewritten to the desktop one, so both address forms
                    // reach startDoubanMovie in the same shape; the full rewritten address is the
                    // eighth NewDoubanMovie argument, with empty lists and empty strings
                    // everywhere else.
                    String id = StringsKt.replace(pageUrl, mobileDoubanMoviePrefix, "https://movie.douban.com/subject/", false);
                    int code = CommonFragmentActivity.DEFAULT_TYPE;
                    CommonFragmentActivity.IntentLauncher.startDoubanMovie(this_, new NewDoubanMovie(new ArrayList(), new ArrayList(), "", "", "", "", "", id, "", "", ""));
                }
            }
        }
    }

    @Override
    public View createContentView() {
        ActivityWebviewBinding inflate = ActivityWebviewBinding.inflate(getLayoutInflater());
        this.viewBinding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        LinearLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    // connectivity lookups go through the application context
    @Override
    public Object getSystemService(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        if (Intrinsics.areEqual(name, "connectivity")) {
            Timber.Forest.getClass();
            return getApplicationContext().getSystemService(name);
        }
        return super.getSystemService(name);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing "url" extra becomes the text "null" through String.valueOf, and that text is
        // what go later loads.
        this.url = String.valueOf(getIntent().getStringExtra("url"));
        Timber.Forest.getClass();
        // A null title from Starter shows no title.
        setTitle(getIntent().getStringExtra("title"));
        String str = this.url;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mUrl");
            str = null;
        }
        AgentWeb.AgentBuilder builder = AgentWeb.with(this);
        ActivityWebviewBinding binding = this.viewBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        // AgentWeb fills the container at match-parent size, shows its default progress indicator,
        // uses DoubanRedirectWebViewClient and titleChromeClient, and starts loading the url; the
        // result is kept for the lifecycle and key methods.
        AgentWeb it = builder.setAgentWebParent(binding.container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)).useDefaultIndicator().setWebViewClient(new DoubanRedirectWebViewClient(this)).setWebChromeClient(this.titleChromeClient).createAgentWeb().ready().go(str);
        this.agentWeb = it;
        if (it == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAgentWeb");
            it = null;
        }
        WebView webView = it.getWebCreator().getWebView();
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    @Override
    public void onDestroy() {
        // AgentWeb is told first and super runs last; if onCreate never set agentWeb, this method
        // and the other lifecycle and key methods throw.
        AgentWeb agentWeb = this.agentWeb;
        if (agentWeb == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAgentWeb");
            agentWeb = null;
        }
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        AgentWeb agentWeb = this.agentWeb;
        if (agentWeb == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAgentWeb");
            agentWeb = null;
        }
        // When AgentWeb consumes the key, the activity returns true and skips the default
        // handling; otherwise the key goes to the default onKeyDown.
        return !agentWeb.handleKeyEvent(keyCode, event) ? super.onKeyDown(keyCode, event) : true;
    }

    @Override
    public void onPause() {
        AgentWeb agentWeb = this.agentWeb;
        if (agentWeb == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAgentWeb");
            agentWeb = null;
        }
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        // AgentWeb resumes before super.onResume, just as onPause pauses it before super.onPause.
        AgentWeb agentWeb = this.agentWeb;
        if (agentWeb == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAgentWeb");
            agentWeb = null;
        }
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    public static final class Starter {
        /**
         * url must not be null; title may be null and is passed on as an extra unchanged.
         */
        public static void start(Context context, String url, String title) {
            Intrinsics.checkNotNullParameter(url, "url");
            Intent intent = new Intent(context, WebCommonActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            context.startActivity(intent);
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context means connectivity lookups made through the base context also
        // reach the application context, in line with the getSystemService override above.
        super.attachBaseContext(new ConnectivityContextWrapper(newBase));
    }
}
