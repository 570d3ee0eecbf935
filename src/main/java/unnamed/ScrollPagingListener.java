package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scrolling of SmallMovieListFragment's grid: keeps the scroll offsets (offsetX, offsetY) and asks
 * for the next page ahead of time, once the last visible item is within preloadCount of the end
 * and no page is loading.
 */
public final class ScrollPagingListener extends RecyclerView.OnScrollListener {
    public final SmallMovieListFragment fragment;

    public ScrollPagingListener(SmallMovieListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        fragment.offsetX += dx;
        fragment.offsetY += dy;
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (dy > 0 && manager instanceof GridLayoutManager && !fragment.loading) {
            int last = ((GridLayoutManager) manager).findLastVisibleItemPosition();
            if (last >= manager.getItemCount() - fragment.preloadCount) {
                fragment.getData(false);
            }
        }
    }
}
