/*
 * Android Handler bound to the given Looper that receives messages for a MediaUrlWebViewClient.
 * Messages with what 1 or 2 only dereference the client, and other values are ignored, so handling
 * a message changes no state.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewMessageHandler extends Handler {
    public final MediaUrlWebViewClient client;

    public WebViewMessageHandler(MediaUrlWebViewClient client, Looper looper) {
        super(looper);
        this.client = client;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        int what = msg.what;
        MediaUrlWebViewClient client = this.client;
        switch (what) {
            case 1:
                client.getClass();
                break;
            case 2:
                client.getClass();
                break;
        }
    }
}
