package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Records the last resumed activity in ActionTracker, where getLastActivity reads it, and counts the created ones. */
public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        ActionTracker.INSTANCE.addActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ActionTracker.INSTANCE.setLastActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (ActionTracker.INSTANCE.getLastActivity() == activity) {
            ActionTracker.INSTANCE.setLastActivity(null);
        }
    }
}
