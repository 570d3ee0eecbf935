/*
 * Forwards both physical clicks and ad-click events to the same delegate's notifyClick while
 * holding the instance lock. A RemoteException is logged and swallowed, and reset does nothing.
 */
package unnamed;

import android.os.RemoteException;

public final class AdClickRelay implements AdClickListener, PhysicalClickListener {

    /**
     * While this is null, both click callbacks return without doing anything.
     */
    public ClickDelegate delegate;

    @Override
    public final synchronized void onPhysicalClick() {
        // The field is read once into a local, so the null check and the call use the same
        // delegate.
        ClickDelegate delegate = this.delegate;
        if (delegate != null) {
            try {
                delegate.notifyClick();
            } catch (RemoteException e) {
                Logger2.log("Remote Exception at onPhysicalClick.", e);
            }
        }
    }

    @Override
    public final synchronized void onReset() {
    }

    @Override
    public final synchronized void onAdClicked() {
        ClickDelegate delegate = this.delegate;
        if (delegate != null) {
            try {
                delegate.notifyClick();
            } catch (RemoteException e) {
                Logger2.log("Remote Exception at onAdClicked.", e);
            }
        }
    }
}
