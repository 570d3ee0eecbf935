/*
 * Shows a web page through an AgentWebFragment placed in R.id.container_framelayout. Starter puts
 * a normalised url into the intent. On a fresh start onCreate copies the url into the fragment's
 * arguments under "url_key"; on re-creation it looks up the restored fragment instead. onKeyDown
 * lets the fragment handle keys before the default handling.
 */
package com.studio.framework.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.metasteam.cn.R;
import com.studio.framework.databinding.ActivityCommonWebBinding;

import unnamed.AgentWebFragment;
import unnamed.BaseActivity2;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WebNavCommonActivity extends BaseActivity2 {
    public static final int defaultCode;
    /**
     * Set in onCreate on both paths and read by onKeyDown.
     */
    public AgentWebFragment agentWebFragment;

    static {
        defaultCode = 0;
    }

    public static final class Starter {
        public static void start(Context context, String url) {
            Intent intent = new Intent(context, WebNavCommonActivity.class);
            if (url != null) {
                // bare host names get an https scheme
                if (!StringsKt.startsWith(url, "http", false) && StringsKt.contains(url, ".", false)) {
                    url = "https://".concat(url);
                }
                intent.putExtra("url", url);
            }
            context.startActivity(intent);
        }
    }

    @Override
    public View createContentView() {
        // Only the root view is returned; the binding is not kept.
        ActivityCommonWebBinding inflate = ActivityCommonWebBinding.inflate(getLayoutInflater());
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        FrameLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager mFragmentManager = getSupportFragmentManager();
        AgentWebFragment agentWebFragment = null;
        if (mFragmentManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mFragmentManager");
            mFragmentManager = null;
        }
        // A re-created screen keeps the web fragment its fragment manager restored.
        if (savedInstanceState != null) {
            // Looking the fragment up by its container id keeps agentWebFragment pointing at the
            // restored instance, so onKeyDown can use it.
            this.agentWebFragment = (AgentWebFragment) mFragmentManager.findFragmentById(R.id.container_framelayout);
            return;
        }
        androidx.fragment.app.a_2 beginTransaction = new androidx.fragment.app.a_2(mFragmentManager);
        Bundle mBundle = new Bundle();
        // The fragment receives the intent's "url" extra under "url_key", which is null when
        // Starter had no url.
        mBundle.putString("url_key", getIntent().getStringExtra("url"));
        this.agentWebFragment = new AgentWebFragment();
        this.agentWebFragment.setArguments(mBundle);
        AgentWebFragment agentWebFragment3 = this.agentWebFragment;
        if (agentWebFragment3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAgentWebFragment");
        } else {
            agentWebFragment = agentWebFragment3;
        }
        beginTransaction.c(R.id.container_framelayout, agentWebFragment, null, 1);
        beginTransaction.f();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        AgentWebFragment agentWebFragment = this.agentWebFragment;
        if (agentWebFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAgentWebFragment");
            agentWebFragment = null;
        }
        // A key that the fragment's handleKeyEvent consumes returns true; any other key goes to
        // the default onKeyDown.
        return !agentWebFragment.handleKeyEvent(keyCode, event) ? super.onKeyDown(keyCode, event) : true;
    }
}
