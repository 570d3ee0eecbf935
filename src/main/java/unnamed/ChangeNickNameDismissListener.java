/*
 * Popup callback that, once the popup is dismissed, makes the held ProfileFragment refresh its
 * profile views.
 */
package unnamed;

import com.lxj.xpopup.interfaces.PopupCallback;

public final class ChangeNickNameDismissListener extends PopupCallback {

    public final ProfileFragment fragment;

    public ChangeNickNameDismissListener(ProfileFragment profileFragment) {
        super();
        this.fragment = profileFragment;
    }

    @Override
    public void onDismiss() {
        int i = ProfileFragment.REQUEST_CODE;
        this.fragment.updateProfileViews();
    }
}
