package com.obvador.baseapp.activity;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.obvador.baseapp.databinding.ActivityWebviewBinding;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.metasteam.cn.R;

import unnamed.AppData;
import unnamed.BaseActivity;
import unnamed.DismissClickListener;
import unnamed.ImportSiteListener;
import unnamed.KotlinIntrinsics;
import unnamed.LogUtil;
import unnamed.PreferenceStore;

/**
 * Opens a code search for JSON files mentioning jiexiUrl and offers to import a site list when a
 * page finishes loading.
 */
public final class WebSourceSearchActivity extends BaseActivity {
    public AgentWeb agentWeb;
    public ActivityWebviewBinding binding;
    /**
     * Flipped on every finished page, so the import dialog appears on alternate loads: the first
     * finish shows it, the second resets the flag, the third shows it again.
     */
    public boolean siteImported;
    public final WebViewClient pageClient = new WebViewClient() {
        public static final int DEFAULT_FLAG = 0;

        @Override
        public void onPageFinished(WebView webView, String str) {
            KotlinIntrinsics.checkNotNullParameter(webView, "view");
            KotlinIntrinsics.checkNotNullParameter(str, "url");
            super.onPageFinished(webView, str);
            LogUtil.Companion.log(KotlinIntrinsics.stringPlus("---加载后的URL地址-- ", str));
            if (!WebSourceSearchActivity.this.siteImported) {
                WebSourceSearchActivity webSourceSearchActivity = WebSourceSearchActivity.this;
                AppData appData = AppData.INSTANCE;
                // Read again each time the dialog is offered, so a changed "evurl" preference is
                // picked up on the next finished page.
                String stringValue = PreferenceStore.INSTANCE.getStringValue("evurl", "https://sourcegraph.com/github.com/sample-owner/share/-/raw/sites.json");
                KotlinIntrinsics.checkNotNull(stringValue);
                // siteUrl stays "" until the first page finish that shows the dialog.
                webSourceSearchActivity.siteUrl = stringValue;
                // Offer to import the site list found on the loaded page.
                AlertDialog.Builder builder = new AlertDialog.Builder(WebSourceSearchActivity.this);
                builder.d(R.string.got_site_json);
                builder.a(R.string.import_now);
                builder.a.k = true;
                // Confirming runs the import listener and cancelling only dismisses. The flag
                // below is set either way.
                builder.setPositiveButton(R.string.confirm, new ImportSiteListener(WebSourceSearchActivity.this, 0))
                        .setNegativeButton(R.string.cancel, DismissClickListener.INSTANCE).show();
                WebSourceSearchActivity.this.siteImported = true;
                return;
            }
            WebSourceSearchActivity.this.siteImported = false;
        }
    };
    /**
     * Declared after pageClient but read only inside its callback, which runs after construction.
     */
    public String siteUrl = "";
    public final WebChromeClient chromeClient = new ProgressChromeClient();

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(new ConnectivityContextWrapper(context));
    }

    @Override
    public Object getSystemService(String str) {
        KotlinIntrinsics.checkNotNullParameter(str, "name");
        if (KotlinIntrinsics.areEqual(str, "connectivity")) {
            LogUtil.Companion.log(KotlinIntrinsics.stringPlus("1--getSystemService--", str));
            return getApplicationContext().getSystemService(str);
        }
        return super.getSystemService(str);
    }

    @Override // unnamed.BaseActivity
    public View h() {
        ActivityWebviewBinding inflate = ActivityWebviewBinding.inflate(getLayoutInflater());
        KotlinIntrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
        LinearLayout root = inflate.getRoot();
        KotlinIntrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AgentWeb.AgentBuilder with = AgentWeb.with(this);
        ActivityWebviewBinding activityWebviewBinding = this.binding;
        if (activityWebviewBinding != null) {
            // Every page load goes through pageClient and chromeClient, and -1 makes the web view
            // fill the container.
            AgentWeb go = with.setAgentWebParent(activityWebviewBinding.container, new LinearLayout.LayoutParams(-1, -1)).useDefaultIndicator().setWebViewClient(this.pageClient).setWebChromeClient(this.chromeClient).interceptUnkownUrl().createAgentWeb().ready().go("https://sourcegraph.com/search?q=context:global+jiexiUrl+lang:json+&patternType=literal");
            KotlinIntrinsics.checkNotNullExpressionValue(go, "with(this)\n            .…dy()\n            .go(url)");
            this.agentWeb = go;
            return;
        }
        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onDestroy() {
        AgentWeb agentWeb = this.agentWeb;
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
            super.onDestroy();
            return;
        }
        KotlinIntrinsics.throwUninitializedPropertyAccessException("mAgentWeb");
        throw null;
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        AgentWeb agentWeb = this.agentWeb;
        if (agentWeb != null) {
            return agentWeb.handleKeyEvent(i, keyEvent) || super.onKeyDown(i, keyEvent);
        }
        KotlinIntrinsics.throwUninitializedPropertyAccessException("mAgentWeb");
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
        KotlinIntrinsics.throwUninitializedPropertyAccessException("mAgentWeb");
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
        KotlinIntrinsics.throwUninitializedPropertyAccessException("mAgentWeb");
        throw null;
    }

    /**
     * Logs the current URL on each progress update. The view can arrive null, hence the guard.
     */
    public static final class ProgressChromeClient extends WebChromeClient {
        @Override // com.just.agentweb.WebChromeClient
        public void onProgressChanged(WebView webView, int i) {
            if (webView != null) {
                LogUtil.Companion.log(KotlinIntrinsics.stringPlus("---onProgressChanged的URL地址-- ", webView.getUrl()));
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
            KotlinIntrinsics.checkNotNullParameter(str, "name");
            return KotlinIntrinsics.areEqual(str, "connectivity") ? getApplicationContext().getSystemService(str) : super.getSystemService(str);
        }
    }
}
