/*
 * Supplies a ResultHolder to code that depends on one.
 */
package unnamed;

public interface ResultProvider2 {
    ResultHolder resultHolder();
}
