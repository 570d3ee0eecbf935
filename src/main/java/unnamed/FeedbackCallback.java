package unnamed;

import android.view.View;

import com.metasteam.cn.R;
import com.studio.framework.widget.SendMessagePopup;
import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Result of a message or event sent to the app API. With a SendMessagePopup: success hides its
 * spinner, says so, closes the popup and asks the open message list to update (UpdateMessageEvent);
 * failure hides the spinner and shows the error. Without one, the result is only logged.
 */
public final class FeedbackCallback extends NetworkResultCallback<Object> {
    public final SendMessagePopup popup;

    public FeedbackCallback() {
        this.popup = null;
    }

    public FeedbackCallback(SendMessagePopup popup) {
        this.popup = popup;
    }

    @Override
    public void onFailure(int code, String msg) {
        Timber.d("feedback failed: " + code + " " + msg);
        if (popup != null) {
            popup.loadingView.setVisibility(View.GONE);
            ToastMaker.INSTANCE.makeText(AppContextHolder.context, msg).show();
        }
    }

    @Override
    public void onSuccess(Object result) {
        Timber.d("feedback sent");
        if (popup != null) {
            popup.loadingView.setVisibility(View.GONE);
            ToastMaker.INSTANCE.makeText(AppContextHolder.context, AppContextHolder.context.getString(R.string.send_success)).show();
            popup.o();
            EventBus.getDefault().post(new UpdateMessageEvent());
        }
    }
}
