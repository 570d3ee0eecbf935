package unnamed;

/**
 * Handle of scheduled work or of a subscription; dispose cancels it.
 */
public interface Disposable extends gx0 {
}
