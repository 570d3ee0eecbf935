/*
 * Wraps a JavaScript reply-proxy boundary object from the WebView support library so it can be
 * handled as a ReplyProxyBase.
 */
package unnamed;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class JsReplyProxyAdapter extends ReplyProxyBase {
    public final JsReplyProxyBoundaryInterface replyProxy;

    public JsReplyProxyAdapter(JsReplyProxyBoundaryInterface replyProxy) {
        this.replyProxy = replyProxy;
    }
}
