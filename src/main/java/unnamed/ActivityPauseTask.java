/*
 * Logs a pause and schedules follow-up work. After checking that it runs on the worker thread and
 * that the tracker is initialized, it logs the pause time. It then stores a new PauseTimeoutTask
 * on the tracker's pauseHelper, so other code can reach it, and posts that task on the host
 * handler. When the tracker's config is enabled, it also stops the timer held by timerHolder.
 */
package unnamed;

public final class ActivityPauseTask implements Runnable {

    public final long pauseTime;
    public final ActivityTracker owner;

    public ActivityPauseTask(ActivityTracker owner, long pauseTime) {
        this.pauseTime = pauseTime;
        this.owner = owner;
    }

    @Override
    public final void run() {
        long j = this.pauseTime;
        ActivityTracker tracker = this.owner;
        tracker.checkOnWorkerThread();
        tracker.checkInitialized();
        tracker.getLogger().verbose.log(j, "Activity paused, time");
        ThreadHelper threadHelper = tracker.pauseHelper;
        ActivityTracker host = (ActivityTracker) threadHelper.tracker;
        ((DefaultClock) host.getClock()).getClass();
        // The wall-clock time at pause, together with the pause time, is handed to the timeout
        // task.
        long elapsedRealtime = System.currentTimeMillis();
        // Follow-up work runs two seconds after the pause.
        threadHelper.pendingTask = new PauseTimeoutTask(threadHelper, elapsedRealtime, j);
        host.handler.postDelayed(threadHelper.pendingTask, 2000L);
        if (tracker.getConfig().isEnabled()) {
            TimerTask2 timerTask2 = (TimerTask2) tracker.timerHolder.timer;
            timerTask2.stop();
        }
    }
}
