// Stand-in for MaterialSearchBar (com.mancj.materialsearchbar), which is not served here: a bar
// that shows a placeholder text (view id mt_placeholder) until search is opened, then a text field
// (H, also h; id mt_editText) and, when enabled, a list of suggestions under it. The IME search
// action reports the text as confirmed; opening/closing reports the state. Callers reach the
// library under short names: r() opens search, i() (also e()) closes it, and the listener
// interface b has i(text) confirmed, u(enabled) state changed, r(code) button clicked (the
// other short family d/g/e is reported too, for the listeners written against it).
package com.mancj.materialsearchbar;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MaterialSearchBar extends FrameLayout {
    public static final int BUTTON_SPEECH = 1;
    public static final int BUTTON_NAVIGATION = 2;
    public static final int BUTTON_BACK = 3;

    /** the search action listener, under its short names */
    public interface b {
        default void i(Editable text) {
        }

        default void u(boolean enabled) {
        }

        default void r(int buttonCode) {
        }

        default void e(CharSequence text) {
        }

        default void g(boolean enabled) {
        }

        default void d(int buttonCode) {
        }
    }

    /** the search action listener with named state and button callbacks */
    public interface OnSearchActionListener {
        void i(Editable text);

        void onSearchStateChanged(boolean enabled);

        void onButtonClicked(int buttonCode);
    }

    /** told which suggestion was tapped */
    public interface OnSuggestionClickListener {
        void onSuggestionClick(int position, View view);
    }

    public final EditText H;
    public final EditText h;
    private final TextView placeholder;
    private final LinearLayout suggestionsView;
    private final List<Object> suggestions = new ArrayList<>();
    private boolean suggestionsEnabled = true;
    private boolean searchEnabled;
    private b listener;
    private OnSearchActionListener namedListener;
    private OnSuggestionClickListener suggestionClickListener;

    public MaterialSearchBar(Context context) {
        this(context, null);
    }

    public MaterialSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        FrameLayout bar = new FrameLayout(context);
        placeholder = new TextView(context);
        placeholder.setId(idOf("mt_placeholder"));
        placeholder.setOnClickListener(v -> r());
        H = new EditText(context);
        h = H;
        H.setId(idOf("mt_editText"));
        H.setSingleLine();
        H.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        H.setVisibility(View.GONE);
        H.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null
                    && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_UP)) {
                confirm();
                return true;
            }
            return false;
        });
        bar.addView(placeholder, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        bar.addView(H, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        column.addView(bar);
        suggestionsView = new LinearLayout(context);
        suggestionsView.setOrientation(LinearLayout.VERTICAL);
        suggestionsView.setVisibility(View.GONE);
        column.addView(suggestionsView);
        addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private int idOf(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id != 0 ? id : View.generateViewId();
    }

    public void setOnSearchActionListener(b listener) {
        this.listener = listener;
    }

    public void setOnSearchActionListener(OnSearchActionListener listener) {
        this.namedListener = listener;
    }

    public void setSuggestionsEnabled(boolean enabled) {
        this.suggestionsEnabled = enabled;
        showSuggestions();
    }

    public void setSuggestionsClickListener(OnSuggestionClickListener listener) {
        this.suggestionClickListener = listener;
    }

    public void setSuggestions(List<?> items) {
        suggestions.clear();
        if (items != null) {
            suggestions.addAll(items);
        }
        showSuggestions();
    }

    public List<Object> getLastSuggestions() {
        return suggestions;
    }

    public String getText() {
        return H.getText().toString();
    }

    public void setText(String text) {
        H.setText(text);
    }

    public boolean isSearchEnabled() {
        return searchEnabled;
    }

    /** opens search: the text field replaces the placeholder */
    public void r() {
        if (searchEnabled) {
            return;
        }
        searchEnabled = true;
        placeholder.setVisibility(View.GONE);
        H.setVisibility(View.VISIBLE);
        H.requestFocus();
        showSuggestions();
        stateChanged(true);
    }

    /** closes search: the placeholder comes back */
    public void i() {
        if (!searchEnabled) {
            return;
        }
        searchEnabled = false;
        H.setVisibility(View.GONE);
        placeholder.setVisibility(View.VISIBLE);
        showSuggestions();
        stateChanged(false);
    }

    public void e() {
        i();
    }

    private void stateChanged(boolean enabled) {
        if (listener != null) {
            listener.u(enabled);
            listener.g(enabled);
        }
        if (namedListener != null) {
            namedListener.onSearchStateChanged(enabled);
        }
    }

    private void confirm() {
        Editable text = H.getText();
        if (listener != null) {
            listener.i(text);
            listener.e(text);
        }
        if (namedListener != null) {
            namedListener.i(text);
        }
    }

    /** reports a bar button press */
    public void buttonClicked(int buttonCode) {
        if (listener != null) {
            listener.r(buttonCode);
            listener.d(buttonCode);
        }
        if (namedListener != null) {
            namedListener.onButtonClicked(buttonCode);
        }
    }

    private void showSuggestions() {
        suggestionsView.removeAllViews();
        boolean show = suggestionsEnabled && searchEnabled && !suggestions.isEmpty();
        suggestionsView.setVisibility(show ? View.VISIBLE : View.GONE);
        if (!show) {
            return;
        }
        for (int k = 0; k < suggestions.size(); k++) {
            final int position = k;
            TextView row = new TextView(getContext());
            row.setText(String.valueOf(suggestions.get(k)));
            row.setPadding(24, 16, 24, 16);
            row.setOnClickListener(v -> {
                if (suggestionClickListener != null) {
                    suggestionClickListener.onSuggestionClick(position, v);
                }
            });
            suggestionsView.addView(row);
        }
    }
}
