/*
 * Queues completion callbacks under a lock and runs them against a task, letting only one caller
 * drain at a time.
 */
package unnamed;

import java.util.ArrayDeque;

public final class CallbackQueue {
  public final Object lock = new Object();

  public ArrayDeque<CompletionCallback> queue;

  public boolean draining;

  public CallbackQueue() {}

  public final void enqueue(CompletionCallback listener) {
    synchronized (lock) {
      if (queue == null) {
        queue = new ArrayDeque<>();
      }
      queue.add(listener);
    }
  }

  public final void drain(PendingTask task) {
    CompletionCallback listener;
    // Only one caller drains at a time; others return right away.
    synchronized (lock) {
      if (queue == null || draining) {
        return;
      }
      draining = true;
    }
    while (true) {
      synchronized (lock) {
        listener = queue.poll();
        if (listener == null) {
          draining = false;
          return;
        }
      }
      // Each callback runs outside the lock, so enqueue can go on meanwhile; callbacks added
      // during a drain are picked up by this same loop.
      listener.onComplete(task);
    }
  }
}
