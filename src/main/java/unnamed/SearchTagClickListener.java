/*
 * Listens to tag events in the activity's last-search tag view. In a, the clicked tag's text at
 * index i is deleted from LocalDataRepository, then e(i) is called on the view. In c, the tag text
 * is submitted as a new search, and b only checks its argument. Every binding access rechecks
 * viewBinding.
 */
package unnamed;

import co.lujun.androidtagview.TagView;

import com.studio.framework.activity.SearchSuggestActivity;
import com.studio.framework.databinding.ActivitySearchSuggestBinding;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class SearchTagClickListener implements TagView.b {

    public final SearchSuggestActivity activity;

    public SearchTagClickListener(SearchSuggestActivity searchSuggestActivity) {
        this.activity = searchSuggestActivity;
    }

    @Override
    public final void a(final int i) {
        Timber.Forest forest = Timber.Forest;
        SearchSuggestActivity activity = this.activity;
        ActivitySearchSuggestBinding binding = activity.viewBinding;
        // An unset viewBinding throws UninitializedPropertyAccessException naming "binding". The
        // same check is repeated before each later access.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.tagLastSearch.getTagText(i);
        forest.getClass();
        LocalDataRepository repository = LocalDataRepository.INSTANCE;
        ActivitySearchSuggestBinding binding2 = activity.viewBinding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The text is read at index i before e(i) is called on the same view, so the repository
        // key comes from the clicked tag.
        String text = binding2.tagLastSearch.getTagText(i);
        // Throws NullPointerException if getTagText returns null, so deleteSearchByKey never gets
        // null.
        Intrinsics.checkNotNullExpressionValue(text, "getTagText(...)");
        repository.deleteSearchByKey(text);
        ActivitySearchSuggestBinding binding3 = activity.viewBinding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.tagLastSearch.e(i);
    }

    @Override
    public final void b(final String text) {
        // Throws if text is null, and otherwise does nothing.
        Intrinsics.checkNotNullParameter(text, "text");
    }

    @Override
    public final void c(final int i, final String text) {
        // A null text throws here, before submitSearch is reached.
        Intrinsics.checkNotNullParameter(text, "text");
        SearchSuggestActivity activity = this.activity;
        activity.submitSearch(text);
    }
}
