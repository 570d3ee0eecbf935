/*
 * Shows the start screen with the app version, resets stored video lists once per app version, and
 * gates further startup on the storage write permission. onCreate clears the search video list and
 * the last video list only when the current version code has no saved flag yet, then saves the
 * flag. Each onResume checks the permission. When it is granted, WelcomeCheckBlock is launched in
 * the lifecycle scope; otherwise the settings dialog is shown or permissionLauncher asks, with the
 * result going to PermissionResultCallback.
 */
package com.obvador.baseapp.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import com.obvador.baseapp.databinding.ActivityWelcomeBinding;
import com.metasteam.cn.R;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.AppData;
import unnamed.AppUtil;
import unnamed.BaseActivity;
import unnamed.DialogClickListener;
import unnamed.FrameworkData;
import unnamed.KotlinIntrinsics;
import unnamed.LifecycleScope;
import unnamed.LogUtil;
import unnamed.PermissionLauncher;
import unnamed.PermissionResultCallback;
import unnamed.PreferenceStore;
import unnamed.RequestPermissionContract;
import unnamed.ResourceCompat;
import unnamed.StatusBarUtil;
import unnamed.StringBuilders;
import unnamed.WelcomeCheckBlock;

public final class WelcomeActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public ActivityWelcomeBinding binding;

    /**
     * Registered in a field initializer, so it exists before the activity starts, as the
     * activity-result API requires.
     */
    public final PermissionLauncher<String> permissionLauncher = registerForActivityResult(new RequestPermissionContract(), new PermissionResultCallback(this, 4));
    public long delayMillis = 2000;

    /**
     * Built once by showPermissionDialog and reused for each later show.
     */
    public AlertDialog.Builder permissionDialogBuilder;

    /**
     * Set when the dialog is first built. Below API 23, onResume calls the launcher only while
     * this is false.
     */
    public boolean permissionDialogCreated;

    @Override // unnamed.BaseActivity
    public View h() {
        ActivityWelcomeBinding inflate = ActivityWelcomeBinding.inflate(getLayoutInflater());
        KotlinIntrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
        FrameLayout root = inflate.getRoot();
        KotlinIntrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * Builds the permission dialog lazily; its message points the user to the app's permission
     * settings and names the app from R.string.app_name. The text, the button label and a
     * DialogClickListener are written straight into the builder's params. Each call shows a new
     * dialog from the cached builder.
     */
    public final void showPermissionDialog() {
        if (this.permissionDialogBuilder == null) {
            this.permissionDialogCreated = true;
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("应用权限");
            String message = StringBuilders.of("请前往设置->应用->").append(getString(R.string.app_name))
                    .append("->权限中打开相关权限，否则功能无法正常运行！").toString();
            AlertController.AlertParams params = builder.a;
            params.f = message;
            DialogClickListener dialogClickListener = new DialogClickListener(this, 0);
            params.g = "确定";
            params.h = dialogClickListener;
            this.permissionDialogBuilder = builder;
        }
        AlertDialog.Builder builder2 = this.permissionDialogBuilder;
        KotlinIntrinsics.checkNotNull(builder2);
        builder2.show();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StatusBarUtil.setStatusBarStyle(this, 0);
        ActivityWelcomeBinding activityWelcomeBinding = this.binding;
        if (activityWelcomeBinding != null) {
            activityWelcomeBinding.version.setText(AppUtil.getVersionName(this));
            AppData appData = AppData.INSTANCE;
            PreferenceStore preferenceStore = PreferenceStore.INSTANCE;
            Context context = FrameworkData.context;
            if (context != null) {
                // The flag key includes the version code, so each new version runs the clear once.
                // For version code 15 the key is currentSearchClear15; it reads as "false" when
                // absent and is stored as "true" after clearing.
                if (!Boolean.parseBoolean(preferenceStore.getStringValue(KotlinIntrinsics.stringPlus("currentSearchClear", Integer.valueOf(AppUtil.getVersionCode(context))), "false"))) {
                    LogUtil.Companion.log("clearSearchVideoList");
                    AppData.searchVideoList.clear();
                    Context context2 = FrameworkData.context;
                    if (context2 != null) {
                        preferenceStore.setStringValue(KotlinIntrinsics.stringPlus("currentSearchClear", Integer.valueOf(AppUtil.getVersionCode(context2))), "true");
                        preferenceStore.setStringValue("movieSearchList", "");
                    } else {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                }
                // The last-video clear uses its own key and runs regardless of the search clear
                // above. When both flags are already true, onCreate only sets the version text.
                Context context3 = FrameworkData.context;
                if (context3 != null) {
                    if (!Boolean.parseBoolean(preferenceStore.getStringValue(KotlinIntrinsics.stringPlus("lastVideoClear", Integer.valueOf(AppUtil.getVersionCode(context3))), "false"))) {
                        LogUtil.Companion.log("clearLastVideoList");
                        AppData.lastVideoList.clear();
                        Context context4 = FrameworkData.context;
                        if (context4 != null) {
                            preferenceStore.setStringValue(KotlinIntrinsics.stringPlus("lastVideoClear", Integer.valueOf(AppUtil.getVersionCode(context4))), "true");
                            preferenceStore.setStringValue("lastVideos", "");
                            return;
                        }
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    return;
                }
                KotlinIntrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            KotlinIntrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Runs on every resume, so the check repeats whenever the screen comes back to the front.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT >= 23) {
            int checkSelfPermission = ResourceCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");
            // 0 means granted, and startup then goes on in WelcomeCheckBlock, launched in the
            // lifecycle scope with the default start mode.
            if (ResourceCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                BuildersKt.launch(LifecycleScope.of(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WelcomeCheckBlock(this, null));
            } else if (shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
                // When the system says a rationale should be shown, which follows an earlier
                // denial, the settings dialog appears instead of a new request.
                showPermissionDialog();
            } else {
                this.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE", null);
            }
        } else if (!this.permissionDialogCreated) {
            // Below API 23 no runtime check is made. The launcher is called on each resume while
            // permissionDialogCreated is false.
            this.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE", null);
        }
    }
}
