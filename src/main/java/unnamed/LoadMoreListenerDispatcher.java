package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/** Load-more of a list screen; kind picks the screen: 7 CategoryListFragment fetches its next page. */
public final class LoadMoreListenerDispatcher implements OnLoadMoreListener {
    public final Object target;
    public final int kind;

    public LoadMoreListenerDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onLoadMore() {
        switch (kind) {
            case 7:
                CategoryListFragment fragment = (CategoryListFragment) target;
                k.l(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), null, null, new DoubanGetDataJob(false, fragment, null), 3);
                break;
        }
    }
}
