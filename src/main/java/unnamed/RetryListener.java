package unnamed;

/**
 * Called when the retry control of a status layout (StatusLayoutManager) is tapped.
 */
public interface RetryListener {
    void onRetry();
}
