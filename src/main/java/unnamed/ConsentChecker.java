/*
 * Declares a single yes-or-no query, isEnabled, for implementers to answer.
 */
package unnamed;

public interface ConsentChecker {
    boolean isEnabled();
}
