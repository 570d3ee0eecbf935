/*
 * Base for background tasks whose string result is not read: on completion onPostExecute runs on
 * the main thread and, if a callback is set, clears the handler's activeTask before calling
 * onTaskFinished.
 */
package unnamed;

import android.os.AsyncTask;

public abstract class CallbackAsyncTask extends AsyncTask<Object, Void, String> {
    public final Listener listener;

    public Callback callback;

    public CallbackAsyncTask(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onPostExecute(String taskResultMessage) {
        Callback current = callback;
        if (current != null) {
            // Any callback assigned must be a TaskCompletionHandler, or this cast throws
            // ClassCastException.
            TaskCompletionHandler handler = (TaskCompletionHandler) current;
            handler.activeTask = null;
            handler.onTaskFinished();
        }
    }

    public interface Callback {
    }

    public interface Listener {
    }
}
