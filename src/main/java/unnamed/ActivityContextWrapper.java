/*
 * Keeps the application context as the real base while remembering the context it was handed and,
 * if that is an activity, the activity itself. startActivity prefers the remembered activity and
 * otherwise uses the application context; system services come from the handed context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.MutableContextWrapper;

public final class ActivityContextWrapper extends MutableContextWrapper {
    public Activity activity;
    public Context appContext;
    public Context originalContext;

    public ActivityContextWrapper(Context context) {
        super(context);
        // Runs the override after super so the three fields are filled and the base is swapped to
        // the application context.
        setBaseContext(context);
    }

    @Override
    public final void setBaseContext(Context baseContext) {
        Context applicationContext = baseContext.getApplicationContext();
        this.appContext = applicationContext;
        this.activity = baseContext instanceof Activity ? (Activity) baseContext : null;
        this.originalContext = baseContext;
        super.setBaseContext(applicationContext);
    }

    @Override
    public final void startActivity(Intent intent) {
        Activity activity = this.activity;
        if (activity != null) {
            activity.startActivity(intent);
            return;
        }
        // Starting from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.appContext.startActivity(intent);
    }

    @Override
    public final Object getSystemService(String name) {
        return this.originalContext.getSystemService(name);
    }
}
