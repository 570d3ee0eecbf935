/*
 * Generic callback interface with one method, b, taking a ReviewTask.
 */
package unnamed;

public interface hcb<TResult> {
    void b(ReviewTask task);
}
