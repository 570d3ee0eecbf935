/*
 * Reacts to a ViewPager2 page selection by calling the owner's loadPage with 1 and the tab string
 * stored at that position.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import timber.log.Timber;

public final class PageChangeListener3 extends ViewPager2.OnPageChangeCallback {

    public final ImdbHomeFragment owner;

    public PageChangeListener3(ImdbHomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onPageSelected(int i) {
        ImdbHomeFragment imdbHomeFragment = this.owner;
        try {
            Timber.Forest forest = Timber.Forest;
            String tab = (String) imdbHomeFragment.tabs.get(i);
            forest.getClass();
            imdbHomeFragment.loadPage(1L, (String) imdbHomeFragment.tabs.get(i));
        } catch (Exception e) {
            Timber.Forest.getClass();
        }
    }
}
