package unnamed;

/** The status layout's default tap handler (StatusLayoutManager.Builder.statusProvider): a tap does nothing more. */
public final class DefaultStatusProvider implements RetryListener {
    @Override
    public void onRetry() {
    }
}
