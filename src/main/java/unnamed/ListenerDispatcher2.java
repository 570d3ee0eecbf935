/*
 * Forwards a completed review task to a runnable on the given executor, unless no callback owner
 * was set.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ListenerDispatcher2 implements CompletionListener {
    public final Executor executor;

    public final Object lock = new Object();

    public final ReviewCompleteListener callbackOwner;

    public ListenerDispatcher2(Executor executor, ReviewCompleteListener callbackOwner) {
        this.executor = executor;
        this.callbackOwner = callbackOwner;
    }

    @Override
    public final void onComplete(ReviewTask reviewTask) {
        // The null check runs under the lock, but the executor call is made after the lock is
        // released.
        synchronized (lock) {
            if (callbackOwner == null) {
                return;
            }
        }

        executor.execute(new ReviewCompleteRunnable(this, reviewTask, 9, 0));
    }
}
