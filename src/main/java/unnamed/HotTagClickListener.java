package unnamed;

import co.lujun.androidtagview.TagView;

import com.studio.framework.activity.SearchSuggestActivity;

/** Tag callbacks of the hot-key tags of SearchSuggestActivity: a tapped key is searched. */
public final class HotTagClickListener implements TagView.b {
    public final SearchSuggestActivity activity;

    public HotTagClickListener(SearchSuggestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int position) {
    }

    @Override
    public void b(String text) {
    }

    @Override
    public void c(int position, String text) {
        activity.submitSearch(text);
    }
}
