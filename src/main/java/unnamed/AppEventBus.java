package unnamed;

import org.greenrobot.eventbus.EventBus;

/** greenrobot EventBus's default bus under another name. */
public final class AppEventBus {
    private AppEventBus() {}

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }
}
