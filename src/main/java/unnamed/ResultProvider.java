/*
 * Declares a get() that returns a ReviewTask typed by ResultInfo.
 */
package unnamed;

public interface ResultProvider {
    ReviewTask<ResultInfo> get();
}
