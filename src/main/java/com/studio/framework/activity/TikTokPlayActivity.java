/*
 * Hosts a single TiktokPlayFragment in R.id.container and passes it the intent's "type" extra. A
 * re-created screen adds nothing. When building the fragment throws, the screen shows a
 * network-error toast and closes.
 */
package com.studio.framework.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.metasteam.cn.R;
import com.studio.framework.databinding.ActivityCommonFragmentBinding;

import unnamed.AppUtils;
import unnamed.BaseActivity2;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;
import unnamed.TiktokPlayFragment;

public final class TikTokPlayActivity extends BaseActivity2 {
    public static final int defaultCode;

    static {
        defaultCode = 0;
    }

    @Override
    public View createContentView() {
        // The binding is not kept; only its root is returned as the content view.
        ActivityCommonFragmentBinding inflate = ActivityCommonFragmentBinding.inflate(getLayoutInflater());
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
        // A re-created screen keeps the fragment its fragment manager restored.
        if (savedInstanceState != null) {
            return;
        }
        try {
            // A missing "type" extra becomes 0, and the value is copied into the fragment's
            // arguments under the same key.
            int type = getIntent().getIntExtra("type", 0);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);
            int fragmentCode = TiktokPlayFragment.defaultCode;
            Bundle args = new Bundle();
            args.putInt("type", type);
            androidx.fragment.app.Fragment tikTokPlayFragment = new TiktokPlayFragment();
            tikTokPlayFragment.setArguments(args);
            transaction.c(R.id.container, tikTokPlayFragment, null, 1);
            transaction.k(tikTokPlayFragment);
            transaction.f();
        } catch (Exception e) {
            // Any exception while setting up the fragment ends here: the net_error string is shown
            // as a toast and the activity finishes instead of staying open without content.
            AppUtils.showStyledToastResource(R.string.net_error);
            finish();
        }
    }
}
