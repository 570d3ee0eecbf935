/*
 * Runnable that forwards a stored window-visibility value to the host view's VideoViewListener,
 * and does nothing when no listener is set.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzccc;

public final class VisibilityTask implements Runnable {
    public final zzccc host;
    public final int visibility;

    @Override
    public final void run() {
        zzccc view = this.host;
        VideoViewListener listener = view.x;
        if (listener != null) {
            listener.onWindowVisibilityChanged(this.visibility);
        }
    }

    public VisibilityTask(zzccc view, int i) {
        this.host = view;
        this.visibility = i;
    }
}
