package unnamed;

public final class QueueNode {

    public static final QueueNode SENTINEL = new QueueNode(0);
    public volatile Thread waiter;
    public volatile QueueNode next;

    public QueueNode() {
        // Records the current thread as this node's waiter.
        BaseFuture.ATOMIC_HELPER.putThread(this, Thread.currentThread());
    }

    public QueueNode(int s) {

    }
}
