/*
 * Runs WebSpider's script on the looper it is given. Message 1 runs it once and is posted by
 * runScript when it is called off the main thread. Message 2 is the poll: it runs the script and
 * queues itself again after pollInterval, so the chain stops the first time any condition below
 * fails.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import kotlin.jvm.internal.Intrinsics;

public final class MessageHandler extends Handler {

    public final WebSpider spider;

    public MessageHandler(WebSpider spider, Looper looper) {
        super(looper);
        this.spider = spider;
    }

    @Override
    public final void handleMessage(Message msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        WebSpider s = spider;
        switch (msg.what){
            case 1:
                //运行脚本
                s.runScript();
                break;
            // Polling goes on only while a script is enabled and non-empty, a WebView exists and
            // the interval is at least 1 ms. Destroying the WebView or an interval of 0 ends the
            // loop.
            case 2:
                if (s.scriptReady
                        && s.webView != null
                        && !(s.script == null || s.script.length() == 0)
                        && 1 <= s.pollInterval
                ) {
                    //运行脚本
                    s.runScript();
                    //再次排队
                    s.handler.getValue().sendEmptyMessageDelayed(2, s.pollInterval);
                }
                break;
        }
    }
}
