/*
 * Creates threads named with a fixed prefix plus a counter that starts at 1. The counter is taken
 * atomically, so concurrent calls get distinct suffixes #1, #2, and so on.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final AtomicInteger threadCounter = new AtomicInteger(1);

    @Override
    public final Thread newThread(Runnable task) {
        final AtomicInteger atomicInteger = this.threadCounter;
        Thread thread = new Thread(task, "AdWorker(SCION_TASK_EXECUTOR) #" + atomicInteger.getAndIncrement());
        return thread;
    }
}
