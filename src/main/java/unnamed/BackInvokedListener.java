/*
 * Passes back events from the window's dispatcher to the owner's handleBackPressed.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackInvokedListener implements OnBackInvokedCallback {
    public final BackPressDelegate owner;

    public BackInvokedListener(BackPressDelegate owner) {
        this.owner = owner;
    }

    @Override
    public final void onBackInvoked() {
        owner.handleBackPressed();
    }
}
