package unnamed;

import android.app.Activity;

import java.util.TimerTask;

import kotlin.jvm.functions.Function0;

/** DownloadPlayActivity's repeating timer task: runs its action (the position save) on the main thread. */
public final class SavePositionTask extends TimerTask {
    private final Activity activity;
    private final Function0<?> action;

    public SavePositionTask(Activity activity, Function0<?> action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void run() {
        activity.runOnUiThread(action::invoke);
    }
}
