package unnamed;

import android.content.DialogInterface;

import timber.log.Timber;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int kind;

    // The branches only touch a class so that it gets initialized.
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                Timber.Forest.getClass();
                break;
            case 1: {
                int state = ConfirmDialog.state;
                break;
            }
            default: {
                int state = NoticeDialog.state;
                break;
            }
        }
    }

    public DialogButtonListener(int i) {
        this.kind = i;
    }
}
