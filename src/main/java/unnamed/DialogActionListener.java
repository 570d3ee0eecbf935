package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

/**
 * Confirm button of a dialog; kind names the dialog. Kind 2: the logout dialog of ProfileFragment
 * (target) forgets the signed-in user and closes the profile screen.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogActionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 2) {
            ProfileFragment fragment = (ProfileFragment) target;
            AppConfig.INSTANCE.setAppUser(null, null);
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
