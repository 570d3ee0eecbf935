package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DoubanGetDataJob(false, fragment, null));
                break;
        }
    }
}
