package unnamed;

import com.studio.framework.databinding.FragmentCommonListBinding;

/** Answer of CommonListFragment's list request (CallbackRouter): ends the refresh and hands the result to the page. */
public final class CommonListCallback extends NetworkResultCallback<Object> {
    public final CommonListFragment fragment;

    public CommonListCallback(CommonListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int code, String msg) {
        fragment.getBinding().refreshLayout.setRefreshing(false);
        if (msg != null) {
            Toast.showToastShort(msg);
        }
        fragment.onListLoaded(null);
    }

    @Override
    public void onSuccess(Object result) {
        fragment.getBinding().refreshLayout.setRefreshing(false);
        fragment.onListLoaded(result);
    }
}
