// Stand-in for the xpopup library (com.lxj.xpopup), which is not served here: the confirm popup
// with a text field (n0 its hint, u0 its starting text); OK hands the typed text to v0.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class InputConfirmPopupView extends ConfirmPopupView {
    public CharSequence u0;
    public OnInputConfirmListener v0;
    public EditText input;

    public InputConfirmPopupView(Context context) {
        super(context);
    }

    public EditText getEditText() {
        return input;
    }

    @Override
    protected void addInputs(LinearLayout body) {
        input = new EditText(getContext());
        if (n0 != null) {
            input.setHint(n0);
        }
        if (u0 != null) {
            input.setText(u0);
        }
        body.addView(input);
    }

    @Override
    protected void onConfirmClick(View v) {
        if (v0 != null) {
            v0.onConfirm(input.getText().toString());
        }
        dismiss();
    }
}
