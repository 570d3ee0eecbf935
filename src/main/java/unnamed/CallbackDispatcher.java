package unnamed;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/** Load-more of a list screen; kind picks the screen: 8 SmallMovieListFragment fetches its next page. */
public final class CallbackDispatcher implements OnLoadMoreListener {
    public final Object target;
    public final int kind;

    public CallbackDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onLoadMore() {
        switch (kind) {
            case 8:
                ((SmallMovieListFragment) target).getData(false);
                break;
        }
    }
}
