/*
 * Reports each page the user selects in a TabPagerFragment to its trackPage method, using the
 * selected tab's title. Any exception raised while reading the tab list, such as an index outside
 * it, is swallowed.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import timber.log.Timber;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final TabPagerFragment owner;

    @Override
    public final void onPageSelected(int i) {
        TabPagerFragment fragment = owner;
        try {
            Timber.Forest forest = Timber.Forest;
            ((TabInfo) fragment.tabs.get(i)).getTitle();
            forest.getClass();
            fragment.trackPage(2L, ((TabInfo) fragment.tabs.get(i)).getTitle());
        } catch (Exception e) {
            Timber.Forest.getClass();
        }
    }

    /**
     * Holds the fragment whose tab list and tracking are used on every selection.
     */
    public PageChangeListener(TabPagerFragment fragment) {
        owner = fragment;
    }
}
