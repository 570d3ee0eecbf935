package unnamed;

/**
 * Callback with a pair of hooks, one for start and one for stop.
 */
public interface PairedCallback {

    void onStart();

    void onStop();
}
