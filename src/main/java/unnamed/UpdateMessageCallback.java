package unnamed;

import timber.log.Timber;

/**
 * Result of FeedbackApi.launch for the message list: on success the list shows the fetched messages
 * after the stored notices; a failure is only logged and the shown list stays.
 */
public final class UpdateMessageCallback extends NetworkResultCallback<Object> {
    public final MessageListFragment fragment;

    public UpdateMessageCallback(MessageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int code, String msg) {
        Timber.d("message update failed: " + code + " " + msg);
    }

    @Override
    public void onSuccess(Object result) {
        if (fragment.isAdded()) {
            java.util.ArrayList<BaseRecord> shown = new java.util.ArrayList<BaseRecord>(fragment.items);
            shown.addAll((java.util.List<MetaSystemNotice>) ResponseCallback.convert(result, new SystemNoticeTypeToken().getType()));
            fragment.adapter.setList(shown);
            fragment.refreshHelper.showSuccessLayout();
        }
    }
}
