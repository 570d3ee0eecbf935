/*
 * Callback that receives one flag when a visibility state changes.
 */
package unnamed;

public interface BooleanCallback {
    void onVisibilityChanged(boolean visible);
}
