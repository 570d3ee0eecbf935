/*
 * Holds the state of one stream channel: executor, listener, host, path, a pending queue and a
 * lock object for guarding that state.
 */
package unnamed;

import java.util.LinkedList;

public final class StreamChannel {
    public final Tracer executor;
    public final ChannelListener listener;
    public final String host;
    public final String path;
    public final LinkedList pendingQueue;
    public final Object lock = new Object();
    /**
     * The timing fields start at -1 and bytesSent starts at 0.
     */
    public long startTime = -1;
    public long endTime = -1;
    public long bytesSent = 0;
    public long lastAckTime = -1;
    public long deadline = -1;

    public StreamChannel(Tracer executor, ChannelListener listener, String host, String path) {
        this.executor = executor;
        this.listener = listener;
        this.host = host;
        this.path = path;
        this.pendingQueue = new LinkedList();
    }
}
