/*
 * Runs when a context becomes available to the owning activity. It calls the delegate's j(), takes
 * and discards the restored state saved under "androidx:appcompat", then calls n(), in that order.
 */
package unnamed;

import android.content.Context;

public final class AppCompatStateRegistrar implements OnContextAvailableListener {
    public final AppCompatActivity owner;

    public AppCompatStateRegistrar(AppCompatActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        AppCompatActivity activity = this.owner;
        AppCompatDelegate delegate = activity.getDelegate();
        delegate.j();
        activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
        delegate.n();
    }
}
