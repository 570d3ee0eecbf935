package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Pull-to-refresh of a list screen; kind picks the screen: 5 CategoryListFragment reloads its first page. */
public final class RefreshListenerDispatcher implements SwipeRefreshLayout.OnRefreshListener {
    public final Object target;
    public final int kind;

    public RefreshListenerDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        switch (kind) {
            case 5:
                ((CategoryListFragment) target).loadData2();
                break;
        }
    }
}
