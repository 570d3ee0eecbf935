/*
 * Callback receiving an ee6 result and a flag telling whether the operation succeeded.
 */
package unnamed;

public interface ResultCallback {
    void onCompleted(ee6 result, boolean success);
}
