package com.obvador.framework.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.lxj.xpopup.core.CenterPopupView;
import com.metasteam.cn.R;

import unnamed.BackgroundJob;
import unnamed.ChangeNickNameAction;
import unnamed.CoroutineLauncher;
import unnamed.ScreenHelper;
import unnamed.ViewScopes;

public final class ChangeNickNamePop extends CenterPopupView implements TextWatcher, NoDoubleClickListener {

    public EditText edtName;
    public Button mButton;
    public View loadingView;
    public BackgroundJob nickNameJob;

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
        this.edtName = (EditText) findViewById;

        View findViewById2 = findViewById(R.id.btnConfirm);
        this.mButton = (Button) findViewById2;

        View findViewById3 = findViewById(R.id.loadingView);
        this.loadingView = findViewById3;

        this.mButton.setOnClickListener(this);
        this.edtName.addTextChangedListener(this);
    }

    @Override
    public int getMinimumWidth() {
        return (int) (ScreenHelper.getScreenWidth(getContext()) * 0.7f);
    }

    @Override
    public int getMinimumHeight() {
        return (int) (ScreenHelper.getScreenHeight(getContext()) * 0.8f);
    }

    @Override
    public final void onNoDoubleClick(@Nullable View v) {
        Integer valueOf = null;
        if (v != null) {
            valueOf = Integer.valueOf(v.getId());
        }
        if (valueOf != null && valueOf.intValue() == R.id.btnConfirm) {
            CoroutineLauncher.launch(ViewScopes.scopeOf(this), null, new ChangeNickNameAction(this, null), 3);
        }
    }

    @Override
    public final void onClick(View view) {
        NoDoubleClickListener.DefaultImpls.onClick(this, view);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        String obj = this.edtName.getText().toString();
        boolean z = true;
        if ((obj.length() <= 0) == true) {
            z = false;
        }
        this.mButton.setEnabled(z);
    }
}
