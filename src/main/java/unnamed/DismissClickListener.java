package unnamed;

import android.content.DialogInterface;

/**
 * Dialog button listener that only closes the dialog. Callers pass a kind number
 * (new DismissClickListener(5)) or use the shared INSTANCE; every kind dismisses.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener(0);

    public final int kind;

    public DismissClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
