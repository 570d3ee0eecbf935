package unnamed;

import android.view.View;

/** A tap on the browser's address bar opens the search view to type a site or words. */
public final class SearchBarClickListener implements View.OnClickListener {
    public final SearchWebFragment fragment;
    public final int kind;

    public SearchBarClickListener(SearchWebFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.mSimpleSearchView.showSearch();
    }
}
