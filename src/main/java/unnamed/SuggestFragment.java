/*
 * Feedback screen: the post button is enabled only while the text field holds text. Pressing it
 * shows a loading indicator and submits the text through FeedbackApi with a SuggestCallback.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.metasteam.cn.R;
import com.studio.framework.databinding.FragmentSuggestBinding;
import com.studio.framework.widget.DebounceClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class SuggestFragment extends LazyBindingFragment<FragmentSuggestBinding> implements TextWatcher, DebounceClickListener {
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Any character counts, so whitespace-only text, such as a single space, still enables the
        // button.
        boolean isNotEmpty = getBinding().edtText.getText().toString().length() > 0;
        getBinding().btnPost.setEnabled(isNotEmpty);
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void onViewCreated(View view, Bundle savedState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedState);
        getBinding().edtText.addTextChangedListener(this);
        getBinding().btnPost.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // Clicks are passed to DebounceHelper.dispatchClick; the submit logic lives in
        // onNoDoubleClick.
        DebounceClickListener.DebounceHelper.dispatchClick(this, v);
    }

    @Override
    public final void onNoDoubleClick(View view) {
        // A null view gives a null id and is ignored, as is any view other than btnPost.
        Integer id = view != null ? view.getId() : null;
        if (id != null && id == R.id.btnPost) {
            showLoading(AppContextHolder.context.getString(R.string.loading), true);
            Dispatcher dispatcher = FeedbackApi.dispatcher;
            String content = getBinding().edtText.getText().toString();
            FeedbackApi.submitFeedback(content, 0, this, new SuggestCallback(this));
        }
    }
}
