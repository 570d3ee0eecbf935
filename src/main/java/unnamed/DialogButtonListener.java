package unnamed;

import android.content.DialogInterface;

import timber.log.Timber;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int kind;

    // No branch does more than log; the dialog closes itself after the click.
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                Timber.Forest.getClass();
                break;
            case 1:
            default:
                break;
        }
    }

    public DialogButtonListener(int i) {
        this.kind = i;
    }
}
