package unnamed;

/**
 * Blocks on the reference queue and cleans up each reference as it arrives. The loop exits when
 * the thread is interrupted.
 */
public final class QueueDrainer implements Runnable {
    public final ReferenceCleaner queue;

    public QueueDrainer(ReferenceCleaner referenceCleaner) {
        this.queue = referenceCleaner;
    }

    @Override
    public final void run() {
        ReferenceCleaner cleaner = this.queue;
        // A null cleaner throws here, before the loop starts.
        cleaner.getClass();
        while (true) {
            try {
                while (true) {
                    ReferenceCleaner.TrackedReference element = (ReferenceCleaner.TrackedReference) cleaner.referenceQueue.remove();
                    cleaner.cleanUp(element);
                }
            } catch (InterruptedException unused) {
                // Restores the interrupt flag and stops draining.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
