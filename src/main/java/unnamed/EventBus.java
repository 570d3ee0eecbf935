package unnamed;

/** greenrobot EventBus's default bus (org.greenrobot.eventbus.EventBus.getDefault) under this name. */
public final class EventBus {
    private EventBus() {}

    public static org.greenrobot.eventbus.EventBus getDefault() {
        return org.greenrobot.eventbus.EventBus.getDefault();
    }
}
