package unnamed;

import android.view.View;

import com.metasteam.cn.R;
import com.studio.framework.widget.HdPlayPopup;

import org.fourthline.cling.model.meta.Device;

/**
 * The send button of the cast popup (kind 4): hands the chosen device and the chosen play source to
 * the popup's callback and closes the popup; without a chosen device it asks for one.
 */
public final class HdSendClickListener implements View.OnClickListener {
    public final HdPlayPopup popup;
    public final int kind;

    public HdSendClickListener(HdPlayPopup popup, int kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Device<?, ?, ?> device = popup.hdAdapter.getSelectedDevice();
        if (device == null) {
            ToastUtils.showToastShort(view.getContext().getString(R.string.dlna_choose_device));
            return;
        }
        PlayerSourceAdapter sources = popup.sourceAdapter;
        if (sources.selectedPosition >= sources.getData().size()) {
            return;
        }
        Media media = sources.getItem(sources.selectedPosition);
        if (popup.sourceClickListener != null) {
            popup.sourceClickListener.onSelect(device, media);
        }
        popup.dismiss();
    }
}
