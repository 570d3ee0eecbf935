/*
 * Singly linked node pairing a Runnable with the Executor it is meant to run on; EMPTY is one
 * shared node whose runnable and executor are both null.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutionQueueNode {

    public final static ExecutionQueueNode EMPTY;

    public final Executor executor;

    /**
     * The only mutable field, so nodes can be chained after construction.
     */
    public ExecutionQueueNode next;

    public final Runnable runnable;

    public ExecutionQueueNode() {
        this.runnable = null;
        this.executor = null;
    }

    public ExecutionQueueNode(Runnable r, Executor p) {
        this.runnable = r;
        this.executor = p;
    }

    static {
        ExecutionQueueNode node = new ExecutionQueueNode();
        EMPTY = node;
    }
}
