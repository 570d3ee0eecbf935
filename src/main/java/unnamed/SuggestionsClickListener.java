package unnamed;

import android.view.View;

import com.mancj.materialsearchbar.MaterialSearchBar;
import com.studio.framework.activity.SearchSuggestActivity;

import java.util.List;

/** A tapped suggestion of the search bar of SearchSuggestActivity is searched. */
public final class SuggestionsClickListener implements MaterialSearchBar.OnSuggestionClickListener {
    public final SearchSuggestActivity activity;

    public SuggestionsClickListener(SearchSuggestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuggestionClick(int position, View view) {
        List<Object> suggestions = activity.viewBinding.searchBar.getLastSuggestions();
        if (position >= 0 && position < suggestions.size()) {
            activity.submitSearch(String.valueOf(suggestions.get(position)));
        }
    }
}
