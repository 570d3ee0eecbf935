/*
 * Dialog button listener that ignores which button was pressed and always calls its handler's
 * handle().
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogClickListener4 implements android.content.DialogInterface.OnClickListener {
    public final DialogActionHandler callback;

    public DialogClickListener4(DialogActionHandler handler) {
        this.callback = handler;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.callback.handle();
    }
}
