/*
 * Runnable whose classId selects which deferred call to make with up to three captured objects. Id
 * 1 builds a request and dispatches it with a callback through the request config's client, and 2
 * or any other id submits an event and payload to a task queue. The captured objects must match
 * the types the chosen id casts to.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TaskRunnable implements Runnable {
    public final int classId;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskRunnable(int i, Object obj, Object obj2, Object obj3) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        switch (this.classId) {
            case 0:
                DatabaseHelper databaseHelper = (DatabaseHelper) this.first;
                String sql = (String) this.second;
                List inputArguments = (List) this.third;
                Intrinsics.checkNotNullParameter(databaseHelper, "this$0");
                Intrinsics.checkNotNullParameter(sql, "$sql");
                Intrinsics.checkNotNullParameter(inputArguments, "$inputArguments");
                throw null;
            case 1:
                RequestConfigImpl requestConfigImpl = (RequestConfigImpl) this.first;
                RequestFactory.Builder builder = (RequestFactory.Builder) this.second;
                ResponseHandler.Callback callback = (ResponseHandler.Callback) this.third;
                // getClass() is called only so that a null config fails here with a
                // NullPointerException.
                requestConfigImpl.getClass();
                // The request is built on the thread that runs this, just before dispatch, not
                // when the runnable was created.
                requestConfigImpl.client.dispatch(builder.build(), callback);
                return;
            default:
                TaskQueue.Builder builder2 = (TaskQueue.Builder) this.first;
                Event event = (Event) this.second;
                Payload payload = (Payload) this.third;
                builder2.getClass();
                TaskQueue taskQueue = builder2.queue;
                taskQueue.getClass();
                // Uses whichever queue the builder holds when the runnable runs.
                taskQueue.submit(event, payload);
                return;
        }
    }
}
