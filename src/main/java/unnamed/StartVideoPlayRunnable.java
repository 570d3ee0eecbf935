package unnamed;

/**
 * Posted on the short-video pager (StartVideoPlayCoroutine): kind 0 plays the page at index of the
 * main screen's video tab (SmallVideoFragment.playAtPosition).
 */
public final class StartVideoPlayRunnable implements Runnable {
    public final int index;
    public final int kind;
    public final Object target;

    public StartVideoPlayRunnable(int index, int kind, Object target) {
        this.index = index;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 0) {
            SmallVideoFragment.playAtPosition(index, (SmallVideoFragment) target);
        }
    }
}
