/*
 * Dispatch task for one activity start: when run, it wraps the stored activity in an
 * ActivityHolder and passes it, with the timestamp inherited from DispatchTask, to the owning
 * dispatcher's starter.
 */
package unnamed;

import android.app.Activity;

public final class ActivityStartCallback extends ActivityEventDispatcher.DispatchTask {
    public final Activity activity;
    public final ActivityEventDispatcher.DispatcherOwner callbackOwner;

    public ActivityStartCallback(ActivityEventDispatcher.DispatcherOwner owner, Activity activity) {
        owner.this$0.super(true);
        this.activity = activity;
        this.callbackOwner = owner;
    }

    @Override
    public final void execute() {
        ActivityEventDispatcher dispatcher = this.callbackOwner.this$0;
        ActivityStarter starter = dispatcher.starter;
        // Fails here if the dispatcher has no starter set when the task runs.
        Checks.checkNotNull(starter);
        Activity activity = this.activity;
        starter.onActivityStarted(new ActivityHolder<>(activity), timestamp);
    }
}
