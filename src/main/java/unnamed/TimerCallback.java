package unnamed;

/** Listener of a CircularTimerView countdown. */
public interface TimerCallback {
    /** Called when the countdown reaches zero. */
    void onTimerFinished();

    /** The text shown for the time left, given in milliseconds. */
    String formatSeconds(long millis);
}
