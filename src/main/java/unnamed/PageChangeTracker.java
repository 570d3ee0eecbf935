package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import timber.log.Timber;

    public final class PageChangeTracker extends ViewPager2.OnPageChangeCallback {
        public final MovieTabLayoutFragment owner;

        public PageChangeTracker(MovieTabLayoutFragment owner) {
            this.owner = owner;
        }

        @Override
        public final void onPageSelected(int position) {
            MovieTabLayoutFragment nav = owner;
            try {
                Timber.Forest.getClass();
                // A position outside tabTitles, or any failure in selectTab, is caught and only
                // skips this selection.
                nav.selectTab(1L, owner.tabTitles.get(position));
            } catch (Exception e) {
                Timber.Forest.getClass();
            }
        }
    }
