/*
 * Bottom sheet where the user types a message and posts it. The hint, button and callback
 * constructor sets up a mode where Post hands the text to submitCallback and then calls o. The
 * prefix constructor, or the Context-only one, sets up a mode that shows loadingView and sends the
 * text, with the spinner's position, to FeedbackApi. C finds the views, applies any custom hint
 * and button text, and registers the popup as text watcher and click listener; each edit then
 * enables Post only when the field holds text.
 */
package com.studio.framework.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.lxj.xpopup.core.BottomPopupView;
import com.metasteam.cn.R;
import kotlin.text.StringsKt;

import unnamed.DensityUtil;
import unnamed.FeedbackApi;
import unnamed.SubmitCallback;
import unnamed.FeedbackCallback;

public final class SendMessagePopup extends BottomPopupView implements TextWatcher, DebounceClickListener {

    public EditText editText;

    public Button postButton;

    public View loadingView;

    public Spinner feedbackTypeSpinner;

    /**
     * Text added to feedback submissions; only the two-argument constructor sets it.
     */
    public String prefixText;

    public String hintText;

    public String buttonText;

    /**
     * When set, it replaces the FeedbackApi path entirely.
     */
    public SubmitCallback submitCallback;

    public SendMessagePopup(Context ctx) {
        super(ctx);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_suggest;
    }

    @Override
    public int getMaxHeight() {
        return (int) (DensityUtil.r(getContext())*0.7f);
    }

    @Override
    public void C() {
        editText = findViewById(R.id.edtText);
        postButton = findViewById(R.id.btnPost);
        loadingView = findViewById(R.id.animation_view);
        feedbackTypeSpinner = findViewById(R.id.sp_type);
        editText.addTextChangedListener(this);
        // A null hint or button text, or one that StringsKt.isBlank flags, leaves the layout's own value in
        // place.
        if (hintText !=null && !StringsKt.isBlank(hintText)){
            editText.setHint(hintText);
        }
        if (buttonText !=null && !StringsKt.isBlank(buttonText)){
            postButton.setText(buttonText);
        }
        postButton.setOnClickListener(this);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Any character counts, so whitespace alone enables Post.
        CharSequence text = editText.getText().toString();
        postButton.setEnabled(text.length() > 0);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onNoDoubleClick(View view) {
        // A null view gives a null id, and the click is ignored.
        Integer id = view != null ? view.getId() : null;
        if (id != null && id.intValue() == R.id.btnPost) {
            if (submitCallback!=null){
                submitCallback.a(editText.getText().toString());
                o();
            }else{
                loadingView.setVisibility(View.VISIBLE);
                String source;
                // With no callback, the text goes to FeedbackApi. A prefixText that StringsKt.isBlank does
                // not flag is added after a newline, so "hello" with prefix "v2" sends
                // "hello\nv2".
                if (prefixText == null || StringsKt.isBlank(prefixText)) {
                    source = editText.getText().toString();
                } else {
                    source = editText.getText() + "\n" + prefixText;
                }

                FeedbackCallback sb = new FeedbackCallback(this);

                // The spinner's selected position is sent as the feedback type, along with this
                // popup and a FeedbackCallback wrapping it; o is not called on this path.
                FeedbackApi.submitFeedback(source, feedbackTypeSpinner.getSelectedItemPosition(), this, sb);
            }

        }
    }

    @Override
    public void onClick(View view) {
        // Clicks go through DebounceClickListener.DefaultImpls.onClick, and the Post handling
        // itself is in onNoDoubleClick.
        DebounceClickListener.DefaultImpls.onClick(this, view);
    }

    public SendMessagePopup(Context context, String hintText, String text, SubmitCallback callback) {
        super(context);
        this.hintText = hintText;
        this.buttonText = text;
        this.submitCallback = callback;
    }

    public SendMessagePopup(Context context, String prefixText) {
        super(context);
        this.prefixText = prefixText;
    }
}
