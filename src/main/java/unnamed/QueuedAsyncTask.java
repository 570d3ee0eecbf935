package unnamed;

import android.os.AsyncTask;

/**
 * A simple asynchronous runner framework that ensures that {@link AsyncTask}
 * execution is strictly sequential.
 */
@SuppressWarnings({"unchecked", "serial", "rawtypes"})
public abstract class QueuedAsyncTask extends AsyncTask {
    public TaskQueue taskQueue;

    public final TaskHandler pool;

    public QueuedAsyncTask(TaskHandler pool) {
        this.pool = pool;
    }

    // The result is not used. Without an assigned queue, finishing this task starts nothing else.
    public void runNextTask(String result) {
        TaskQueue taskQueue = this.taskQueue;
        if (taskQueue != null) {
            // clear the finished task, then start the next queued one if any
            taskQueue.currentTask = null;
            // Poll returns null on an empty queue, leaving currentTask null so the queue reads as
            // idle.
            QueuedAsyncTask next = (QueuedAsyncTask) taskQueue.pendingTasks.poll();
            taskQueue.currentTask = next;
            if (next != null) {
                next.executeOnExecutor(taskQueue.executor);
            }
        }
    }

    @Override
    public void onPostExecute(Object result) {
        // Result must be a String or null, or the cast throws.
        runNextTask((String) result);
    }
}
