/*
 * Bottom popup with a text box and a post button that either hands the typed text to a caller's
 * listener or sends it, with an optional appendix and a feedback type, through FeedbackSender. D()
 * looks up the views, enables the post button only while the text is non-empty, and points the
 * button's clicks at this popup. onClick passes each click to the NoDoubleClickListener default
 * implementation, and onNoDoubleClick does the sending. Which path runs depends on the
 * constructor: only the four-argument one sets submitListener, so the other two always take the
 * FeedbackSender path.
 */
package com.obvador.framework.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.metasteam.cn.R;

import unnamed.ScreenUtils;
import unnamed.OnSendListener;
import unnamed.FeedbackSender;
import unnamed.SendCallback;
import unnamed.StringUtils;

public final class SendMessagePopup extends BottomPopupView implements TextWatcher, NoDoubleClickListener {

    public EditText editText;
    public Button postButton;
    public View loadingView;
    public Spinner feedbackTypeSpinner;

    public String hintText; // popup hint
    public String buttonText; // popup button text
    public OnSendListener submitListener;
    /**
     * Used only on the FeedbackSender path, where it is added after a newline; the listener path
     * never sees it.
     */
    public String appendix;

    public SendMessagePopup(@NonNull final Context ctx) {
        super(ctx);
    }

    public SendMessagePopup(@NonNull final Context context, @NonNull final String appendix) {
        super(context);
        this.appendix = appendix;
    }

    public SendMessagePopup(@NonNull final Context context, @NonNull final String hint, @NonNull final String buttonText, @NonNull final OnSendListener submitListener) {
        super(context);
        this.hintText = hint;
        this.buttonText = buttonText;
        this.submitListener = submitListener;
        this.appendix = null; // no appendix to send
    }

    /*
     * 在这里找View等初始化操作
     * */
    public final void D() {
        //find view
        editText = findViewById(R.id.edtText);
        postButton = findViewById(R.id.btnPost);
        loadingView = findViewById(R.id.animation_view);
        feedbackTypeSpinner = findViewById(R.id.sp_type);

        editText.addTextChangedListener(this); //监听文本变化
        // A null or blank hint leaves the hint from the layout; the same rule applies to the
        // button text below.
        if (hintText != null && !StringUtils.isBlank(hintText))
            editText.setHint(hintText);
        if (buttonText != null && !StringUtils.isBlank(buttonText))
            postButton.setText(buttonText);
        // The button's clicks go to onClick at the bottom of this class.
        postButton.setOnClickListener(this);
    }

    @Override
    public int getMaxHeight() {
        return (int) (ScreenUtils.getScreenHeight(getContext()) * 0.7f);
    }

    public int getImplLayoutId() {
        return R.layout.pop_suggest;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
    }

    @Override
    public void afterTextChanged(final Editable s) {
        final String text = editText.getText().toString();
        // Only the length is checked, so whitespace such as "  " (length 2) still enables posting;
        // clearing the box disables it again.
        postButton.setEnabled(text.length() > 0);
    }
    
    @Override
    public void onNoDoubleClick(View v) {
        // A null view gives a null id, and the click is ignored.
        Integer id = v != null ? v.getId() : null;
        if (id != null && id == R.id.btnPost) {
            if (submitListener != null) {
                String editText = this.editText.getText().toString();
                // The listener receives only the typed text, with no appendix and no spinner type,
                // and u() runs right after it returns.
                submitListener.onSend(editText);
                u();
            } else {
                // The loading view is shown before the send starts; this method never hides it
                // again.
                loadingView.setVisibility(VISIBLE);
                StringBuilder txt = new StringBuilder();
                // With text "hi" and appendix "extra", the message becomes "hi\nextra"; a null
                // appendix leaves just "hi".
                txt.append(editText.getText());
                if (appendix != null)
                    txt.append('\n').append(appendix);
                // Spinner positions start at 0 and are sent as the type; with no selection the
                // value is Spinner.INVALID_POSITION (-1).
                int type = feedbackTypeSpinner.getSelectedItemPosition();
                FeedbackSender.INSTANCE.send(txt.toString(), type, this, new SendCallback(this));
            }
        }
    }

    @Override
    public final void onClick(View v) {
        // Every click on the post button enters here, along with this popup as the listener,
        // before any sending logic runs.
        NoDoubleClickListener.DefaultImpls.onClick(this, v);
    }
}
