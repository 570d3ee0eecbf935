/*
 * Pairs a Handler with a dispatch callback and a mutable dismissed flag. It holds state only and
 * has no behaviour of its own.
 */
package unnamed;

import android.os.Handler;

public final class DelayedHandler {
    public final DispatchCallback callback;
    public boolean dismissed;
    public final Handler handler;

    public DelayedHandler(Handler handler2, DispatchCallback dispatchCallback) {
        this.handler = handler2;
        this.callback = dispatchCallback;
    }
}
