/*
 * Shows a centered dialog with two password fields and a change button. The button is enabled only
 * while both entries have at least six characters and are equal, and this is rechecked after every
 * edit in either field. A click on the button, filtered by NoDoubleClickListener, launches
 * ChangePwdAction as a coroutine in the scope ViewScopes returns for this view.
 */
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
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.ChangePwdAction;
import unnamed.ScreenHelper;
import unnamed.ViewScopes;

public final class ChangePwdPop extends CenterPopupView implements TextWatcher, NoDoubleClickListener {

    public EditText edtPwd, edtPwd2;
    public Button btnChangePwd;
    public View loadingView;

    public ChangePwdPop(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_change_pwd;
    }

    @Override
    public final void D() {
        View findViewById = findViewById(R.id.edtPwd);
        this.edtPwd = (EditText) findViewById;
        View findViewById2 = findViewById(R.id.edtPwd2);
        this.edtPwd2 = (EditText) findViewById2;
        View findViewById3 = findViewById(R.id.btnChangePwd);
        this.btnChangePwd = (Button) findViewById3;
        View findViewById4 = findViewById(R.id.loadingView);
        this.loadingView = findViewById4;
        // Both fields share this one watcher, so afterTextChanged re-reads both fields whichever
        // one changed.
        this.btnChangePwd.setOnClickListener(this);
        this.edtPwd.addTextChangedListener(this);
        this.edtPwd2.addTextChangedListener(this);
    }

    @Override
    public int getMinimumHeight() {
        // Minimum size is a share of the screen: 80% of its height here, 70% of its width below.
        return (int) (ScreenHelper.getScreenHeight(getContext()) * 0.8f);
    }

    @Override
    public int getMinimumWidth() {
        return (int) (ScreenHelper.getScreenWidth(getContext()) * 0.7f);
    }

    @Override
    public final void onNoDoubleClick(@Nullable View v) {
        Integer valueOf = null;
        if (v != null) {
            valueOf = Integer.valueOf(v.getId());
        }
        // The null check covers a null view; any id other than btnChangePwd does nothing.
        if (valueOf != null && valueOf.intValue() == R.id.btnChangePwd) {
            BuildersKt.launch(ViewScopes.scopeOf(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChangePwdAction(this, null));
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
        String obj = this.edtPwd.getText().toString();
        String obj2 = this.edtPwd2.getText().toString();
        // Example: "abc123" twice enables the button; "abc12" (five characters), or "abc123"
        // against "abc124", leaves it disabled. The comparison is case-sensitive.
        this.btnChangePwd.setEnabled(obj.length() >= 6 && obj2.length() >= 6 && obj.equals(obj2));
    }
}
