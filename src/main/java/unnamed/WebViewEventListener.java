/*
 * Handles a web view event in one of two ways chosen by kind: 0 resizes a ResizableWebView to the
 * height reported in the event map, and any other value forwards the event to a WebViewHolder's
 * delegate.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

public final class WebViewEventListener implements EventHandler {
    public final int kind;
    public final Object target;

    public WebViewEventListener(Object obj, int i) {
        kind = i;
        target = obj;
    }

    @Override
    public final void onEvent(Object obj, Map map) {
        switch (kind) {
            case 0: {
                Object resizable;
                WebViewHost webViewHost = (WebViewHost) obj;
                if (map != null) {
                    String height = (String) map.get("height");
                    // A missing, empty or non-numeric height changes nothing; a parse failure is
                    // only logged.
                    if (!TextUtils.isEmpty(height)) {
                        try {
                            int parseInt = Integer.parseInt(height);
                            // Holding the view's lock makes the comparison and update of
                            // contentHeight one step, and layout is requested only when the value
                            // changes, e.g. two events reporting 300 in a row trigger one layout.
                            synchronized ((ResizableWebView) target) {
                                resizable = target;
                                ResizableWebView resizableWebView = (ResizableWebView) resizable;
                                if (resizableWebView.contentHeight != parseInt) {
                                    resizableWebView.contentHeight = parseInt;
                                    ((ResizableWebView) resizable).requestLayout();
                                }
                            }
                        } catch (Exception e) {
                            Logger2.error("Exception occurred while getting webview content height", e);
                        }
                    }
                }
                return;
            }
            default: {
                WebViewHolder webViewHolder = (WebViewHolder) target;
                WebViewHost webViewHost = (WebViewHost) obj;
                webViewHolder.delegate.notifyEvent();
                return;
            }
        }
    }
}
