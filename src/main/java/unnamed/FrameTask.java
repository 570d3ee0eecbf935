/*
 * Runs a plain Runnable from a Choreographer frame callback each time the callback fires, ignoring
 * the frame time.
 */
package unnamed;

import android.view.Choreographer;

public final class FrameTask implements Choreographer.FrameCallback {
    public final Runnable task;

    public FrameTask(Runnable runnable) {
        this.task = runnable;
    }

    @Override
    public final void doFrame(long j) {
        this.task.run();
    }
}
