// Stand-in for SimpleSearchView (com.ferfalk.simplesearchview), which is not served here: a
// search field (view id searchEditText) that covers a toolbar while open. Callers use the short
// names: x tells whether it is open, c(query) sets the query text, the static a(view) closes it,
// and the listener a_2 hears a(text) on each change, b(text) on submit and c() when closed.
package com.ferfalk.simplesearchview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

public class SimpleSearchView extends FrameLayout {

    /** query listener, under its short names */
    public interface a_2 {
        void a(String text);

        void b(String text);

        void c();
    }

    /** true while the search is open */
    public boolean x;
    private boolean keepQuery;
    private a_2 listener;
    private final EditText editText;

    public SimpleSearchView(Context context) {
        this(context, null);
    }

    public SimpleSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        int id = getResources().getIdentifier("searchEditText", "id", context.getPackageName());
        editText.setId(id != 0 ? id : View.generateViewId());
        editText.setSingleLine();
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) {
                    listener.a(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (listener != null) {
                listener.b(editText.getText().toString());
            }
            if (!keepQuery) {
                editText.setText("");
            }
            a(this);
            return true;
        });
        addView(editText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setVisibility(View.GONE);
    }

    public void setHint(CharSequence hint) {
        editText.setHint(hint);
    }

    public void setKeepQuery(boolean keepQuery) {
        this.keepQuery = keepQuery;
    }

    public void setOnQueryTextListener(a_2 listener) {
        this.listener = listener;
    }

    /** sets the query text */
    public void c(String query) {
        editText.setText(query);
        if (query != null) {
            editText.setSelection(query.length());
        }
    }

    /** opens the search */
    public void showSearch() {
        x = true;
        setVisibility(View.VISIBLE);
        editText.requestFocus();
    }

    /** closes the search */
    public static void a(SimpleSearchView view) {
        if (!view.x) {
            return;
        }
        view.x = false;
        view.setVisibility(View.GONE);
        if (view.listener != null) {
            view.listener.c();
        }
    }
}
