/*
 * Opens a code-search results page in an AgentWeb view and offers to import a site list as pages
 * finish loading. pageClient logs each finished URL and alternates on siteImported. One finish
 * copies the stored site address into siteUrl and shows the import dialog; the next finish only
 * resets the flag. chromeClient logs the URL on progress changes. The lifecycle and key methods
 * forward to AgentWeb, and connectivity lookups are served from the application context.
 */
package com.studio.framework.activity;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.studio.framework.databinding.ActivityWebviewBinding;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.metasteam.cn.R;

import unnamed.AppData;
import unnamed.BaseActivity;
import unnamed.DismissClickListener;
import unnamed.ImportSiteListener;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import unnamed.KeyValueStore;

public final class WebSourceSearchActivity extends BaseActivity {
    public static final int DEFAULT_SOURCE_ID = 0;
    public AgentWeb agentWeb;
    public ActivityWebviewBinding binding;
    /**
     * Toggled by pageClient on each finished page, so the import dialog appears on every other
     * finish. Load 1 shows it and sets true, load 2 resets to false, and load 3 shows it again.
     */
    public boolean siteImported;
    public final WebViewClient pageClient = new WebViewClient() {
        public static final int DEFAULT_FLAG = 0;

        @Override
        public void onPageFinished(WebView webView, String str) {
            Intrinsics.checkNotNullParameter(webView, "view");
            Intrinsics.checkNotNullParameter(str, "url");
            super.onPageFinished(webView, str);
            Timber.d(Intrinsics.stringPlus("---加载后的URL地址-- ", str));
            // Dialog branch: the stored evurl value, or a default address when none is stored,
            // goes into siteUrl, then the import dialog opens. Confirm goes to ImportSiteListener
            // and cancel to DismissClickListener.
            if (!WebSourceSearchActivity.this.siteImported) {
                WebSourceSearchActivity webSourceSearchActivity = WebSourceSearchActivity.this;
                AppData appData = AppData.INSTANCE;
                String stringValue = KeyValueStore.INSTANCE.getStringValue("evurl", "https://sourcegraph.com/github.com/sample-owner/share/-/raw/sites.json");
                // The value must be non-null; a stored null throws here before any dialog is
                // built.
                Intrinsics.checkNotNull(stringValue);
                webSourceSearchActivity.siteUrl = stringValue;
                // Offer to import the site list found on the loaded page.
                AlertDialog.Builder builder = new AlertDialog.Builder(WebSourceSearchActivity.this);
                builder.setTitle(R.string.got_site_json);
                builder.setMessage(R.string.import_now);
                // Cancelable, so the back key closes the dialog without either button being used.
                builder.setCancelable(true);
                builder.setPositiveButton(R.string.confirm, new ImportSiteListener(WebSourceSearchActivity.this, 0))
                        .setNegativeButton(R.string.cancel, DismissClickListener.INSTANCE).show();
                WebSourceSearchActivity.this.siteImported = true;
                return;
            }
            // Non-dialog branch: this finish only clears the flag, so the next one shows the
            // dialog again.
            WebSourceSearchActivity.this.siteImported = false;
        }
    };
    /**
     * Empty until a page finish stores the evurl value here, just before the import dialog opens.
     */
    public String siteUrl = "";
    public final WebChromeClient chromeClient = new ProgressChromeClient();

    /**
     * The base context is wrapped before first use, so connectivity lookups made through it reach
     * the application context.
     */
    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(new ConnectivityContextWrapper(context));
    }

    /**
     * Same redirection for lookups made on the activity itself, logging each connectivity request.
     * Other names take the normal lookup.
     */
    @Override
    public Object getSystemService(String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        if (Intrinsics.areEqual(str, "connectivity")) {
            Timber.d(Intrinsics.stringPlus("1--getSystemService--", str));
            return getApplicationContext().getSystemService(str);
        }
        return super.getSystemService(str);
    }

    /**
     * Inflates and keeps the binding. onCreate reads it right after super.onCreate, so it must
     * already be set.
     */
    @Override // unnamed.BaseActivity
    public View inflateContentView() {
        ActivityWebviewBinding inflate = ActivityWebviewBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
        LinearLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * Builds the AgentWeb inside the binding's container at full width and height, with the
     * default indicator, both custom clients and interceptUnkownUrl. It then loads a fixed search
     * page at once.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AgentWeb.AgentBuilder with = AgentWeb.with(this);
        ActivityWebviewBinding activityWebviewBinding = this.binding;
        if (activityWebviewBinding != null) {
            AgentWeb go = with.setAgentWebParent(activityWebviewBinding.container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)).useDefaultIndicator().setWebViewClient(this.pageClient).setWebChromeClient(this.chromeClient).interceptUnkownUrl().createAgentWeb().ready().go("https://sourcegraph.com/search?q=context:global+jiexiUrl+lang:json+&patternType=literal");
            Intrinsics.checkNotNullExpressionValue(go, "with(this)\n            .…dy()\n            .go(url)");
            this.agentWeb = go;
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Web lifecycle calls run before the activity's own. Each of these methods throws when
     * agentWeb was never created.
     */
    @Override
    public void onDestroy() {
        AgentWeb agentWeb = this.agentWeb;
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
            super.onDestroy();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mAgentWeb");
        throw null;
    }

    /**
     * AgentWeb handles the key first, and the activity's default runs only when it returns false.
     */
    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        AgentWeb agentWeb = this.agentWeb;
        if (agentWeb != null) {
            return agentWeb.handleKeyEvent(i, keyEvent) || super.onKeyDown(i, keyEvent);
        }
        Intrinsics.throwUninitializedPropertyAccessException("mAgentWeb");
        throw null;
    }

    @Override
    public void onPause() {
        AgentWeb agentWeb = this.agentWeb;
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
            super.onPause();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mAgentWeb");
        throw null;
    }

    @Override
    public void onResume() {
        AgentWeb agentWeb = this.agentWeb;
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
            super.onResume();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mAgentWeb");
        throw null;
    }

    /**
     * Logs the current URL on each progress update and skips a null view.
     */
    public static final class ProgressChromeClient extends WebChromeClient {
        @Override // com.just.agentweb.WebChromeClient
        public void onProgressChanged(WebView webView, int i) {
            if (webView != null) {
                Timber.d(Intrinsics.stringPlus("---onProgressChanged的URL地址-- ", webView.getUrl()));
            }
        }
    }

    // Serves the connectivity service from the application context.
    public static final class ConnectivityContextWrapper extends ContextWrapper {
        public ConnectivityContextWrapper(Context context) {
            super(context);
        }

        @Override
        public Object getSystemService(String str) {
            Intrinsics.checkNotNullParameter(str, "name");
            return Intrinsics.areEqual(str, "connectivity") ? getApplicationContext().getSystemService(str) : super.getSystemService(str);
        }
    }
}
