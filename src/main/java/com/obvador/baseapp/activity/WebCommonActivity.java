/*
 * Shows one web page inside an AgentWeb view, with the address and title given as intent extras
 * through Companion.start. onCreate builds the AgentWeb and loads the page. onPause, onResume and
 * onDestroy forward to its web lifecycle, and onKeyDown lets it handle keys first. The
 * connectivity system service is served from the application context both through the wrapped base
 * context and through this activity's own getSystemService.
 */
package com.obvador.baseapp.activity;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.obvador.baseapp.databinding.ActivityWebviewBinding;
import com.just.agentweb.AgentWeb;

import unnamed.BaseActivity;
import unnamed.DefaultMarker;
import unnamed.KotlinIntrinsics;
import unnamed.LogUtil;

public final class WebCommonActivity extends BaseActivity {
    public static final Companion Companion = new Companion(null);
    /**
     * Created in onCreate. Each lifecycle and key method below throws if it was never set.
     */
    public AgentWeb agentWeb;
    public String url;
    public ActivityWebviewBinding binding;

    /**
     * The base context is wrapped before the activity uses it, so connectivity lookups made
     * through the base context reach the application context.
     */
    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(new ConnectivityContextWrapper(context));
    }

    /**
     * Same redirection for lookups made on the activity itself, with a log line for each
     * connectivity request. Other names take the normal lookup.
     */
    @Override
    public Object getSystemService(String str) {
        KotlinIntrinsics.checkNotNullParameter(str, "name");
        if (KotlinIntrinsics.areEqual(str, "connectivity")) {
            LogUtil.Companion.log(KotlinIntrinsics.stringPlus("1--getSystemService--", str));
            return getApplicationContext().getSystemService(str);
        }
        return super.getSystemService(str);
    }

    /**
     * Inflates the layout and keeps the binding. onCreate needs binding set as soon as
     * super.onCreate returns.
     */
    @Override
    public View h() {
        ActivityWebviewBinding inflate = ActivityWebviewBinding.inflate(getLayoutInflater());
        KotlinIntrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
        LinearLayout root = inflate.getRoot();
        KotlinIntrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // String.valueOf turns a missing url extra into the text "null", so url is never null
        // here. A start without a title shows no title.
        this.url = String.valueOf(getIntent().getStringExtra("url"));
        setTitle(getIntent().getStringExtra("title"));
        String str = this.url;
        if (str != null) {
            AgentWeb.AgentBuilder with = AgentWeb.with(this);
            ActivityWebviewBinding activityWebviewBinding = this.binding;
            if (activityWebviewBinding != null) {
                // The web view fills the container (-1 is MATCH_PARENT for width and height) with
                // the default progress indicator, and go starts loading the url at once.
                AgentWeb go = with.setAgentWebParent(activityWebviewBinding.container, new LinearLayout.LayoutParams(-1, -1)).useDefaultIndicator().createAgentWeb().ready().go(str);
                KotlinIntrinsics.checkNotNullExpressionValue(go, "with(this)\n            .…dy()\n            .go(url)");
                this.agentWeb = go;
                // Mode 2 is View.OVER_SCROLL_NEVER, so the web view shows no over-scroll effect.
                go.getWebCreator().getWebView().setOverScrollMode(2);
                return;
            }
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        KotlinIntrinsics.throwUninitializedPropertyAccessException("mUrl");
        throw null;
    }

    /**
     * The web lifecycle is torn down before the activity's own onDestroy runs.
     */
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

    /**
     * AgentWeb gets the key first, and the activity's default handling runs only when it returns
     * false.
     */
    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        AgentWeb agentWeb = this.agentWeb;
        if (agentWeb != null) {
            return agentWeb.handleKeyEvent(i, keyEvent) || super.onKeyDown(i, keyEvent);
        }
        KotlinIntrinsics.throwUninitializedPropertyAccessException("mAgentWeb");
        throw null;
    }

    /**
     * Pause and resume are forwarded to the web view before the activity's own handling. Both
     * throw if onCreate never assigned agentWeb.
     */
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

    public static final class Companion {
        public Companion(DefaultMarker defaultMarker) {
        }

        /**
         * url must be non-null; title may be null and then no title is shown.
         */
        public final void start(Context context, String str, String str2) {
            KotlinIntrinsics.checkNotNullParameter(context, "context");
            KotlinIntrinsics.checkNotNullParameter(str, "url");
            Intent intent = new Intent(context, WebCommonActivity.class);
            intent.putExtra("url", str);
            intent.putExtra("title", str2);
            context.startActivity(intent);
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
