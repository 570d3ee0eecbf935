package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.studio.framework.activity.SearchSuggestActivity;
import kotlin.text.StringsKt;

/**
 * Watches the search field of SearchSuggestActivity: each non-blank text asks the sources for
 * suggestions (SuggestKeyCoroutine), which fill the bar's suggestion list.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final SearchSuggestActivity activity;

    public SearchTextWatcher(SearchSuggestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s == null || StringsKt.isBlank(s)) {
            return;
        }
        new SuggestKeyCoroutine(activity, s.toString(), new IndexHolder(), new java.util.ArrayList<>()).run();
    }
}
