/*
 * A lock object plus volatile state (initially 1) and timestamp (initially 0).
 */
package unnamed;

public final class SyncState {

    public final Object lock = new Object();
    public volatile int state = 1;
    public volatile long timestamp = 0;
}
