/*
 * Shows a centered dialog with one name field and a confirm button that is enabled whenever the
 * field is non-empty. A confirm click, filtered by DebounceClickListener, launches
 * ChangeNickNameAction in the lifecycle scope of the popup's context. The coroutine is therefore
 * cancelled when that lifecycle is destroyed.
 */
package com.studio.framework.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.lxj.xpopup.core.CenterPopupView;
import com.metasteam.cn.R;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import com.lxj.xpopup.util.XPopupUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.ChangeNickNameAction;
import unnamed.DensityUtil;
import unnamed.UserSysInfo;

public final class ChangeNickNamePop extends CenterPopupView implements TextWatcher, DebounceClickListener {

    public EditText mEdtPwd;
    public Button mButton;
    public View mLoadingView;
    /** The copy of the user being edited, set by postChangePwd before the request. */
    public UserSysInfo sysUser;

    public ChangeNickNamePop(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_chang_name;
    }

    @Override
    public final void D() {
        View findViewById = findViewById(R.id.edtName);
        // mEdtPwd is bound to the edtName view, and afterTextChanged reads it.
        this.mEdtPwd = (EditText) findViewById;

        View findViewById2 = findViewById(R.id.btnConfirm);
        this.mButton = (Button) findViewById2;

        View findViewById3 = findViewById(R.id.loadingView);
        this.mLoadingView = findViewById3;

        this.mButton.setOnClickListener(this);
        this.mEdtPwd.addTextChangedListener(this);
    }

    @Override
    public int getMinimumWidth() {
        // Minimum width is 70% of the screen width from DensityUtil; minimum height is 80% of the
        // screen height from XPopupUtils.
        return (int) (DensityUtil.getScreenWidth(getContext()) * 0.7f);
    }

    @Override
    public int getMinimumHeight() {
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.8f);
    }

    @Override
    public final void onNoDoubleClick(@Nullable View v) {
        Integer valueOf = null;
        if (v != null) {
            valueOf = Integer.valueOf(v.getId());
        }
        // A null view, or any id other than btnConfirm, does nothing.
        if (valueOf != null && valueOf.intValue() == R.id.btnConfirm) {
            // The popup is opened with an activity as its context; the request runs in its scope.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) getContext()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChangeNickNameAction(this));
        }
    }

    @Override
    public final void onClick(View view) {
        DebounceClickListener.DebounceHelper.dispatchClick(this, view);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        String obj = this.mEdtPwd.getText().toString();
        boolean z = true;
        // Any non-empty text enables the button, including spaces only: "" disables it, " "
        // enables it.
        if ((obj.length() <= 0) == true) {
            z = false;
        }
        this.mButton.setEnabled(z);
    }
}
