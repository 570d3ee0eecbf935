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
                // A position outside tabTitles, or any failure in dispatchChild, is caught and only
                // skips this selection.
                nav.dispatchChild(1L, (String) owner.tabTitles.get(position));
            } catch (Exception e) {
                Timber.Forest.getClass();
            }
        }
    }
