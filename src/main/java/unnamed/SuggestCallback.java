package unnamed;

import com.metasteam.cn.R;
import com.studio.framework.databinding.FragmentSuggestBinding;

/**
 * Result of a suggestion posted from SuggestFragment: the loading dialog goes away either way;
 * success says so and empties the text box, failure shows the error.
 */
public final class SuggestCallback extends NetworkResultCallback<Object> {
    public final SuggestFragment fragment;

    public SuggestCallback(SuggestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int code, String msg) {
        fragment.hideLoading();
        ToastMaker.INSTANCE.makeText(AppContextHolder.context, msg).show();
    }

    @Override
    public void onSuccess(Object result) {
        fragment.hideLoading();
        ToastMaker.INSTANCE.makeText(AppContextHolder.context, AppContextHolder.context.getString(R.string.send_success)).show();
        if (fragment.getView() != null) {
            fragment.getBinding().edtText.setText("");
        }
    }
}
