/*
 * Single-method callback that signals readiness, with no arguments.
 */
package unnamed;

public interface ReadyCallback {
    void onReady();
}
