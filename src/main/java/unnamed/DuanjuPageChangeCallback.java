/*
 * Reacts to page changes in the detail fragment's ViewPager2. A selection past the fragment's
 * pendingIndex counts as one more small video watched. Each selection then makes the fragment
 * reload its current video and posts a runnable that carries the new position.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.studio.framework.databinding.FragmentDuanjuBinding;

public final class DuanjuPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final DuanjuDetailFragment fragment;


    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
        if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
            this.fragment.getBinding().vp.getCurrentItem();

        }
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        // Only moves beyond pendingIndex count; with pendingIndex 3, selecting 4 increments the
        // count, while selecting 2 or 3 does not.
        if (position > this.fragment.pendingIndex) {
            ActionTracker.INSTANCE.addSmallVideoNum();
        }

        this.fragment.reloadCurrentVideo();
        // Posting to the pager runs the follow-up on its message queue, after the selection
        // callback returns.
        this.fragment.getBinding().vp.post(new PageSelectedRunnable(this.fragment, position));
    }


    public DuanjuPageChangeCallback(DuanjuDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
