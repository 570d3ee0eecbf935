/*
 * Shows a single in-app browser page built on AgentWeb. onViewCreated creates the AgentWeb inside
 * the linearLayout container with PageWebViewClient and TitleChromeClient, and loads the start
 * address derived from the "url_key" argument. It stores the result in mAgentWeb, then initViews
 * binds the toolbar, search, option-menu and ad views. Pause, resume and view destruction are
 * forwarded to the WebView lifecycle through getAgentWeb, so they depend on onViewCreated having
 * run. Page callbacks keep the toolbar, title text and favourite icon in step with the loaded URL,
 * while isFav and currentTitle carry state between those callbacks and the favourite actions.
 */
package unnamed;

import com.metasteam.cn.R;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ferfalk.simplesearchview.SimpleSearchView;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public class SearchWebFragment extends Fragment {
    public AgentWeb mAgentWeb;
    public ImageView mBackImageView;
    public ImageView mFinishImageView;
    public View mRefreshView;
    public View mLineView;
    public TextView mTitleTextView;

    public LinearLayout mWebViewParent;
    public SimpleSearchView mSimpleSearchView;
    public View downloadBtn;

    public FrameLayout mAdView;
    public View mSearchbar;
    public TextView opFound;
    public TextView opAd;
    public ImageView opFav;
    public TextView opDownload;
    public View opPlay;
    public LinearLayout optionMenu;
    /**
     * Latest page title from onReceivedTitle, which addFavorite saves as the favourite's title; it
     * stays empty until the first title arrives.
     */
    public String currentTitle = "";
    public static final int DEFAULT_FLAG = 0;
    /**
     * Set true only by updateFavIcon and cleared by TitleChromeClient when an http page title
     * arrives, so it follows whether the shown heart is filled.
     */
    public boolean isFav;
    public WebMenuOwner owner;
    /**
     * These clients and listeners are built once per fragment instance, so a recreated view is
     * wired to the same objects.
     */
    public final TitleChromeClient chromeClient = new TitleChromeClient();
    public final PageWebViewClient webClient = new PageWebViewClient();
    public final BackLongClickListener longClickListener = new BackLongClickListener(this);
    public final OptionMenuClickListener opClickListener = new OptionMenuClickListener(this, 6);
    public final FragmentCallback fragmentCallback = new FragmentCallback(this, 10);
    public final ToolbarClickListener clickListener = new ToolbarClickListener(this, 3);

    public static String toUrl(String url) {
        if (TextUtils.isEmpty(url))
            return "https://www.google.com/";
        if (StringsKt.startsWith(url, "http", false))
            return url;
        if (StringsKt.contains(url, ".", false))
            return "http://" + url;
        return "https://www.google.com/search?q=" + Uri.encode(url);
    }

    /**
     * Fills the heart when the current WebView URL is stored as a favourite, otherwise shows the
     * plain icon. A null URL makes checkNotNull throw, which the catch swallows, leaving the icon
     * unchanged. isFav is never cleared here; TitleChromeClient does that.
     */
    public final void updateFavIcon() {
        try {
            String link = getAgentWeb().getWebCreator().getWebView().getUrl();
            final LocalDataRepository repo = LocalDataRepository.INSTANCE;
            Intrinsics.checkNotNull(link);
            if (repo.isWebFav(link)) {
                isFav = true;
                opFav.setImageResource(R.drawable.heart_like);
            } else opFav.setImageResource(R.drawable.like);
        } catch (Exception e) {
        }
    }

    @Override
    public final View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated without attaching it; its views are looked up later in
        // onViewCreated and initViews.
        return inflater.inflate(
                com.metasteam.cn.R.layout.fragment_agentweb,
                container, false
        );
    }

    @Override
    public void onDestroyView() {
        // The WebView is destroyed first, then the current ad, if any, is released from mAdView,
        // before super tears down the view.
        getAgentWeb().getWebLifeCycle().onDestroy();
        if (AdManager2.getCurrent() != null) {
            AdBanner banner = AdManager2.getCurrent();
            Intrinsics.checkNotNull(banner);
            banner.release(this.mAdView);
        }
        super.onDestroyView();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onPause() {
        // AgentWeb pauses the WebView before the fragment itself pauses; onResume keeps the same
        // order.
        getAgentWeb().getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        getAgentWeb().getWebLifeCycle().onResume();
        super.onResume();
    }

    public class PageWebViewClient extends WebViewClient {
        /**
         * Start time in milliseconds per URL, written by onPageStarted and looked up by
         * onPageFinished; loading a URL again overwrites its entry.
         */
        private final HashMap<String, Long> loadTimes = new HashMap<>();

        @Override
        public final void onPageFinished(WebView view, String url) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(url, "url");
            super.onPageFinished(view, url);
            if (loadTimes.get(url) != null) {
                long finishTime = System.currentTimeMillis();
                long startTime = this.loadTimes.get(url);
            }
        }

        @Override
        public final void onPageStarted(WebView view, String url, Bitmap favicon) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(url, "url");
            super.onPageStarted(view, url, favicon);
            long startTime = System.currentTimeMillis();
            this.loadTimes.put(url, startTime);
            // This is an exact string comparison with the computed start URL. On the start page
            // the finish button and divider are hidden, and on every other URL they show. A URL
            // that differs only by a trailing slash therefore counts as another page.
            if (Intrinsics.areEqual(url, SearchWebFragment.this.getStartUrl())) {
                SearchWebFragment.this.setToolbarVisibility(View.GONE);
            } else {
                SearchWebFragment.this.setToolbarVisibility(View.VISIBLE);
            }
        }

        /**
         * The error callbacks here only validate their arguments and leave the handling to
         * AgentWeb's WebViewClient.
         */
        @Override
        public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(request, "request");
            Intrinsics.checkNotNullParameter(error, "error");

            super.onReceivedError(view, request, error);
        }

        @Override
        public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(request, "request");
            Intrinsics.checkNotNullParameter(errorResponse, "errorResponse");

            super.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(description, "description");
            Intrinsics.checkNotNullParameter(failingUrl, "failingUrl");
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(handler, "handler");
            Intrinsics.checkNotNullParameter(error, "error");

            // Refuse pages with certificate errors
            handler.cancel();
        }

        /**
         * Both request hooks return AgentWeb's default decision unchanged.
         */
        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(request, "request");
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(request, "request");
            return super.shouldOverrideUrlLoading(view, request);
        }
    }

    class TitleChromeClient extends WebChromeClient {
        @Override
        public final void onReceivedTitle(WebView view, String title) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(title, "title");
            super.onReceivedTitle(view, title);
            // Stored before the URL checks, so addFavorite gets the newest title even for pages
            // that are not http.
            currentTitle = title;
            String url = view.getUrl();
            // Throws if initViews has not yet bound the title view.
            if (mTitleTextView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTitleTextView");
                throw null;
            }

            // view.getUrl() can be null before a page has an address; checkNotNull then throws a
            // NullPointerException.
            Intrinsics.checkNotNull(url);
            // Only addresses starting with "http" update the title text and are passed to the
            // search view, so a page such as about:blank leaves both as they were.
            if (StringsKt.startsWith(url, "http", false)) {
                mTitleTextView.setText(url);
                mSimpleSearchView.c(url);
                // A new page resets the heart to the plain icon; it is filled again only after
                // updateFavIcon or addFavorite finds the URL among favourites.
                if (SearchWebFragment.this.isFav) {
                    isFav = false;
                    opFav.setImageResource(R.drawable.like);
                }
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Needed before AgentWeb is built, because it is attached to this container at full width
        // and height.
        this.mWebViewParent = view.findViewById(R.id.linearLayout);

        // go loads the start URL at once. Main-frame errors show AgentWeb's error layout, and
        // links that open other apps are asked about first.
        AgentWeb web = AgentWeb.with(this)
                .setAgentWebParent(mWebViewParent, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT)
                )
                .useDefaultIndicator(-1, 3)
                .setWebViewClient(webClient)
                .setWebChromeClient(chromeClient)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setAgentWebUIController(new WebUiController())
                .setMainFrameErrorView(com.just.agentweb.R.layout.agentweb_error_page, -1)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(getStartUrl());

        // Rejects a null instance before it is stored; mAgentWeb must be set before the overscroll
        // line below, which reads it through getAgentWeb.
        Intrinsics.checkNotNullParameter(web, "<set-?>");
        this.mAgentWeb = web;
        initViews(view);
        getAgentWeb().getWebCreator().getWebView().setOverScrollMode(WebView.OVER_SCROLL_NEVER);
    }

    /**
     * Saves the current title and WebView URL as a favourite, shows a toast, then refreshes the
     * icon so isFav becomes true. If the URL is null or the repository throws, the exception is
     * swallowed and no toast appears.
     */
    public final void addFavorite() {
        try {
            final LocalDataRepository repo = LocalDataRepository.INSTANCE;
            final String title = currentTitle;
            String link = getAgentWeb().getWebCreator().getWebView().getUrl();
            Intrinsics.checkNotNull(link);
            repo.addWebFav(title, link);
            AppUtils.showToastResourceShort(R.string.add_fav);
            updateFavIcon();
        } catch (Exception e) {
        }
    }

    /**
     * Recomputed from the arguments on each call. requireArguments throws IllegalStateException
     * when no arguments were set, and a missing "url_key" goes through toUrl to the Google home
     * page.
     */
    public final String getStartUrl() {
        return toUrl(requireArguments().getString("url_key"));
    }

    public final void initViews(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        mRefreshView = view.findViewById(R.id.iv_refresh);
        mBackImageView = view.findViewById(R.id.iv_back);
        mLineView = view.findViewById(R.id.view_line);
        mFinishImageView = view.findViewById(R.id.iv_finish);
        mTitleTextView = view.findViewById(R.id.toolbar_title);

        // The back button takes both the click and the long-click listener; back, refresh, finish,
        // more and search all share clickListener.
        mBackImageView.setOnClickListener(clickListener);
        mRefreshView.setOnClickListener(clickListener);
        mBackImageView.setOnLongClickListener(longClickListener);
        mFinishImageView.setOnClickListener(clickListener);

        ((ImageView) view.findViewById(R.id.iv_more)).setOnClickListener(clickListener);
        ((ImageView) view.findViewById(R.id.iv_search)).setOnClickListener(clickListener);

        mSimpleSearchView = view.findViewById(R.id.search_view);

        downloadBtn = view.findViewById(R.id.downloadBtn);
        mWebViewParent = view.findViewById(R.id.linearLayout);
        mAdView = view.findViewById(R.id.ad_view);
        mSearchbar = view.findViewById(R.id.search_bar);
        optionMenu = view.findViewById(R.id.optionMenu);
        opFound = view.findViewById(R.id.opFound);
        opAd = view.findViewById(R.id.opAd);
        opFav = view.findViewById(R.id.opFav);
        opDownload = view.findViewById(R.id.opDownload);
        opPlay = view.findViewById(R.id.opPlay);

        opAd.setOnClickListener(opClickListener);
        opFav.setOnClickListener(opClickListener);
        opDownload.setOnClickListener(opClickListener);

        // Shows the start URL until TitleChromeClient replaces it with the first http page
        // address.
        mTitleTextView.setText(getStartUrl());

        // The finish button and divider start hidden, matching the start-page state that
        // onPageStarted sets.
        setToolbarVisibility(View.GONE);

        mSimpleSearchView.setHint(getString(R.string.input_web_site));
        mSimpleSearchView.setKeepQuery(true);

        View vv = mSimpleSearchView.findViewById(R.id.searchEditText);
        EditText editText = (EditText) vv;
        editText.setImeOptions(EditorInfo.IME_ACTION_GO);

        mSimpleSearchView.setOnQueryTextListener(new SimpleSearchView.a_2() {

            @Override
            public void a(String s) {
                Intrinsics.checkNotNullParameter(s, "s");
            }

            // Loads the received text through toUrl in the same WebView, so a plain word becomes a
            // Google search and a dotted name becomes a site.
            @Override
            public void b(String s) {
                Intrinsics.checkNotNullParameter(s, "s");
                String url = SearchWebFragment.toUrl(s);
                getAgentWeb().getUrlLoader().loadUrl(url);
            }

            @Override
            public void c() {

            }

        });

        mSearchbar.setOnClickListener(new SearchBarClickListener(this, 2));
        AppConfig appConfig = AppConfig.INSTANCE;
        // When isMetaAuthReject or checkIsNoAdTime is true, or no banner is available, the ad
        // container is hidden and setup stops here.
        if (appConfig.isMetaAuthReject() || appConfig.checkIsNoAdTime() || AdManager2.getAvailable() == null) {
            mAdView.setVisibility(View.GONE);
            return;
        }
        mAdView.setVisibility(View.VISIBLE);
        // The configured ad type picks a banner view or a native ad in banner form; both are
        // placed in mAdView.
        if (appConfig.getAdShowTypeOnOtherPage() == AdType3.BANNER) {
            AdBanner banner = AdManager2.getAvailable();
            if (banner == null) return;
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            banner.showBanner(activity, mAdView);
        } else {
            AdBanner banner = AdManager2.getAvailable();
            if (banner == null) return;
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            banner.showNative(activity, this.mAdView, NativeAdType.BANNER);
        }
    }

    public boolean handleBackKey(final int keyCode, final KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");

        // While the search view's x flag is set, the key goes to SimpleSearchView.a and is
        // reported as handled; otherwise AgentWeb decides and its result is returned.
        if (mSimpleSearchView.x) {
            SimpleSearchView.a(mSimpleSearchView);
            return true;
        }

        return getAgentWeb().handleKeyEvent(keyCode, event);
    }

    /**
     * Only the finish button and its divider line change; the other toolbar views are not touched.
     */
    public final void setToolbarVisibility(int visibility) {
        mFinishImageView.setVisibility(visibility);
        mLineView.setVisibility(visibility);
    }

    public final AgentWeb getAgentWeb() {
        AgentWeb agentWeb = this.mAgentWeb;
        // Throws UninitializedPropertyAccessException until onViewCreated stores the instance, so
        // lifecycle callbacks that run before that fail here.
        if (agentWeb == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAgentWeb");
            throw null;
        }
        return agentWeb;
    }

}
