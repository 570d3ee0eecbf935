package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * Tells the update screens of a step by its code, as a sticky event on the EventBus (BaseActivity.receiveEvent:
 * 104 closes them; 101, 103 are the other codes the download sends).
 */
public final class VersionNotifier {
    private VersionNotifier() {
    }

    public static void notifyStatus(int code) {
        EventBus.getDefault().postSticky(new ValueHolder(code));
    }
}
