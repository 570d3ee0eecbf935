/*
 * Declares three callbacks, each given a Context: attached, detached and initialized.
 */
package unnamed;

import android.content.Context;

public interface ContextCallbacks {

    void onAttached(Context context);

    void onDetached(Context context);

    void onInitialized(Context context);
}
