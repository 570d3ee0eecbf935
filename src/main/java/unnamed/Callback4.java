/*
 * Two-outcome callback: implementers receive onFailure or onSuccess with no payload.
 */
package unnamed;

public interface Callback4<T> {
    void onFailure();

    void onSuccess();
}
