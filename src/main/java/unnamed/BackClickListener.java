package unnamed;

import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

/** The back button of a popup (kind 4 PhoneAreaChoosePopup, 7 SitesChooseSelectPopup): closes it. */
public final class BackClickListener implements View.OnClickListener {
    private final BasePopupView popup;
    private final int kind;

    public BackClickListener(BasePopupView popup, int kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        popup.dismiss();
    }
}
