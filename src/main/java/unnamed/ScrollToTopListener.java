/*
 * Click listener that smoothly scrolls a MovieRecommendFragment's recycler list back to the first
 * item, reusing the fragment's smoothScroller.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.studio.framework.databinding.FragmentMovieHomeBinding;
import com.studio.framework.widget.DebounceClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollToTopListener implements DebounceClickListener {
    public final MovieRecommendFragment fragment;

    public ScrollToTopListener(MovieRecommendFragment movieFragment) {
        fragment = movieFragment;
    }

    @Override
    public final void onNoDoubleClick(View v) {
        // The fragment's smoothScroller must be initialised before any click; otherwise an
        // UninitializedPropertyAccessException is thrown. Without a layout manager the target is
        // still set to 0, but no scroll starts.
        MovieRecommendFragment fragment = this.fragment;
        RecyclerView.SmoothScroller smoothScroller = fragment.smoothScroller;
        if (smoothScroller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("smoothScroller");
            throw null;
        }
        smoothScroller.setTargetPosition(0);
        RecyclerView.LayoutManager layoutManager = fragment.getBinding().recyclerView.getLayoutManager();
        if (layoutManager != null) {
            TopSmoothScroller topSmoothScroller = fragment.smoothScroller;
            if (topSmoothScroller == null) {
                Intrinsics.throwUninitializedPropertyAccessException("smoothScroller");
                throw null;
            }
            layoutManager.startSmoothScroll(topSmoothScroller);
        }
    }

    /**
     * Clicks pass through the debounce helper and do not scroll directly.
     */
    @Override
    public final void onClick(View v) {
        DebounceClickListener.DebounceHelper.dispatchClick(this, v);
    }
}
