/*
 * Creates threads named "glide-active-resources" that wrap each task in PriorityRunnable, so every
 * task runs at background priority.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class ActiveResourcesThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread((Runnable) (new PriorityRunnable(runnable)), "glide-active-resources");
    }
}
