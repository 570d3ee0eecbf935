/*
 * Exposes methods to page JavaScript and forwards them to a PageEventListener. The a-methods go to
 * primary callbacks and the b-methods to secondary ones. Suffix 1 passes raw text, 2 decodes a
 * Media and 3 decodes a Video through DeviceMapEncoder.
 */
package unnamed;

import android.webkit.JavascriptInterface;

public final class WebBridge {
    public final PageEventListener callback;

    public WebBridge(PageEventHandler handler) {
        this.callback = handler;
    }

    @JavascriptInterface
    public void a1(String str) {
        this.callback.onPrimaryText(str);
    }

    @JavascriptInterface
    public void a2(String str) {
        try {
            // Any failure in decoding or in the callback is swallowed, so bad input from the page
            // is dropped without notice; the same holds for the other decoding methods.
            this.callback.onPrimaryMedia(DeviceMapEncoder.shared().decode(Media.class, str));
        } catch (Exception ignored) {
        }
    }

    @JavascriptInterface
    public void a3(String str) {
        try {
            this.callback.onPrimaryVideo(DeviceMapEncoder.shared().decode(Video.class, str));
        } catch (Exception ignored) {
        }
    }

    @JavascriptInterface
    public void b1(String str) {
        this.callback.onSecondaryText(str);
    }

    @JavascriptInterface
    public void b2(String str) {
        try {
            this.callback.onSecondaryMedia(DeviceMapEncoder.shared().decode(Media.class, str));
        } catch (Exception ignored) {
        }
    }

    @JavascriptInterface
    public void b3(String str) {
        try {
            this.callback.onSecondaryVideo(DeviceMapEncoder.shared().decode(Video.class, str));
        } catch (Exception ignored) {
        }
    }
}
