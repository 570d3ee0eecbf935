package unnamed;

import org.greenrobot.eventbus.EventBus;

/** greenrobot EventBus's default bus under its short name: b() the bus, f post, j register, m unregister. */
public final class ba1 {
    private static final ba1 DEFAULT = new ba1();

    private ba1() {}

    public static ba1 b() {
        return DEFAULT;
    }

    public void f(Object event) {
        EventBus.getDefault().post(event);
    }

    public void j(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public void m(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
