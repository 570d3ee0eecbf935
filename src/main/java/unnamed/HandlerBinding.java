/*
 * Pairs a Handler with a listener, and both are fixed at construction.
 */
package unnamed;

import android.os.Handler;

public final class HandlerBinding {

    public final Handler handler;
    public final HandlerListener dispatcher;

    public HandlerBinding(Handler handler, DefaultHandlerListener listener) {
        this.handler = handler;
        this.dispatcher = listener;
    }
}
