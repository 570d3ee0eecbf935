package unnamed;

import android.view.View;

import com.studio.framework.widget.SitesChooseSelectPopup;

/** SitesChooseSelectPopup's confirm button (kind 3): hands the selected sites to the popup's callback and closes it. */
public final class SitesConfirmClickListener implements View.OnClickListener {
    private final SitesChooseSelectPopup popup;
    private final int kind;

    public SitesConfirmClickListener(SitesChooseSelectPopup popup, int kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        popup.callback.onResult(new java.util.ArrayList(popup.dataAdapter.selectedItems));
        popup.dismiss();
    }
}
