package unnamed;

import com.studio.framework.activity.CommonListActivity;

/** The retry of CommonListActivity's empty and error layouts: reloads the list from its first page. */
public final class RetryAction implements RetryListener {
    private final CommonListActivity activity;

    public RetryAction(CommonListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry() {
        activity.refresh();
    }
}
